/*
 * Gson TypeToken for reading a JSON array into an ArrayList of nullable RoomImSeatDetailBean.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import com.evritec.component.core.model.entity.RoomImSeatDetailBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ImSeatListToken : TypeToken<ArrayList<RoomImSeatDetailBean?>>(){

}
