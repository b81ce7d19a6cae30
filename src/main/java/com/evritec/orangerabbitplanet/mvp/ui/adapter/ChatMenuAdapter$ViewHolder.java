/*
 * Empty holder type, used as the target type of its view binding.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter;

public class ChatMenuAdapter$ViewHolder {
}
