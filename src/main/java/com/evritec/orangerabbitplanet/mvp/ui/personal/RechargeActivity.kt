/*
 * Lets the user pick a purchase package from a three-column grid and pay for it. The presenter
 * loads the packages and reports back through onPayMealListLoaded or onPayMealJsonLoaded.
 * Selecting an item updates the pay button's price, and pressing the button opens PayActivity with
 * the selected package's id. The adapter is created in initObservers, which must run before
 * initEvents attaches the item click listener to it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.PayMealBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRechargeBinding
import com.evritec.orangerabbitplanet.mvp.ui.wallet.PayActivity
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration1

import app.presenter.PayMealPresenter
import app.view.PayMealCallback
import app.view.PayMealCallbackUtil
import app.common.toast.ToastUtil
import app.ui.adapter.RechargeMealAdapter

import java.util.ArrayList

class RechargeActivity : BaseActivity<ActivityRechargeBinding, PayMealPresenter>(),
        View.OnClickListener, PayMealCallback {
    /**
     * Passed to PayActivity so its result can be matched to this request.
     */
    private val requestCode = 0x1008
    private var mAdapter: RechargeMealAdapter? = null
    /**
     * Starts empty and is only the adapter's initial list; onPayMealListLoaded replaces it with
     * the loaded one.
     */
    private val mealList: MutableList<PayMealBean> = ArrayList()
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initObservers() {
        mAdapter = RechargeMealAdapter(mealList)
        // Three columns, spaced by the default margin.
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler)?.addItemDecoration(PhotoItemDecoration1(resources.getDimensionPixelOffset(R.dimen.default_margin)))
        findViewById<RecyclerView>(R.id.recycler)?.adapter = mAdapter
        super.initObservers()
    }

    override fun initAdapter() {
        super.initAdapter()
        presenter?.loadPayMeal(1)
    }

    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        // Tapping, for example, the third item stores position 2 as selected, and the button then
        // shows that package's price.
        mAdapter?.setOnItemClickListener { _, _, i ->
            mAdapter!!.setSelectedPosition(i)
            findViewById<TextView>(R.id.pay_btn)?.text = "支付￥${mAdapter!!.getItem(mAdapter!!.selectedPosition).price}"
        }
    }

    @OnClick(R.id.pay_btn)
    override fun onClick(v: View) {
        if (v.id == com.evritec.orangerabbitplanet.spacetime.R.id.pay_btn) {
            // 支付
            if (mAdapter?.selectedPosition == -1) {
                ToastUtil.showToast("请选择购买套餐")
                return
            }
            // The package id is sent as a string, together with the request code.
            PayActivity.start4(this, mAdapter?.getItem(mAdapter!!.selectedPosition)?.id?.toString(), requestCode)
        }
    }

    override fun onPayMealListLoaded(list: ArrayList<PayMealBean>) {
        // Replaces the adapter's list with the loaded packages.
        mAdapter?.setNewInstance(list)
    }

    override fun onPayMealJsonLoaded(json: JSONObject?) {
        // Hands the raw JSON result to PayMealCallbackUtil together with this activity.
        PayMealCallbackUtil.notifyJsonResult(this, json)
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "购买"
        setSupportActionBar(toolbar)
        toolbar!!.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener { finish() }
    }
}
