package app.view

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * 站内信相关接口
 */

interface StationApi : IModel {
    /**
     * 获取轮播图
     */
    fun fetchBanners(): Observable<BaseRsq<ArrayList<MouldBannerBean>>>

    /**
     * 获取广播消息
     */
    fun fetchBroadcastMessages(page: Int): Observable<BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>>

    /**
     * 获取可@好友列表
     */
    fun fetchFriends(keyWord: String, page: Int): Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>>

    /**
     * 搜索好友
     */
    fun searchUsers(keyWord: String, page: Int): Observable<BaseRsq<PageBean<ArrayList<BaseSearchBean>>>>

    /**
     * 发送广播
     */
    fun postMessage(jsonObject: JSONObject): Observable<BaseRsq<Boolean>>
}
