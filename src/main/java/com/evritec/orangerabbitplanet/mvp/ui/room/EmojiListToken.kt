/*
 * Gson TypeToken for reading a JSON array into an ArrayList of nullable EmojiBean.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import com.evritec.component.core.model.entity.EmojiBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class EmojiListToken : TypeToken<ArrayList<EmojiBean?>>(){

}
