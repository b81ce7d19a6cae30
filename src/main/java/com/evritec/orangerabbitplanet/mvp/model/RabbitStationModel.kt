/*
 * Data access for a broadcast station screen: each method gets the StarApi Retrofit service from
 * the repository manager, calls one endpoint and returns its Observable unsubscribed. Paged calls
 * pass the caller's page with a fixed size of 20. Only fetchFriends and searchUsers add scheduling
 * and a retry, so the other three leave thread choice and error recovery to whoever subscribes.
 */
package com.evritec.orangerabbitplanet.mvp.model

import com.alibaba.fastjson.JSONObject
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import g.o0.b.f.api.StarApi
import app.net.rx.IoMainThreadTransformer
import app.view.StationApi
import io.reactivex.Observable
import java.util.ArrayList
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class RabbitStationModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), StationApi {
    /**
     * No compose or retry is applied here, so the subscriber must pick the threads before
     * subscribing.
     */
    override fun fetchBanners(): Observable<BaseRsq<ArrayList<MouldBannerBean>>> {
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java)
            .getBroadcastTemplates()
    }

    /**
     * The JSON body goes to the endpoint as given, with no retry, so a failed post is reported
     * once and never resent.
     */
    override fun postMessage(body: JSONObject): Observable<BaseRsq<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java)
            .postBroadcastMessage(body)
    }

    // Pages are requested with a page size of 20
    override fun fetchBroadcastMessages(page: Int): Observable<BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>> {
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java)
            .getBroadcastMessages(page, 20)
    }

    override fun fetchFriends(
            friend: String,
            page: Int
    ): Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> {
        // retryWhen comes after compose, so a retry re-subscribes the whole chain; with
        // RetryWithDelay(1, 0) a failing call is made at most twice, the second time with no
        // delay.
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java)
                .listFollowFriends(friend,page, 20)
            .compose(IoMainThreadTransformer())
            .retryWhen(
                    RetryWithDelay(
                            1,
                            0
                    )
            )
    }

    override fun searchUsers(
            key: String,
            page: Int
    ): Observable<BaseRsq<PageBean<ArrayList<BaseSearchBean>>>> {
        // Same chain as fetchFriends: page size 20, transformer first, then at most one immediate
        // retry on error.
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java)
                .searchUsers(key, page, 20)
            .compose(IoMainThreadTransformer())
            .retryWhen(
                    RetryWithDelay(
                            1,
                            0
                    )
            )
    }

}
