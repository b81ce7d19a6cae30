/*
 * Receives pay-meal data through separate methods, either as a raw JSONObject or as an ArrayList
 * of PayMealBean.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.PayMealBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface PayMealCallback extends LoadingView {
    void onPayMealJsonLoaded(JSONObject json);
    void onPayMealListLoaded(ArrayList<PayMealBean> list);
}
