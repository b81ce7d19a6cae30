/*
 * Empty RecyclerView holder that only wraps the item view passed in.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class KotlinBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
