/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method ties one HTTP verb and
 * path to a request and binds its arguments to query parameters, path segments or a JSON body. Its
 * declared return type is an RxJava Observable of BaseRsq wrapping the expected payload. Calling a
 * method sends nothing: with Retrofit's RxJava adapter the request runs when the Observable is
 * subscribed, and again on each new subscription, so threading and error handling belong to the
 * caller's stream. The interface holds no state and imposes no call order between its methods.
 */
package app.network.api;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.AccountBindEntity;
import com.evritec.component.core.model.entity.ActiveBean;
import com.evritec.component.core.model.entity.AllFriendBean;
import com.evritec.component.core.model.entity.AnchorGradeBean;
import com.evritec.component.core.model.entity.AnchorItem;
import com.evritec.component.core.model.entity.BackgroundBean;
import com.evritec.component.core.model.entity.BackpackBean;
import com.evritec.component.core.model.entity.BaseRsq;
import com.evritec.component.core.model.entity.BaseSearchBean;
import com.evritec.component.core.model.entity.BlackListBean;
import com.evritec.component.core.model.entity.BreakEggBean;
import com.evritec.component.core.model.entity.ChatGroupExtraInfo;
import com.evritec.component.core.model.entity.ChatGroupInfo;
import com.evritec.component.core.model.entity.ChatGroupMember;
import com.evritec.component.core.model.entity.CircleMember;
import com.evritec.component.core.model.entity.ContributionWallet;
import com.evritec.component.core.model.entity.DefaultTopBean;
import com.evritec.component.core.model.entity.DynamicCircle;
import com.evritec.component.core.model.entity.DynamicCircleCategory;
import com.evritec.component.core.model.entity.DynamicComment;
import com.evritec.component.core.model.entity.DynamicCommentReply;
import com.evritec.component.core.model.entity.DynamicDetails;
import com.evritec.component.core.model.entity.DynamicItem;
import com.evritec.component.core.model.entity.DynamicMessage;
import com.evritec.component.core.model.entity.EggInfo;
import com.evritec.component.core.model.entity.EggResultItem;
import com.evritec.component.core.model.entity.ForbidBean;
import com.evritec.component.core.model.entity.GiftVersionGroup;
import com.evritec.component.core.model.entity.GoodsBuyResult;
import com.evritec.component.core.model.entity.GuardBean;
import com.evritec.component.core.model.entity.GuardEntity;
import com.evritec.component.core.model.entity.GuardExtraInfo;
import com.evritec.component.core.model.entity.H5Version;
import com.evritec.component.core.model.entity.HistorySearch;
import com.evritec.component.core.model.entity.HomeBean;
import com.evritec.component.core.model.entity.HomeRankListBean;
import com.evritec.component.core.model.entity.LiveRoomStatus;
import com.evritec.component.core.model.entity.LoginBean;
import com.evritec.component.core.model.entity.MemberItem;
import com.evritec.component.core.model.entity.MyGuardBean;
import com.evritec.component.core.model.entity.MyRoomBean;
import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.PartyRoomItem;
import com.evritec.component.core.model.entity.PayChannel;
import com.evritec.component.core.model.entity.PayMealBean;
import com.evritec.component.core.model.entity.ProfitBean;
import com.evritec.component.core.model.entity.ProfitDetailBean;
import com.evritec.component.core.model.entity.ResolveBean;
import com.evritec.component.core.model.entity.RoomAdministratorBean;
import com.evritec.component.core.model.entity.RoomBannerItem;
import com.evritec.component.core.model.entity.RoomDetailGiftBean;
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean;
import com.evritec.component.core.model.entity.RoomExtraInfoBean;
import com.evritec.component.core.model.entity.RoomHostBean;
import com.evritec.component.core.model.entity.RoomInfoSimple;
import com.evritec.component.core.model.entity.RoomInviteMember;
import com.evritec.component.core.model.entity.RoomOnlineMemberGroup;
import com.evritec.component.core.model.entity.RuleBean;
import com.evritec.component.core.model.entity.SetBean;
import com.evritec.component.core.model.entity.SongBean;
import com.evritec.component.core.model.entity.StoreDetailBean;
import com.evritec.component.core.model.entity.StoreTopBean;
import com.evritec.component.core.model.entity.StyleBeanGroup;
import com.evritec.component.core.model.entity.SweetNoOne;
import com.evritec.component.core.model.entity.TagBean;
import com.evritec.component.core.model.entity.TeenagerBean;
import com.evritec.component.core.model.entity.TrueLoveRankItem;
import com.evritec.component.core.model.entity.UpdateBean;
import com.evritec.component.core.model.entity.UserDynamicInfo;
import com.evritec.component.core.model.entity.UserGiftInfo;
import com.evritec.component.core.model.entity.UserInfoBean;
import com.evritec.component.core.model.entity.UserJoinRoomConfigBean;
import com.evritec.component.core.model.entity.UserSimpleInfo;
import com.evritec.component.core.model.entity.WaitSeatBean;
import com.evritec.component.core.model.entity.WalletBean;
import com.evritec.component.core.model.entity.WalletDetailBean;
import com.evritec.component.core.model.entity.WithdrawDetailBean;
import com.evritec.component.core.model.entity.greendao.GiftVersion;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApiService {
    /**
     * Retrofit appends query parameters in parameter order, so pageIndex 1, pageSize 20 and
     * rseRankType 2 give /tran/userCharmRecord/contributionRank/v3?current=1&size=20&type=2.
     * getUserContributionRank uses the same path but also sends uid; this method never sends one.
     */
    @GET("/tran/userCharmRecord/contributionRank/v3")
    Observable<BaseRsq<PageBean<List<HomeRankListBean>>>> getContributionRank(@Query("current") int pageIndex, @Query("size") int pageSize, @Query("type") int rseRankType);

    /**
     * The coordinates are Strings and are sent exactly as the caller formats them; a null latitude
     * or longitude drops that key rather than sending an empty value.
     */
    @GET("/user/nearby")
    Observable<BaseRsq<List<MemberItem>>> getNearbyUserList(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("type") int type);

    /**
     * All four filters are primitive ints, so every request carries current, size, type and
     * businessType, even when the caller means "no filter".
     */
    @GET("/tran/diamondRecord/profit")
    Observable<BaseRsq<PageBean<List<ProfitDetailBean>>>> getDiamondDetailProfit(
            @Query("current") int page,
            @Query("size") int pageSize,
            @Query("type") int type,
            @Query("businessType") int businessType
    );

    /**
     * The caller passes its locally known version string; if it passes null, Retrofit sends the
     * request with no version key at all.
     */
    @GET("/op/giftVersion")
    Observable<BaseRsq<GiftVersionGroup>> getGiftVersion(@Query("version") String version);

    @DELETE("/user/userTeamChat/kick")
    Observable<BaseRsq<Boolean>> deleteTeamChatMember(@Query("tid") String tid, @Query("userId") String userId);

    @GET("/user/userTreasureChestWinnerRecord/myWinRecord/v4")
    Observable<BaseRsq<List<BreakEggBean>>> getMyItemWinningRecord(@Query("current") int page, @Query("size") int pageSize);

    /**
     * PUT needs a body, so Retrofit sends an empty one and the type travels only in the query
     * string.
     */
    @PUT("/user/userVisit/clear")
    Observable<BaseRsq<Boolean>> clearAllTheVisitors(@Query("type") int type);

    /**
     * getOwnUserInfo and getCustomUserInfo return the same UserInfoBean type from other paths;
     * this one selects the user by uid and may also send coordinates.
     */
    @GET("/user/detail/v3")
    Observable<BaseRsq<UserInfoBean>> getUserInfo(@Query("uid") String uid, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * The body is a fastjson JSONObject, so its keys are chosen at each call site and the compiler
     * checks none of them. opOnCancalForbidRoom undoes this with DELETE on the same path using
     * query keys, and getForbidMessage lists the current entries.
     */
    @POST("/live/roomMute")
    Observable<BaseRsq<Boolean>> muteUser(@Body JSONObject params);

    @GET("/user/userInteractionWallet/detail")
    Observable<BaseRsq<AnchorGradeBean>> getMyPartyGradeMsg();

    @GET("/user/userGiftRecord/sweet")
    Observable<BaseRsq<ArrayList<HomeRankListBean>>> getSweetRankList();

    @DELETE("/user/userDress")
    Observable<BaseRsq<Boolean>> unloadDress(@Query("giftId") String giftId);

    /**
     * Unlike most write calls here, the response carries the created DynamicCommentReply instead
     * of a Boolean, so the caller can show the new comment without refetching.
     */
    @POST("/user/userDynamicComment")
    Observable<BaseRsq<DynamicCommentReply>> publishComment(@Body JSONObject requestBody);

    @GET("/user/check/info")
    Observable<BaseRsq<Boolean>> checkUserInfo(@Query("nickName") String nickName, @Query("icon") String icon);

    /**
     * The same /live/roomhost path is used with three verbs: GET here by query, POST in addHost
     * with a body, and a DELETE with a body in deleteRoomHostRequest.
     */
    @GET("/live/roomhost")
    Observable<BaseRsq<ArrayList<RoomHostBean>>> getRoomHosts(@Query("roomId") String roomId);

    /**
     * getMutualFocusList and getAttentions take the same current, size and search triple; a null
     * search omits the key, which lets one call serve both the filtered and the unfiltered list.
     */
    @GET("/user/followFans/listFans/v4")
    Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> getFansList(
            @Query("current") int page,
            @Query("size") int pageSize,
            @Query("search") String search
    );

    /**
     * The id is a long and is written into the query as plain decimal digits.
     */
    @GET("/user/userDynamicCommentZan/likedUser")
    Observable<BaseRsq<PageBean<ArrayList<MemberItem>>>> getPraiseUserInfoData(
            @Query("id") long id,
            @Query("current") int page,
            @Query("size") int pageSize
    );

    @GET("/op/diamondPackage/list")
    Observable<BaseRsq<ArrayList<PayMealBean>>> getDiamondPackageList(@Query("platform") int platform, @Query("type") int payChannelType);

    @GET("/live/roomUserMusic/list")
    Observable<BaseRsq<List<SongBean>>> getMySongList();

    /**
     * The payload is an untyped JSONObject, so field names must be read by string at the call
     * site.
     */
    @GET("/user/followFans/hasFollowInRoom")
    Observable<BaseRsq<JSONObject>> getIsRoomFollowStatue(@Query("roomNumber") long roomNumber);

    @DELETE("/user/userTeamChat/leave")
    Observable<BaseRsq<Boolean>> quitTalkingTeam(@Query("tid") String tid);

    @PUT("/user")
    Observable<BaseRsq<Boolean>> submitUserInfo(@Body JSONObject params);

    @POST("/live/roomUserMusic/insertV2")
    Observable<BaseRsq<Boolean>> updateSong(@Body JSONObject params);

    /**
     * The long id replaces the {id} segment, so musicId 42 yields DELETE /live/roomUserMusic/42.
     */
    @DELETE("/live/roomUserMusic/{id}")
    Observable<BaseRsq<Boolean>> delSong(@Path("id") long musicId);

    @POST("/user/userTeamChat")
    Observable<BaseRsq<String>> creatTeam(@Query("ids") String ids);

    /**
     * num is a primitive int, so a count is always sent; the result is the typed GoodsBuyResult,
     * not a Boolean.
     */
    @GET("/user/userBackpack/buy/v4")
    Observable<BaseRsq<GoodsBuyResult>> buyNewGoods(@Query("giftId") String giftId, @Query("num") int num);

    @GET("/user/userDynamic/circleDynamic")
    Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getChosenData(@Query("circleId") long circleId, @Query("current") int current, @Query("size") int size);

    @GET("/op/webVersion")
    Observable<BaseRsq<H5Version>> getH5Version();

    /**
     * The token arrives as a bare String payload inside BaseRsq, with no wrapper object.
     */
    @GET("/auth/system/uploadToken")
    Observable<BaseRsq<String>> requestToken();

    @GET("/user/userDynamicMessageNotify/page")
    Observable<BaseRsq<PageBean<List<DynamicMessage>>>> getDynamicMessageNotify(@Query("current") int page, @Query("size") int pageSize);

    /**
     * Filters travel in the JSON body, while paging goes in the query string of the same POST.
     * getPartyContributionRank follows the same split.
     */
    @POST("/tran/userCharmRecord/room/charm/rank/v2")
    Observable<BaseRsq<List<HomeRankListBean>>> getRankListRoom(@Body JSONObject jo, @Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userDynamic/search")
    Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> searchDynamic(@Query("key") String key, @Query("current") int page, @Query("size") int pageSize);

    /**
     * updateLogOff targets the same /user/logoff path with the same code query but uses PUT; both
     * send an empty body.
     */
    @POST("/user/logoff")
    Observable<BaseRsq<Boolean>> logOffAccount(@Query("code") String code);

    /**
     * requestFollowFan posts to the same /user/followFans/v2 path with a JSON body, while removal
     * here identifies the target only by the id query.
     */
    @DELETE("/user/followFans/v2")
    Observable<BaseRsq<Boolean>> removeFriend(@Query("id") String id);

    @POST("/user/userReport/dynamic")
    Observable<BaseRsq<Boolean>> reportDynamic(@Body JSONObject rsq);

    @GET("/user/index/new")
    Observable<BaseRsq<List<MemberItem>>> getNewAndStarUserList();

    @GET("/tran/diamondRecord/detail/v2")
    Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> diamondsPageList(@Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userCircle/myCircle")
    Observable<BaseRsq<PageBean<ArrayList<DynamicCircle>>>> myJoinCircleList(@Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userInteractionWallet/myPrivilege")
    Observable<BaseRsq<AnchorItem>> getAnchorDetail();

    /**
     * getRegisterSmsInfo declares the identical GET with the identical return type, so the two
     * methods produce the same request.
     */
    @GET("/auth/sms/register")
    Observable<BaseRsq<JSONObject>> getRegisterMessage();

    /**
     * The room and the on/off status both go in the query, and Retrofit adds an empty body to
     * satisfy PUT.
     */
    @PUT("/live/allCloseMike")
    Observable<BaseRsq<Boolean>> closeLiveSpeak(@Query("roomId") String roomId, @Query("status") int status);

    /**
     * The argument named searchType is sent under the key site, the same key
     * deleteSearchHistoryList uses to clear that history group.
     */
    @GET("/user/userSearchRecord/history")
    Observable<BaseRsq<ArrayList<HistorySearch>>> getHistorySearchList(@Query("site") int searchType);

    @GET("/tran/goldRecord/detail/v2")
    Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getGoldDetailList(@Query("type") int type, @Query("current") int current, @Query("size") int pageSize);

    @GET("/live/music/rank/kugou")
    Observable<BaseRsq<ArrayList<SongBean>>> getKugouSong();

    @GET("/live/indexRoom")
    Observable<BaseRsq<List<RoomInfoSimple>>> getHomeRecommendRoom();

    @GET("/user/userBackpack/useProp")
    Observable<BaseRsq<Boolean>> switchMoreFireMessageStatus(@Query("giftId") String id);

    /**
     * Values are URL-encoded and placed in order, so id "r1", isPwd 1 and pwd "1234" give POST
     * /live/switchRoomLock/r1/1?password=1234. A null pwd leaves the password key out.
     * updateRoomLockState builds the same path without the query.
     */
    @POST("/live/switchRoomLock/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> lockRoom(@Path("roomId") String id, @Path("status") int isPwd, @Query("password") String pwd);

    /**
     * The room id fills the path segment, so a null id fails before any request is made.
     */
    @GET("/live/smallWindowIcon/{roomId}")
    Observable<BaseRsq<String>> getCarouselImage(@Path("roomId") String id);

    /**
     * putUpLike posts to this same path with the same commentId key; the two methods differ only
     * in verb.
     */
    @DELETE("/user/userDynamicCommentZan/comment")
    Observable<BaseRsq<Boolean>> removeCommentLike(@Query("commentId") long commentId);

    /**
     * Entries are added with a JSON body, while removeFromBlackList deletes by userId and roomId
     * in the query and getBlackList reads them by roomId.
     */
    @POST("/live/roomBlacklist/insertRoomBlacklistV2")
    Observable<BaseRsq<Boolean>> banFriend(@Body JSONObject params);

    @GET("/user/followFans/listPartFollow")
    Observable<BaseRsq<List<AllFriendBean>>> getAttentionList();

    @POST("/user/userAdActive")
    Observable<BaseRsq<Boolean>> clickAd(@Body JSONObject rsq);

    /**
     * The whole change set travels as a JSON body, so the keys sent decide which room fields the
     * server sees.
     */
    @PUT("/live/update")
    Observable<BaseRsq<Boolean>> updateRoomInfo(@Body JSONObject roomInfo);

    /**
     * The dynamic is named only by the long id query value.
     */
    @DELETE("/user/userDynamic")
    Observable<BaseRsq<Boolean>> removeDynamic(@Query("id") long dynamicId);

    @GET("/live/roomBlacklist/list")
    Observable<BaseRsq<ArrayList<BlackListBean>>> getBlackList(@Query("roomId") String roomId);

    @GET("/user/userDynamic/dynamicPlaza")
    Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getLooksData(@Query("current") int page, @Query("size") int pageSize);

    /**
     * opOnButtonLockOrUnLockLive declares the same POST path with the same two path bindings, so
     * for equal arguments both methods send identical requests. For example, roomId "88" and
     * status 0 give /live/mute/88/0.
     */
    @POST("/live/mute/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> banRoom(@Path("roomId") String roomId, @Path("status") int status);

    @GET("/user/getAccountSecurity")
    Observable<BaseRsq<AccountBindEntity>> getAccountSecurity();

    @POST("/user/userGuard")
    Observable<BaseRsq<Boolean>> requestGuard(@Body JSONObject rsq);

    @GET("/user/teenager/check")
    Observable<BaseRsq<TeenagerBean>> getModeList();

    /**
     * Here the list comes wrapped in PageBean, while getMyItemWinningRecord and
     * getTodayBreakEggRank declare a plain List. Response shapes differ per endpoint, so one
     * parser cannot be reused across them.
     */
    @GET("/user/userTreasureChestWinnerRecord/goldEggLuckyRank/v4")
    Observable<BaseRsq<PageBean<List<BreakEggBean>>>> getLuckList(@Query("current") int page, @Query("size") int pageSize);

    /**
     * The target user goes in the toUserId query, the same key getUpgradeGuardPrice uses.
     */
    @GET("/user/userGuard/isGuard")
    Observable<BaseRsq<GuardEntity>> userGuardDataRequest(@Query("toUserId") String toUserId);

    @GET("/live/recommendRoom/today")
    Observable<BaseRsq<RoomInfoSimple>> getDayRecommendRoom();

    /**
     * getUserWallet calls the same /user/wallet path but sends no type, whereas this method always
     * sends one because type is an int.
     */
    @GET("/user/wallet")
    Observable<BaseRsq<WalletBean>> getWalletData(@Query("type") int type);

    @DELETE("/user/userSearchRecord/all")
    Observable<BaseRsq<Boolean>> deleteSearchHistoryList(@Query("site") int site);

    /**
     * The lock state is part of the path, while the seat is a query value; a null seatId drops the
     * key and sends a room-level path only.
     */
    @POST("/live/switchPositionV2/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> opOnLockOrUnLockSeat(@Path("roomId") String id, @Path("status") int opStatus, @Query("seatId") String seatId);

    /**
     * addManager uses the same path and the same two query keys with POST, so the verb alone
     * selects adding or removing. Note that roomNumber is a String here but a long in
     * getIsRoomFollowStatue.
     */
    @DELETE("/live/roomManage/v6")
    Observable<BaseRsq<Boolean>> removeManager(@Query("userId") String userId, @Query("roomNumber") String roomNumber);

    @GET("/user/userDynamic/oneUserDynamic")
    Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getPartyLogicData(@Query("userId") String id, @Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userGiftRecord/giftWall/v3")
    Observable<BaseRsq<UserGiftInfo>> getDonateListData(@Query("uid") String id);

    /**
     * Any null argument is left out of the query, so a caller can send only updateName, or only
     * addMember, in one PUT. getGroupExtraInfo reads from this same path with GET.
     */
    @PUT("/user/userTeamChat/set")
    Observable<BaseRsq<Boolean>> alterTeamNAme(@Query("tid") String tid, @Query("updateName") String name, @Query("addMember") String addMember);

    @DELETE("/user/userDynamicCommentZan/dynamic")
    Observable<BaseRsq<Boolean>> removeDiscussPraise(@Query("dynamicId") long dynamicId);

    @GET("/user/followFans/callAllFans")
    Observable<BaseRsq<Boolean>> requestAllFocus(@Query("roomId") String roomId);

    /**
     * upMikeLiveRoom pairs with this call; both send their details as a JSON body and neither uses
     * path or query values.
     */
    @POST("/live/downMikeV2")
    Observable<BaseRsq<Boolean>> downMike(@Body JSONObject rsq);

    @DELETE("/user/userSearchRecord")
    Observable<BaseRsq<Boolean>> deleteSearchHistoryItem(@Query("id") long id);

    /**
     * The union id fills the path segment directly; UserSimpleInfo is a lighter type than the
     * UserInfoBean returned by getUserInfo.
     */
    @GET("/user/simple/{unionId}")
    Observable<BaseRsq<UserSimpleInfo>> getSimpleUserData(@Path("unionId") String id);

    @GET("/tran/diamondRechargeOrder/hasFirstRecharge")
    Observable<BaseRsq<Boolean>> requestHasFirstRecharge();

    @GET("/op/circle/category")
    Observable<BaseRsq<ArrayList<DynamicCircle>>> getCircleList(@Query("id") long id);

    @GET("/auth/system/curTime")
    Observable<BaseRsq<String>> getServerTime();

    /**
     * getBackPackData calls the same /user/userBackpack path with the same itemType, adds current
     * and size, and declares ArrayList instead of List.
     */
    @GET("/user/userBackpack")
    Observable<BaseRsq<List<BackpackBean>>> getDressList(@Query("itemType") int type);

    @GET("/gift/item/listRoomGift/v2")
    Observable<BaseRsq<List<StoreDetailBean>>> getGoodsListData(@Query("type") int type);

    @POST("/live/roomManage/v6")
    Observable<BaseRsq<Boolean>> addManager(@Query("userId") String userId, @Query("roomNumber") String roomNumber);

    //开麦、闭麦
    @POST("/live/mute/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> opOnButtonLockOrUnLockLive(@Path("roomId") String params, @Path("status") int state);

    /**
     * Chat groups are keyed by the tid string across this interface, and every group call here
     * takes it as the query key tid.
     */
    @GET("/user/userTeamChat")
    Observable<BaseRsq<ChatGroupInfo>> getChatGroupInfo(@Query("tid") String id);

    /**
     * The long id fills the path, and paging is in the query; getAllReplayDetail fetches the
     * parent DynamicComment by the same kind of id.
     */
    @GET("/user/userDynamicComment/reply/detail/allReply/{id}")
    Observable<BaseRsq<PageBean<ArrayList<DynamicCommentReply>>>> getAllReplayList(@Path("id") long params, @Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userDynamicCollect/page")
    Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getUserCollectDynamic(@Query("current") int page, @Query("size") int pageSize);

    /**
     * The guardId long is substituted into the path, for example 3 gives
     * /op/guard/privilege/list/3.
     */
    @GET("/op/guard/privilege/list/{guardId}")
    Observable<BaseRsq<List<GuardExtraInfo>>> getGuardExtra(@Path("guardId") long guardId);

    /**
     * Although the argument is named dynamicId, it is sent under the key commentId, the same key
     * removeCommentLike uses.
     */
    @POST("/user/userDynamicCommentZan/comment")
    Observable<BaseRsq<Boolean>> putUpLike(@Query("commentId") long dynamicId);

    @GET("/user/followFans/listTwoFollow")
    Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> getMutualFocusList(
            @Query("current") int page,
            @Query("size") int pageSize,
            @Query("search") String search
    );

    /**
     * getWeekGuardData reaches the same path and adds a uid query, while this version sends no uid
     * at all.
     */
    @GET("/user/userGuard/week/v3")
    Observable<BaseRsq<List<MyGuardBean>>> getWeekUserGuard();

    /**
     * Version details go in the request body, so the client's reported fields are set entirely at
     * the call site.
     */
    @POST("/op/appVersion/v2")
    Observable<BaseRsq<UpdateBean>> getVersionMessage(@Body JSONObject requestBody);

    @POST("/user/userTeamChat/changeOwner")
    Observable<BaseRsq<Boolean>> userCommandGroup(@Query("tid") String tid, @Query("userId") String userId);

    /**
     * The room is sent under the key roomId, while its Java name here is liveRoomId.
     */
    @GET("/user/userGiftRecord/todayGiftRecord/v4")
    Observable<BaseRsq<PageBean<List<RoomDetailGiftBean>>>> getRankDiamond(@Query("roomId") String liveRoomId, @Query("current") int page, @Query("size") int pageSize);

    @GET("/user/search/v3")
    Observable<BaseRsq<PageBean<ArrayList<BaseSearchBean>>>> searchInfo(@Query("key") String key, @Query("current") int page, @Query("size") int pageSize);

    /**
     * The on/off value is the last path segment, so status 1 for room "r1" gives
     * /live/switchGiftCount/r1/1.
     */
    @POST("/live/switchGiftCount/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> showGiftCountList(@Path("roomId") String sLiveRoomId, @Path("status") int status);

    @DELETE("/live/roomBlacklist")
    Observable<BaseRsq<Boolean>> removeFromBlackList(@Query("userId") String userId, @Query("roomId") String roomId);

    /**
     * updateTeenagerMode sends to this same /user/teenager path with PUT; getModeList reads state
     * from /user/teenager/check.
     */
    @POST("/user/teenager")
    Observable<BaseRsq<JSONObject>> submitSetMode(@Body JSONObject requestBody);

    @GET("/op/help/list/v4")
    Observable<BaseRsq<ArrayList<RuleBean>>> getHelpList(@Query("type") int type, @Query("code") int code);

    /**
     * The guard to upgrade to is a long query value, and the price comes back as a boxed Double.
     * submitGuardupgradeReq then posts the upgrade itself.
     */
    @GET("/user/userGuard/upgradeMoney")
    Observable<BaseRsq<Double>> getUpgradeGuardPrice(@Query("toUserId") String toUserId, @Query("guardId") long guardId);

    /**
     * The channel name fills the path segment, and the new value returns as a String payload.
     */
    @POST("/live/reconnectionV2/{channelName}")
    Observable<BaseRsq<String>> aginToken(@Path("channelName") String channelName);

    /**
     * The gift code and count go in the query; the count is an int, so it is always sent.
     */
    @GET("/user/userBackpack/goldEgg/v4")
    Observable<BaseRsq<EggResultItem>> breakEgg(@Query("giftCode") String giftCode, @Query("num") int num);

    /**
     * payWay is always sent as an int, while a null appCode omits that key.
     */
    @GET("/tran/payInfo/list/v3")
    Observable<BaseRsq<ArrayList<PayChannel>>> getPayWayList(@Query("payWay") int payWay, @Query("appCode") String appCode);

    @GET("/op/circleCategory/list")
    Observable<BaseRsq<ArrayList<DynamicCircleCategory>>> getAllCircleMessage();

    @GET("/op/imBackground/list")
    Observable<BaseRsq<List<BackgroundBean>>> getDialogueBackground();

    @GET("/user/myselfPage/v3")
    Observable<BaseRsq<UserInfoBean>> getOwnUserInfo();

    /**
     * The caller's os string becomes the deviceType path segment, so it must be non-null.
     */
    @GET("/auth/loginOut/{deviceType}")
    Observable<BaseRsq<Boolean>> loginOut(@Path("deviceType") String os);

    @POST("/live/invitation/resolve")
    Observable<BaseRsq<ResolveBean>> getInviteCodeResolve(@Query("code") String code);

    @DELETE("/user/userCircle")
    Observable<BaseRsq<Boolean>> deleteUserCircleReq(@Query("id") long id);

    @POST("/auth/sendSms")
    Observable<BaseRsq<Boolean>> sendSmsRequest(@Body JSONObject obj);

    /**
     * getPartyLabels calls the same path with the same index key but declares List instead of
     * ArrayList, so the two can serve the same request with different collection types.
     */
    @GET("/op/roomTopic")
    Observable<BaseRsq<ArrayList<DefaultTopBean>>> getDefaultPartyTopic(@Query("index") int type);

    /**
     * Paging is in the query here as in most list calls, yet the payload is a plain List with no
     * PageBean around it.
     */
    @GET("/user/userGiftRecord/realLoveV2")
    Observable<BaseRsq<List<TrueLoveRankItem>>> getTrueLoveList(@Query("roomId") String liveRoomId, @Query("current") int current, @Query("size") int size);

    @GET("/user/userGuard/myGuard")
    Observable<BaseRsq<PageBean<List<GuardBean>>>> getMyGuardEntity(@Query("current") int current, @Query("size") int size);

    @GET("/user/userDynamic/shareByPicture")
    Observable<BaseRsq<String>> getDynamicShareUrl(@Query("id") String id);

    @GET("/user/userContributionWallet/medal/v2")
    Observable<BaseRsq<ContributionWallet>> getContributionList();

    /**
     * Room codes come from /live/invitation/code, user codes from /user/invitation/code in
     * getInvitaionCode, and getInviteCodeResolve posts a code back to be resolved.
     */
    @GET("/live/invitation/code/{roomId}")
    Observable<BaseRsq<String>> getInviteCode(@Path("roomId") String roomId);

    @GET("/user/userDynamicComment/reply/detail/{id}")
    Observable<BaseRsq<DynamicComment>> getAllReplayDetail(@Path("id") long commentId);

    @GET("/tran/diamondRecord/recharge/v2")
    Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getRechargeList(@Query("current") int page, @Query("size") int pageSize);

    @GET("/tran/userCharmRecord/detail")
    Observable<BaseRsq<PageBean<List<WalletDetailBean>>>> getWalletCoinList(@Query("type") int type, @Query("current") int current, @Query("size") int pageSize);

    @GET("/live/roomManage/search")
    Observable<BaseRsq<PageBean<ArrayList<RoomAdministratorBean>>>> searchAdminList(@Query("key") String key, @Query("current") int page, @Query("size") int pageSize);

    @GET("/op/roomTopic")
    Observable<BaseRsq<List<DefaultTopBean>>> getPartyLabels(@Query("index") int partyType);

    @PUT("/user/followFans/cancelBlock")
    Observable<BaseRsq<Boolean>> updateReleaseUserBlocking(@Query("targetUid") String userId);

    /**
     * removeDiscussPraise sends DELETE to the same path with the same dynamicId key, so these two
     * toggle a like by verb.
     */
    @POST("/user/userDynamicCommentZan/dynamic")
    Observable<BaseRsq<Boolean>> putUptoThePathos(@Query("dynamicId") long dynamicId);

    @GET("/user/invitation/code/{userId}")
    Observable<BaseRsq<String>> getInvitaionCode(@Path("userId") String userId);

    /**
     * This call, doOpreatorBoxGift and submitMallGift are the gift-sending POSTs; each takes a
     * JSON body and returns an untyped JSONObject, so the body keys and response fields are fixed
     * only at the call sites.
     */
    @POST("/live/gift/sendBackpackV2")
    Observable<BaseRsq<JSONObject>> submitBackPackGift(@Body JSONObject requstBody);

    /**
     * getCharmRankList takes the same three query values and also returns a plain List rather than
     * a PageBean.
     */
    @GET("/tran/userWealthRecord/index/wealth/v3")
    Observable<BaseRsq<List<HomeRankListBean>>> getWealthRankList(@Query("current") int page, @Query("size") int pageSize, @Query("type") int rseRankType);

    /**
     * Credentials travel in the JSON body, and the result is a typed LoginBean.
     */
    @POST("/auth/login")
    Observable<BaseRsq<LoginBean>> requestLogin(@Body JSONObject requestBody);

    @POST("/user/userTeamChat/add")
    Observable<BaseRsq<Boolean>> approveJoinTeamChat(@Query("tid") String tid, @Query("ids") String ids);

    @GET("/op/roomStyle/list/v5")
    Observable<BaseRsq<StyleBeanGroup>> getRoomStylePrice();

    /**
     * getMyVisitList uses the same paging keys and payload type, so the two differ only by path.
     */
    @GET("/user/userVisit/come")
    Observable<BaseRsq<PageBean<List<MemberItem>>>> getVisitorList(@Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userVisit/myVisit")
    Observable<BaseRsq<PageBean<List<MemberItem>>>> getMyVisitList(@Query("current") int page, @Query("size") int pageSize);

    @GET("/user/userBackpack")
    Observable<BaseRsq<ArrayList<BackpackBean>>> getBackPackData(@Query("itemType") int type, @Query("current") int current, @Query("size") int size);

    /**
     * The room is in the path and the user details are in the body; the response is the resulting
     * wait-seat list.
     */
    @POST("/live/queueMike/drag/{roomId}")
    Observable<BaseRsq<List<WaitSeatBean>>> randomWaitSeat(@Path("roomId") String id, @Body JSONObject user);

    /**
     * roomId and toUserId are both query values, so a null either one drops that key rather than
     * failing.
     */
    @GET("/user/followFans/callFanToRoom")
    Observable<BaseRsq<Boolean>> sendInvitaionRoomReq(@Query("roomId") String roomId, @Query("toUserId") String userId);

    /**
     * The circle id is a long and paging uses current and size, like getChosenData.
     */
    @GET("/user/userCircle/circleMember")
    Observable<BaseRsq<PageBean<ArrayList<CircleMember>>>> getCircleDetailMemberList(@Query("id") long id, @Query("current") int current, @Query("size") int size);

    @GET("/live/roomMute/list")
    Observable<BaseRsq<ArrayList<ForbidBean>>> getForbidMessage(@Query("roomId") String roomId);

    @POST("/live/gift/sendBoxV2")
    Observable<BaseRsq<JSONObject>> doOpreatorBoxGift(@Body JSONObject rsqBody);

    @GET("/op/activity/list")
    Observable<BaseRsq<ArrayList<ActiveBean>>> getActivitiesData();

    @GET("/live/myRoomStatus")
    Observable<BaseRsq<LiveRoomStatus>> getMyLiveRoomStatu();

    @GET("/op/circle")
    Observable<BaseRsq<DynamicCircle>> getCircleDetailRequest(@Query("id") long id);

    @POST("/user/userDynamicCollect")
    Observable<BaseRsq<Boolean>> collectDynamic(@Query("dynamicId") long dynamicId);

    /**
     * Both time strings are optional in the sense that a null drops its key, which the caller can
     * use on a first load with no previous timestamp.
     */
    @GET("/live/pageRoomMembers")
    Observable<BaseRsq<RoomOnlineMemberGroup>> getOnlineMembers(@Query("fixQueryTime") String time, @Query("noFixQueryTime") String forbidTime, @Query("roomId") String roomId);

    /**
     * Returns only a Boolean; getMyRoom and getMyLiveRoomStatu fetch the room's detail and status
     * from other paths.
     */
    @GET("/live/myRoom/isExist")
    Observable<BaseRsq<Boolean>> judgeMyLiveRoomExist();

    @GET("/gift/item/egg")
    Observable<BaseRsq<ArrayList<EggInfo>>> getEggDatas();

    /**
     * This annotation holds a full URL, so Retrofit sends it as written and ignores the base URL
     * for this method only.
     */
    @GET("https://gift-api.example/op/giftVersion/getSvgaByCode")
    Observable<BaseRsq<GiftVersion>> getGiftSVGAList(@Query("code") String code);

    /**
     * The status value fills the last path segment in the same pattern as the other /live/switch
     * endpoints.
     */
    @POST("/live/switchBoss/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> opOnLockOrUnLockRoom(@Path("roomId") String roomId, @Path("status") int status);

    /**
     * Only this method sends the fixed Domain-Name header with value MAIN_APP; the interface
     * itself gives that value no meaning.
     */
    @Headers({"Domain-Name: MAIN_APP"})
    @GET("/op/banner/listBannerV2")
    Observable<BaseRsq<ArrayList<RoomBannerItem>>> getRoomBannerList(@Query("type") int type);

    @GET("/gift/partition/item")
    Observable<BaseRsq<ArrayList<StoreDetailBean>>> getGiftPartitionData(@Query("id") String id);

    @HTTP(method = "DELETE" , path = "/live/roomhost" , hasBody = true)
    Observable<BaseRsq<Object>> deleteRoomHostRequest(@Body JSONObject params);

    /**
     * getHotRoomListData reads from /live/hotRoom with a topicId and a different item type, so the
     * two hot-room lists cannot be swapped.
     */
    @GET("/live/listRoomHot")
    Observable<BaseRsq<PageBean<List<HomeBean>>>> getHotRoomList(
            @Query("current") int page,
            @Query("size") int pageSize
    );

    /**
     * All four values are Strings in the query, and any null one is omitted, so the coordinates
     * can be left out while userId and roomId are still sent.
     */
    @GET("/live/userInfo/detail")
    Observable<BaseRsq<RoomDetailUserInfoBean>> getLiveUserInfoDetail(@Query("userId") String userId,
                                                                      @Query("roomId") String roomId,
                                                                      @Query("latitude") String latitude,
                                                                      @Query("longitude") String longitude);

    @GET("/user/userGuard/week/v3")
    Observable<BaseRsq<List<MyGuardBean>>> getWeekGuardData(@Query("uid") String uid);

    /**
     * getSetState reads settings from /user/userSet/v2, a different path from the one this POST
     * writes to.
     */
    @POST("/user/userSet")
    Observable<BaseRsq<Boolean>> requestSetState(@Body JSONObject rsq);

    /**
     * This SMS request is sent as a JSON body to its own path, unlike the query code used later by
     * logOffAccount and updateLogOff.
     */
    @POST("/auth/sendLogoffSms")
    Observable<BaseRsq<Boolean>> sendLogOff(@Body JSONObject rsq);

    @GET("/tran/userCharmRecord/index/charm/v3")
    Observable<BaseRsq<List<HomeRankListBean>>> getCharmRankList(
                                                                  @Query("current") int page,
                                                                  @Query("size") int pageSize,
                                                                  @Query("type") int rseRankType
    );

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     * With a bare-host base URL, type 2 and code "abc" give user/bindInfo/2?code=abc.
     * unAccountBind uses a rooted path instead.
     */
    @POST("user/bindInfo/{type}")
    Observable<BaseRsq<Boolean>> accountBind(@Path("type") int type, @Query("code") String code);

    @GET("/user/userDynamic/userCircleDynamic")
    Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getUserCircleDynamic(
            @Query("current") int page,
            @Query("size") int pageSize
    );

    /**
     * Upgrade details go in the body; getUpgradeGuardPrice uses the same toUserId and guardId keys
     * in the query.
     */
    @POST("/user/userGuard/upgrade")
    Observable<BaseRsq<Boolean>> submitGuardupgradeReq(@Body JSONObject raw);

    @POST("/tran/userCharmRecord/room/contribution/rank/v2")
    Observable<BaseRsq<List<HomeRankListBean>>> getPartyContributionRank(@Body JSONObject bodyContent,
                                                                         @Query("current") int page,
                                                                         @Query("size") int pageSize
    );

    /**
     * realNameRequest posts a JSON body to the same /user/verify path, while this GET sends only
     * certId.
     */
    @GET("/user/verify")
    Observable<BaseRsq<Boolean>> realNameVerify(@Query("certId") String certId);

    /**
     * Same path as getContributionRank, with uid added; a null uid leaves the key out, which makes
     * the request identical to that method's.
     */
    @GET("/tran/userCharmRecord/contributionRank/v3")
    Observable<BaseRsq<PageBean<List<HomeRankListBean>>>> getUserContributionRank(@Query("current") int page,
                                                                                  @Query("size") int pageSize,
                                                                                  @Query("uid") String uid,
                                                                                  @Query("type") int type
    );

    @GET("/user/userDynamic/userDetailDynamic")
    Observable<BaseRsq<UserDynamicInfo>> getUserDynamicMessage(@Query("userId") String userId);

    @GET("/user/index/search/oppositesex")
    Observable<BaseRsq<ArrayList<BaseSearchBean>>> getOppositeSexItem(@Query("latitude") String latitude,
                                                                      @Query("longitude") String longitude);

    @GET("/user/userGiftRecord/theSweetest")
    Observable<BaseRsq<SweetNoOne>> getSweetNoOne();

    @DELETE("/live/roomMute")
    Observable<BaseRsq<Boolean>> opOnCancalForbidRoom(@Query("roomId") String roomId, @Query("userId") String userId);

    @GET("/op/label/list")
    Observable<BaseRsq<List<TagBean>>> getTagList();

    @GET("/user/followFans/relationShip")
    Observable<BaseRsq<JSONObject>> getTRelationShipRequest(@Query("uid") String uid);

    /**
     * type here is a String query value, unlike the int type in most methods, and a null search
     * omits the filter.
     */
    @GET("/user/userTeamChat/members")
    Observable<BaseRsq<ArrayList<ChatGroupMember>>> getGroupMember(@Query("tid") String tid, @Query("type") String type, @Query("search") String search);

    @GET("/user/detail/update")
    Observable<BaseRsq<UserInfoBean>> getCustomUserInfo();

    @POST("/live/switchRoomLock/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> updateRoomLockState(@Path("roomId") String roomId, @Path("status") int status);

    /**
     * The verification fields are in the body, and the reply is an untyped JSONObject.
     */
    @POST("/user/verify")
    Observable<BaseRsq<JSONObject>> realNameRequest(@Body JSONObject rsq);

    @GET("/tran/diamondRecord/profit/v2")
    Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getDiamondIn(@Query("current") int page, @Query("size") int pageSize);

    /**
     * Although the argument is named dynamicId, it is sent under the key id.
     */
    @DELETE("/user/userDynamicComment")
    Observable<BaseRsq<Boolean>> removeComment(@Query("id") long dynamicId);

    @POST("/user/userDynamic")
    Observable<BaseRsq<Boolean>> publishDynamic(@Body JSONObject jo);

    /**
     * The payload is declared as Object, so callers can rely only on BaseRsq's own fields.
     */
    @POST("/live/roomhost")
    Observable<BaseRsq<Object>> addHost(@Body JSONObject params);

    @GET("/live/close")
    Observable<BaseRsq<Boolean>> stopLiveRoom();

    /**
     * queueMike joins the queue with POST on /live/queueMikeV2/{roomId}, while this call clears it
     * with DELETE on /live/queueMike/{roomId}.
     */
    @DELETE("/live/queueMike/{roomId}")
    Observable<BaseRsq<Boolean>> emptyQueueMike(@Path("roomId") String roomId);

    /**
     * The count comes back as a boxed Integer.
     */
    @GET("/user/userDynamicMessageNotify/messageNumber")
    Observable<BaseRsq<Integer>> getTopMessageNumber(@Query("userId") String userId);

    @PUT("/user/userCircle/top")
    Observable<BaseRsq<Boolean>> doOpreatorTopCircle(@Query("id") long id);

    /**
     * Unlike stopLiveRoom, which sends no arguments, this names a roomId in the query.
     */
    @GET("/live/forceCloseRoom")
    Observable<BaseRsq<Boolean>> forceCloseLiveRoom(@Query("roomId") String roomId);

    @GET("/tran/userExperienceRecord/detail")
    Observable<BaseRsq<PageBean<List<WalletDetailBean>>>> getActiveRecordList(@Query("type") int type,
                                                                              @Query("current") int page,
                                                                              @Query("size") int pageSize
    );

    @GET("/tran/userDiamondWithdrawCash/page")
    Observable<BaseRsq<PageBean<List<WithdrawDetailBean>>>> getDiamondIncomeWithdrawRecords(@Query("current") int page, @Query("size") int pageSize);

    @DELETE("/user/userDynamicCollect")
    Observable<BaseRsq<Boolean>> opOnCancelCollection(@Query("dynamicId") long dynamicId);

    /**
     * The payload type RoomInviteMember differs from the AllFriendBean lists returned by the other
     * followFans calls.
     */
    @GET("/user/followFans/pageOnlineFans")
    Observable<BaseRsq<PageBean<ArrayList<RoomInviteMember>>>> getOnlineMemberList(@Query("current") int page, @Query("size") int pageSize);

    @POST("/user/userReport/v4")
    Observable<BaseRsq<Boolean>> submitUserReportContent(@Body JSONObject reportContent);

    @GET("/user/wallet")
    Observable<BaseRsq<WalletBean>> getUserWallet();

    /**
     * The order details go in the body, and the reply is an untyped JSONObject.
     */
    @POST("/tran/diamondRechargeOrder/unified")
    Observable<BaseRsq<JSONObject>> submitUnifiedOrder(@Body JSONObject body);

    @GET("/tran/diamondRecord/todayEggRank/v4")
    Observable<BaseRsq<List<BreakEggBean>>> getTodayBreakEggRank(@Query("current") int page, @Query("size") int pageSize);

    @POST("/live/onMikeV2")
    Observable<BaseRsq<String>> upMikeLiveRoom(@Body JSONObject rsq);

    /**
     * The dynamic id fills the path, and page and size go in the query, following the paging
     * pattern used throughout.
     */
    @GET("/user/userDynamicComment/detail/newComment/{dynamicId}")
    Observable<BaseRsq<PageBean<ArrayList<DynamicComment>>>> getDynamicDetailNewComment(@Path("dynamicId") long dynamicId, @Query("current") int page, @Query("size") int pageSize);

    /**
     * The payload is a plain ArrayList without PageBean, even though current and size are sent.
     */
    @GET("/live/search/v5")
    Observable<BaseRsq<ArrayList<BaseSearchBean>>> requestSearchUserList(@Query("key") String key, @Query("current") int page, @Query("size") int pageSize);

    @GET("/user/followFans/listFollow/v4")
    Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> getAttentions(@Query("current") int page, @Query("size") int pageSize, @Query("search") String search);

    @POST("/user/unBindInfo/{type}")
    Observable<BaseRsq<Boolean>> unAccountBind(@Path("type") int type);

    /**
     * Join parameters go in the body, and the reply is a typed UserJoinRoomConfigBean.
     */
    @POST("/live/joinV2")
    Observable<BaseRsq<UserJoinRoomConfigBean>> enterLiveRoom(@Body JSONObject rsq);

    @GET("/user/userTeamChat/set")
    Observable<BaseRsq<ChatGroupExtraInfo>> getGroupExtraInfo(@Query("tid") String tid);

    /**
     * The int type fills the path and the keyword goes in the query, so type 1, page 1, size 20
     * and key "a" give /live/music/search/1?current=1&size=20&keyword=a.
     */
    @GET("/live/music/search/{type}")
    Observable<BaseRsq<PageBean<ArrayList<SongBean>>>> searchSong(@Path("type") int type,
                                                                  @Query("current") int page,
                                                                  @Query("size") int pageSize,
                                                                  @Query("keyword") String key);

    @POST("/live/queueMikeV2/{roomId}")
    Observable<BaseRsq<JSONObject>> queueMike(@Path("roomId") String roomId);

    @POST("/user/followFans/v2")
    Observable<BaseRsq<Boolean>> requestFollowFan(@Body JSONObject userInfo);

    @GET("/user/userDynamic/circle/search")
    Observable<BaseRsq<ArrayList<DynamicCircle>>> searchCircle(@Query("key") String key);

    @GET("/live/hotRoom")
    Observable<BaseRsq<PageBean<List<PartyRoomItem>>>> getHotRoomListData(@Query("current") int page, @Query("size") int pageSize, @Query("topicId") long topicId);

    /**
     * Like opOnLockOrUnLockSeat, the status is in the path and the seat is an optional query
     * value.
     */
    @POST("/live/switchSeatMute/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> opOnOffSeatMap(@Path("roomId") String roomId,
                                                @Path("status") int status,
                                                @Query("seatId") String seatId);

    @GET("/user/userDiamondWallet/profit")
    Observable<BaseRsq<ProfitBean>> getUserProfit();

    @GET("/tran/userWealthRecord/detail")
    Observable<BaseRsq<PageBean<List<WalletDetailBean>>>> getAvailableRecordList(@Query("type") int type,
                                                                                 @Query("current") int page,
                                                                                 @Query("size") int pageSize
    );

    @GET("/live/startV2")
    Observable<BaseRsq<String>> startRecord();

    /**
     * goldNum is a primitive int and is always sent; the result is a bare String payload.
     */
    @GET("/user/goldWallet/exchangeGold")
    Observable<BaseRsq<String>> exchangeCoins(@Query("goldNum") int goldNum);

    /**
     * The body is sent with PUT to /user/perfectInfo, a different path from submitUserInfo's PUT
     * to /user.
     */
    @PUT("/user/perfectInfo")
    Observable<BaseRsq<Boolean>> perfectInfo(@Body JSONObject rsq);

    @GET("/user/share/personal/info/{userId}")
    Observable<BaseRsq<String>> getShareAppUrl(@Path("userId") String uid);

    /**
     * The room id fills the path, and the result is RoomExtraInfoBean.
     */
    @GET("/live/roomPopup/{roomId}")
    Observable<BaseRsq<RoomExtraInfoBean>> getRoomDetailExtra(@Path("roomId") String roomId);

    @GET("/op/guard/list")
    Observable<BaseRsq<ArrayList<GuardEntity>>> getGuardList();

    @GET("/user/index/nearby")
    Observable<BaseRsq<List<MemberItem>>> getNearByNewUser(@Query("latitude") String latitude, @Query("longitude") String longitude);

    @GET("/auth/sms/register")
    Observable<BaseRsq<JSONObject>> getRegisterSmsInfo();

    /**
     * updateReleaseUserBlocking reverses this with PUT on /user/followFans/cancelBlock using the
     * same targetUid key.
     */
    @PUT("/user/followFans/block")
    Observable<BaseRsq<Boolean>> blockUser(@Query("targetUid") String targetUid);

    @GET("/live/roomManage/list/{roomId}")
    Observable<BaseRsq<ArrayList<RoomAdministratorBean>>> getRoomManagerList(@Path("roomId") String roomId);

    /**
     * The long id is substituted into the path.
     */
    @GET("/user/userDynamic/detail/{id}")
    Observable<BaseRsq<DynamicDetails>> getDynamicDetails(@Path("id") long id);

    @GET("/user/index/star")
    Observable<BaseRsq<List<MemberItem>>> getStarUserList();

    @POST("/live/gift/sendMallV3")
    Observable<BaseRsq<JSONObject>> submitMallGift(@Body JSONObject requestBody);

    /**
     * The status fills the path segment; no body is sent beyond Retrofit's empty one for POST.
     */
    @POST("/live/localMute/{roomId}/{status}")
    Observable<BaseRsq<Boolean>> switchLocalMute(@Path("roomId") String roomId, @Path("status") int status);

    @GET("/live/myRoom/v5")
    Observable<BaseRsq<MyRoomBean>> getMyRoom();

    @GET("/live/share/room/poster")
    Observable<BaseRsq<String>> getRoomSharePoster(@Query("roomId") String roomId);

    /**
     * isBack is a primitive int, so it is always sent.
     */
    @GET("/gift/partition/list/v4")
    Observable<BaseRsq<ArrayList<StoreTopBean>>> getGiftPartitionList(@Query("isBack") int isBack);

    @POST("/user/userCircle")
    Observable<BaseRsq<Boolean>> joinCircle(@Query("id") long id);

    @PUT("/user/teenager")
    Observable<BaseRsq<JSONObject>> updateTeenagerMode(@Body JSONObject requestBody);

    /**
     * Room settings go in the body, and the reply is a bare String payload.
     */
    @POST("/live/insertV2")
    Observable<BaseRsq<String>> createLiveRoom(@Body JSONObject params);

    /**
     * Shares its path and code query with logOffAccount and differs only in using PUT.
     */
    @PUT("/user/logoff")
    Observable<BaseRsq<Boolean>> updateLogOff(@Query("code") String code);

    /**
     * Returns the settings as a typed SetBean that requestSetState writes back through a JSON
     * body.
     */
    @GET("/user/userSet/v2")
    Observable<BaseRsq<SetBean>> getSetState();

    /**
     * The group is named by tid in the query; quitTalkingTeam uses the same key on
     * /user/userTeamChat/leave.
     */
    @DELETE("/user/userTeamChat/removeTeam")
    Observable<BaseRsq<Boolean>> removeTeam(@Query("tid") String tid);
}
