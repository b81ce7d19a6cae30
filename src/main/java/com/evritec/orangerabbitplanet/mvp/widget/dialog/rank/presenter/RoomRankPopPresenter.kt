/*
 * Loads room ranking lists for a rank popup and hands them to the attached view. getData picks the
 * wealth or charm request from titleItem's type and sends ourRoomId and selectType in a JSON body,
 * while realLoveList fetches the true-love list by room id and a type argument. Every request goes
 * through IoMainThreadTransformer and ErrorHandler.resultTransformer, and its subscription is
 * handed to the presenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.view.RoomRankPopView
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.PresenterUtils
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.session.addCompositeDisposable

class RoomRankPopPresenter(private val helper: ApiRepository) : BasePresenter2<RoomRankPopView.View>(),RoomRankPopView.Presenter<RoomRankPopView.View> {

    /**
     * 标题父类
     */
    var titleItem: VpTitleItem? = null
    /**
     * Defaults to 1 and is read on each getData call, so a change applies to the next request.
     */
    var selectType = 1
    /**
     * 我的房间id
     */
    var ourRoomId: String? = null

    fun getData() {
        // Type 2 requests the wealth ranking and type 3 the charm ranking. A null titleItem or any
        // other type sends no request, and the view gets no callback.
        when (titleItem?.type) {
            2 -> {
                val jsonObj = JSONObject()
                jsonObj["roomId"] = ourRoomId
                jsonObj["selectType"] = selectType
                getRoomWealthRankingList(jsonObj)
            }
            3 -> {
                val jsonObj = JSONObject()
                jsonObj["roomId"] = ourRoomId
                jsonObj["selectType"] = selectType
                getRoomRankingList(jsonObj)
            }
        }
    }

    /**
     * 获取房间排行榜
     */
    private fun getRoomRankingList(json: JSONObject?) {
        addSubscribe(
            helper.getRoomCharmRank(json).compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer()).subscribe({ data ->
                    mView?.resultRankingList(data)
                }, { throwable ->
                    mView?.showError(throwable)
                    // The view still gets a null list after the error, so every request ends in a
                    // resultRankingList call whether it succeeds or fails.
                    mView?.resultRankingList(null)
                })
        )
    }

    /**
     * 获取房间财富值排行榜
     */
    private fun getRoomWealthRankingList(json: JSONObject?) {
        addSubscribe(
            helper.getRoomWealthRank(json).compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer()).subscribe({ data ->
                    mView?.resultRankingList(data)
                }, { throwable ->
                    mView?.showError(throwable)
                    mView?.resultRankingList(null)
                })
        )
    }

    /**
     * 真爱榜
     */
    fun realLoveList(type: Int) {
        // Unlike the ranking calls, the type goes straight to getTrueLoveRank with ourRoomId, and
        // the subscription is registered through addCompositeDisposable. A failure likewise ends
        // with a null list.
        val dispose =
            helper.getTrueLoveRank(ourRoomId, type).compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer()).subscribe({ data ->
                    mView?.resultTrueLoveRankingList(data)
                }, { throwable ->
                    mView?.showError(throwable)
                    mView?.resultTrueLoveRankingList(null)
                })
        dispose.addCompositeDisposable(this)
    }

    override fun onDestroy() {
        PresenterUtils.unbind(this)
    }
}
