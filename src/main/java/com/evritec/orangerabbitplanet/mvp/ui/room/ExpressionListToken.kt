/*
 * Gson TypeToken for reading a JSON array into an ArrayList of nullable ExpressionBean.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import com.evritec.component.core.model.entity.ExpressionBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ExpressionListToken : TypeToken<ArrayList<ExpressionBean?>>(){
}
