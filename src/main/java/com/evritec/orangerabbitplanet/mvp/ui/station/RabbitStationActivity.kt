/*
 * Runs the broadcast station screen, with a toolbar, a refreshable message list whose adapter the
 * presenter owns, and a bottom bar that opens a contribute popup. On start it asks the presenter
 * for banners and the first page of messages. The presenter answers through the StationView
 * callbacks showBanners and showMessages, and showMessages ends the refresh layout's animations.
 * Messages posted on the event bus are added straight to the adapter. A member picked on the
 * selection screen comes back through onActivityResult and is passed to the presenter to mention.
 */
package com.evritec.orangerabbitplanet.mvp.ui.station

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evritec.component.core.base.BaseEtcActivity
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRabbitStationBinding
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.evritec.orangerabbitplanet.mvp.model.entity.station.StationAitMember
import com.evritec.orangerabbitplanet.mvp.presenter.RabbitStationPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ContributeDialog

import app.di.activity.StationComponent
import app.bean.BroadcastMsgHolder
import app.view.StationView

import androidx.core.content.ContextCompat
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.ArrayList

import org.simple.eventbus.Subscriber

/**
 * 时空广播站主界面。
 */
class RabbitStationActivity : BaseEtcActivity<ActivityRabbitStationBinding, RabbitStationPresenter>(), StationView {

    var broadcastMsgs: ArrayList<BroadcastStationMsgItem> = ArrayList()
    /**
     * Holds the banners received by showBanners and is passed to the contribute popup; it starts
     * empty, so a tap before the banners arrive passes an empty list.
     */
    val bannerList: ArrayList<MouldBannerBean>? = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection fills the presenter that every other method reaches through presenter?, so it
        // has to run before initData.
        StationComponent.builder().appComponent(appComponent).activity(this).build()
            .injectStation(this)
    }

    override fun getTitleBarView(): View? = binding.tb.toolbar

    override fun isKeyboardEnable(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        binding.tb.titleTv.text = "时空广播站"
        binding.tb.tvBack.setOnClickListener { finish() }
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_station_tips)
        drawable?.let {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to the drawable's own minimum size.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            binding.tb.rightTv.setCompoundDrawables(null, null, it, null)
        }
        binding.slStationRefresh.setEnableRefresh(true)
        binding.slStationRefresh.setEnableLoadMore(true)
        // With auto load-more off, the next load starts only on an explicit pull-up gesture.
        binding.slStationRefresh.setEnableAutoLoadMore(false)
        val layoutManager = LinearLayoutManager(this)
        binding.rvBroadcast.layoutManager = layoutManager
        // The presenter owns the adapter and its data; this activity only attaches it and scrolls
        // it.
        binding.rvBroadcast.adapter = presenter?.adapter
        setListeners()
        // The listeners are attached before the first requests, so the refresh layout can already
        // react while the replies are pending.
        presenter?.loadBanners()
        presenter?.reloadFirstPage()
    }

    override fun setRefreshEnabled(enable: Boolean) {
        binding.slStationRefresh.setEnableRefresh(enable)
    }

    override fun showMessages(data: ArrayList<BroadcastStationMsgItem>?, isClearOld: Boolean) {
        // Both animations are finished on every reply, because the same callback serves the
        // refresh gesture and the load-more gesture.
        binding.slStationRefresh.finishRefresh()
        binding.slStationRefresh.finishLoadMore()
        if (isClearOld) {
            // Scrolls to the last item: with 20 items that is position 19, and with no adapter the
            // fallback gives (1) - 1 = 0.
            binding.rvBroadcast.scrollToPosition((presenter?.adapter?.itemCount ?: 1) - 1)
        }
    }

    override fun showBanners(data: ArrayList<MouldBannerBean>?) {
        // Appends rather than replaces and ignores null, so a second reply adds its banners after
        // the first ones.
        data?.let { bannerList?.addAll(it) }
    }

    fun setListeners() {
        binding.llBottom.setOnClickListener {
            bannerList?.let { presenter?.showContributePopup(it) }
        }
        binding.tb.rightTv.setOnClickListener {
            presenter?.showContributeTips()
        }
        binding.slStationRefresh.setOnRefreshListener(OnRefreshListener {
            presenter?.loadNextPage()
        })
        binding.slStationRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            presenter?.reloadFirstPage()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when there is result data and the request code equals
        // ContributeDialog.RESUT_CODE; resultCode is not checked.
        if (data != null && requestCode == ContributeDialog.RESUT_CODE) {
            // The key "jump_data" is the one StationAitSelActivity.showAitMember writes the chosen
            // member under.
            val member = data.getParcelableExtra<Parcelable>("jump_data") as StationAitMember
            presenter?.mentionMember(member)
        }
    }

    /**
     * Every broadcast from the event bus is appended. The list jumps to the bottom only when the
     * sender's userId, compared as a string, matches the session user, so other people's messages
     * do not move the view.
     */
    @Subscriber
    fun onBroadCast(broadcast: BroadcastMsgHolder) {
        presenter?.adapter?.addData(broadcast.message)
        if (broadcast.message.userId.toString() == app.common.session.userId) {
            presenter?.adapter?.let {
                binding.rvBroadcast.scrollToPosition(it.itemCount - 1)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RabbitStationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun showLoading() {
        // Shows the base loading indicator with an empty message.
        showLoading("")
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun setLoading(hasMore: Boolean) {
        // A true hasMore asks the presenter to dismiss its popup, and false does nothing.
        if (hasMore) {
            presenter?.dismissPopup()
        }
    }

    override fun getDismissDelay(): Long = 0
}
