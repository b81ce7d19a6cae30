/*
 * Declares the Retrofit endpoints for the star, savings-pot, festival, broadcast, search and
 * follow features. Each returns an RxJava Observable of a BaseRsq envelope, so no request is sent
 * until a caller subscribes. The HTTP method and path come from the annotations. Each @Query
 * argument becomes a URL query parameter. The broadcast post sends its JSONObject as the request
 * body, using whatever converter the Retrofit instance was built with.
 */
package g.o0.b.f.api

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.ParRecordBean
import com.evritec.component.core.model.entity.StarPoolWinRecord
import com.evritec.orangerabbitplanet.mvp.model.entity.FestivalState
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotNoticeMessageItem
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotStarTalkBean
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StarApi {
    /**
     * 获取存钱罐说
     */
    @GET("/op/starLines/rabbitChat")
    fun getStarRabbitChat(): Observable<BaseRsq<ArrayList<SavingPotSayItem>>>

    /**
     * 获取进入存钱罐的说
     */
    @GET("/op/starPoolRecord/intoThePool")
    fun getIntoPoolRecord(): Observable<BaseRsq<SavingPotSayItem>>

    /**
     * 请求节日状态
     */
    @GET("/gift/item/festival")
    fun getFestival(): Observable<BaseRsq<FestivalState>>

    /**
     * 广播消息
     */
    @POST("/live/broadcast/message")
    fun postBroadcastMessage(@Body body: JSONObject): Observable<BaseRsq<Boolean>>

    /**
     * 获取标记中奖记录
     */
    @GET("/user/userStarMarkWinRecord/markList")
    fun getMarkWinRecords(): Observable<BaseRsq<ArrayList<StarPoolWinRecord>>>

    /**
     * 搜索
     */
    @GET("/user/search/v3")
    fun searchUsers(
        @Query("key") keyword: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<BaseRsq<PageBean<ArrayList<BaseSearchBean>>>>

    /**
     * 获取存钱罐规则
     */
    @GET("/op/starRuleNote/list")
    fun getStarRules(@Query("type") type: Int): Observable<BaseRsq<ArrayList<SavingPotNoticeMessageItem>>>

    /**
     * 获取中奖列表
     */
    @GET("/user/userStarPoolWinRecord/list")
    fun getPoolWinRecords(): Observable<BaseRsq<ArrayList<StarPoolWinRecord>>>

    /**
     * 获取 StarTalk 列表
     */
    @GET("/op/starTalk/list")
    fun getStarTalks(): Observable<BaseRsq<ArrayList<SavingPotStarTalkBean>>>

    /**
     * 获取广播消息
     */
    @GET("/live/broadcast/message")
    fun getBroadcastMessages(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>>

    /**
     * StarTalk 互动
     */
    @POST("/op/starTalk")
    fun postStarTalk(@Query("id") id: Long): Observable<BaseRsq<Boolean>>

    /**
     * 获取标记中奖记录 V2
     */
    @GET("/user/userStarMarkWinRecord/listV2")
    fun getMarkWinRecordsV2(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<BaseRsq<PageBean<ArrayList<ParRecordBean>>>>

    /**
     * 获取关注列表
     */
    @GET("/user/followFans/listFollow/v4")
    fun listFollowFriends(
        @Query("search") search: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>>

    /**
     * 获取广播模板列表
     */
    @GET("/live/broadcast/template")
    fun getBroadcastTemplates(): Observable<BaseRsq<ArrayList<MouldBannerBean>>>
}
