/*
 * Turns screen-level requests into calls on the one AppApiService given to the constructor, and
 * hands each call's Observable straight back so the caller decides scheduling and subscription.
 * Each method does one of four things: it forwards its arguments, adds a fixed page number or page
 * size, packs its arguments into a new fastjson JSONObject body, or picks one of two service calls
 * from a boolean, an int or whether a string is empty. The only state read besides the service is
 * the MainApplication singleton, which supplies device identifiers for login and the stored
 * location for nearby search. No method needs another to have been called first.
 */
package app.api.client;

import android.os.Build;
import android.text.TextUtils;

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
import com.evritec.component.core.model.entity.EggInfo;
import com.evritec.component.core.model.entity.EggResultItem;
import com.evritec.component.core.model.entity.ForbidBean;
import com.evritec.component.core.model.entity.GiftVersionGroup;
import com.evritec.component.core.model.entity.GoodsBuyResult;
import com.evritec.component.core.model.entity.GuardBean;
import com.evritec.component.core.model.entity.GuardEntity;
import com.evritec.component.core.model.entity.GuardExtraInfo;
import com.evritec.component.core.model.entity.HistorySearch;
import com.evritec.component.core.model.entity.HomeRankListBean;
import com.evritec.component.core.model.entity.LiveRoomStatus;
import com.evritec.component.core.model.entity.LoginBean;
import com.evritec.component.core.model.entity.MapBundleBean;
import com.evritec.component.core.model.entity.MemberItem;
import com.evritec.component.core.model.entity.MyGuardBean;
import com.evritec.component.core.model.entity.MyRoomBean;
import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.PartyRoomItem;
import com.evritec.component.core.model.entity.PayMealBean;
import com.evritec.component.core.model.entity.ProfitBean;
import com.evritec.component.core.model.entity.ProfitDetailBean;
import com.evritec.component.core.model.entity.RoomAdministratorBean;
import com.evritec.component.core.model.entity.RoomBannerItem;
import com.evritec.component.core.model.entity.RoomDetailGiftBean;
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean;
import com.evritec.component.core.model.entity.RoomHostBean;
import com.evritec.component.core.model.entity.RoomInfoSimple;
import com.evritec.component.core.model.entity.RoomOnlineMemberGroup;
import com.evritec.component.core.model.entity.RuleBean;
import com.evritec.component.core.model.entity.SetBean;
import com.evritec.component.core.model.entity.SongBean;
import com.evritec.component.core.model.entity.StoreDetailBean;
import com.evritec.component.core.model.entity.StoreTopBean;
import com.evritec.component.core.model.entity.StyleBeanGroup;
import com.evritec.component.core.model.entity.TagBean;
import com.evritec.component.core.model.entity.TeenagerBean;
import com.evritec.component.core.model.entity.TrueLoveRankItem;
import com.evritec.component.core.model.entity.UpdateBean;
import com.evritec.component.core.model.entity.UserGiftInfo;
import com.evritec.component.core.model.entity.UserInfoBean;
import com.evritec.component.core.model.entity.WaitSeatBean;
import com.evritec.component.core.model.entity.WalletBean;
import com.evritec.component.core.model.entity.WalletDetailBean;
import com.evritec.component.core.model.entity.WithdrawDetailBean;
import com.evritec.component.core.model.entity.greendao.GiftVersion;

import app.main.MainApplication;
import app.network.api.AppApiService;
import app.utils.VersionUtils;
import app.device.identifier.util.DeviceIds;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;

/**
 * Thin layer over AppApiService. Methods only fill in fixed paging values, build JSON bodies or
 * pick between two service calls. They add no threading, caching or error handling, and return the
 * service's Observable unchanged. A few service calls have two wrappers under different names.
 */
public class ApiRepository {

    /**
     * Public and final, so callers can reach service calls that are not wrapped here, but the
     * service cannot be swapped after construction. Every method dereferences it.
     */
    public final AppApiService api;

    /**
     * Stores the service with no null check, so a null service fails only when a method is first
     * called. This field is the repository's only state.
     */
    public ApiRepository(AppApiService api) {
        this.api = api;
    }

    /**
     * Same banRoom call as muteRoom. Only the flag differs: 0 here, 1 there.
     */
    public Observable<BaseRsq<Boolean>> unmuteRoom(String roomId) {
        return api.banRoom(roomId, 0);
    }

    /**
     * Only tabType 0 selects getStarUserList. Every other value, including negatives and 2,
     * selects getNewAndStarUserList.
     */
    public Observable<BaseRsq<List<MemberItem>>> getStarOrNewMembers(int tabType) {
        return tabType == 0 ? api.getStarUserList() : api.getNewAndStarUserList();
    }

    /**
     * roomId, status and seatId go through in the same order, and status is not range-checked
     * here.
     */
    public Observable<BaseRsq<Boolean>> switchSeatMute(String roomId, int status, String seatId) {
        return api.opOnOffSeatMap(roomId, status, seatId);
    }

    public Observable<BaseRsq<DynamicDetails>> getDynamicDetails(long dynamicId) {
        return api.getDynamicDetails(dynamicId);
    }

    /**
     * Takes no arguments, unlike forceCloseRoom, which names the room to close.
     */
    public Observable<BaseRsq<Boolean>> closeLive(){
        return api.stopLiveRoom();
    }

    /**
     * Coordinates go through as strings in latitude, longitude order. Unlike searchNearby, this
     * method does not read the stored location.
     */
    public Observable<BaseRsq<List<MemberItem>>> getNearbyIndex(String latitude, String longitude) {
        return api.getNearByNewUser(latitude, longitude);
    }

    /**
     * Fills in and sends the caller's own JSONObject. Every key below is put into it and replaces
     * any value the caller already set under that name, so the caller sees the added fields
     * afterwards. Keys the caller set under other names stay in the body.
     */
    public Observable<BaseRsq<LoginBean>> loginWithDeviceInfo(JSONObject jsonObject) {
        // platform is sent as the string "1", not as a number.
        jsonObject.put("platform", "1");
        // muid and androidId are read through DeviceIds with the application instance as context,
        // so no Activity is needed.
        jsonObject.put("muid", DeviceIds.getMuid(MainApplication.getInstance()));
        jsonObject.put("androidId", DeviceIds.getAndroidId(MainApplication.getInstance()));
        // oaid comes from the application object rather than from DeviceIds. All three identifiers
        // must be put before deviceNo is built, because that choice reads them back out of this
        // same JSONObject. Example: muid null, oaid "x" gives deviceNo "x". If all three are
        // empty, deviceNo takes androidId's value, which may itself be empty or null.
        jsonObject.put("oaid", MainApplication.getInstance().getOaid());
        // first non-empty of muid, oaid, androidId
        jsonObject.put("deviceNo", !TextUtils.isEmpty(jsonObject.getString("muid")) ? jsonObject.getString("muid") :
                !TextUtils.isEmpty(jsonObject.getString("oaid")) ? jsonObject.getString("oaid") : jsonObject.getString("androidId"));
        jsonObject.put("deviceType", "APP");
        // deviceName carries the manufacturer string only, not the model.
        jsonObject.put("deviceName", Build.MANUFACTURER);
        jsonObject.put("currentVersion", VersionUtils.getVersionName());
        // Joins "android" and the release string with no separator, so release "13" gives
        // "android13".
        jsonObject.put("os", "android" + Build.VERSION.RELEASE);
        // Falls back to an empty string when the application holds no map bundle, so the key is
        // present either way. Otherwise it takes the bundle's address text.
        jsonObject.put("loginAddress", MainApplication.getInstance().getMapBundle() == null ? "" : MainApplication.getInstance().getMapBundle().getAdds());
        // appCode is a fixed constant sent on every login, whatever the caller put under that key.
        jsonObject.put("appCode", "TIME_WORLD");
        // The body is filled in when this method runs, whether or not the returned Observable is
        // ever subscribed.
        return api.requestLogin(jsonObject);
    }

    /**
     * Page size is fixed at 20. page goes through unchanged, so its starting value is whatever the
     * service expects.
     */
    public Observable<BaseRsq<PageBean<ArrayList<MemberItem>>>> getDynamicLikedUsers(long dynamicId, int page) {
        return api.getPraiseUserInfoData(dynamicId, page, 20);
    }

    /**
     * Uses the same body key as openTeenagerMode below, but a different service call.
     */
    public Observable<BaseRsq<JSONObject>> closeTeenagerMode(String password) {
        JSONObject map = new JSONObject();
        map.put("teenagerPassword", password);
        return api.updateTeenagerMode(map);
    }

    public Observable<BaseRsq<List<RoomInfoSimple>>> getIndexRooms() {
        return api.getHomeRecommendRoom();
    }

    /**
     * Makes the same blockUser service call as the blockUser method below. Only the argument name
     * differs.
     */
    public Observable<BaseRsq<Boolean>> blockFan(String targetUid) {
        return api.blockUser(targetUid);
    }

    /**
     * Comments are paged 20 at a time, like every other dynamic, comment and reply list in this
     * class.
     */
    public Observable<BaseRsq<PageBean<ArrayList<DynamicComment>>>> getDynamicCommentPage(long dynamicId, int page) {
        return api.getDynamicDetailNewComment(dynamicId, page, 20);
    }

    /**
     * Sends the caller's JSONObject unchanged. Unlike loginWithDeviceInfo, nothing is added to it.
     */
    public Observable<BaseRsq<Boolean>> updateUserInfo(JSONObject jsonObject) {
        return api.submitUserInfo(jsonObject);
    }

    /**
     * Passes a fixed 1 to getPartyLabels. getTopListItems passes 0 to a different service call,
     * getDefaultPartyTopic.
     */
    public Observable<BaseRsq<List<DefaultTopBean>>> getDefaultTopList() {
        return api.getPartyLabels(1);
    }

    /**
     * Takes the same argument order as switchSeatMute (roomId, status, seatId) but calls
     * opOnLockOrUnLockSeat.
     */
    public Observable<BaseRsq<Boolean>> switchSeatPosition(String roomId, int status, String seatId) {
        return api.opOnLockOrUnLockSeat(roomId, status,seatId);
    }

    /**
     * liked is the state before the tap: true removes the like, false adds it. Passing the state
     * after the tap would reverse the action.
     */
    public Observable<BaseRsq<Boolean>> toggleDynamicLike(long dynamicId, boolean liked) {
        return liked ? api.removeDiscussPraise(dynamicId) : api.putUptoThePathos(dynamicId);
    }

    public Observable<BaseRsq<Boolean>> updatePerfectInfo(@Body JSONObject map) {
        // The map is forwarded unchanged as the perfectInfo argument.
        return api.perfectInfo(map);
    }

    /**
     * The caller's type goes in the third position, after the fixed 50.
     */
    public Observable<BaseRsq<List<HomeRankListBean>>> getWealthRank(int page, int type) {
        return api.getWealthRankList(page, 50, type);
    }

    /**
     * Pages of 20 DynamicCircle entries, with page passed through.
     */
    public Observable<BaseRsq<PageBean<ArrayList<DynamicCircle>>>> getMyCircles(int page) {
        return api.myJoinCircleList(page, 20);
    }

    /**
     * ids is a single string forwarded as is. Joining several ids into it is left to the caller.
     */
    public Observable<BaseRsq<String>> createChatTeam(String ids) {
        return api.creatTeam(ids);
    }

    public Observable<BaseRsq<String>> createLiveRoom(JSONObject jsonObject) {
        return api.createLiveRoom(jsonObject);
    }

    /**
     * Takes no paging arguments. The whole list arrives in one response as an ArrayList of
     * SongBean.
     */
    public Observable<BaseRsq<ArrayList<SongBean>>> getKugouMusicRank() {
        return api.getKugouSong();
    }

    /**
     * userId is forwarded with a fixed page size of 20.
     */
    public Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getUserDynamicPage(String userId, int page) {
        return api.getPartyLogicData(userId, page, 20);
    }

    /**
     * removeFromRoomBlacklist below makes the identical call with the same argument order.
     */
    public Observable<BaseRsq<Boolean>> removeRoomBlacklist(String userId, String roomId) {
        return api.removeFromBlackList(userId, roomId);
    }

    /**
     * quitCircle makes the identical deleteUserCircleReq call with the same circleId.
     */
    public Observable<BaseRsq<Boolean>> exitCircle(long circleId) {
        return api.deleteUserCircleReq(circleId);
    }

    /**
     * Nothing here caches the token, so each call goes back to requestToken.
     */
    public Observable<BaseRsq<String>> getUploadToken() {
        return api.requestToken();
    }

    /**
     * Flag 1 here, 0 in unmuteRoom. Both go through banRoom.
     */
    public Observable<BaseRsq<Boolean>> muteRoom(String roomId) {
        return api.banRoom(roomId, 1);
    }

    public Observable<BaseRsq<ChatGroupInfo>> getChatGroupInfo(String chatId) {
        return api.getChatGroupInfo(chatId);
    }

    /**
     * Keeps the chatId, userId order that deleteTeamChatMember takes.
     */
    public Observable<BaseRsq<Boolean>> kickChatMember(String chatId, String userId) {
        return api.deleteTeamChatMember(chatId, userId);
    }

    /**
     * Passes a fixed 1 to getDressList. getBackpackPage reaches a different call, getBackPackData,
     * with item type, page and size.
     */
    public Observable<BaseRsq<List<BackpackBean>>> getBackpackList() {
        return api.getDressList(1);
    }

    public Observable<BaseRsq<String>> startLive() {
        return api.startRecord();
    }

    public Observable<BaseRsq<ChatGroupExtraInfo>> getChatGroupExtraInfo(String chatId) {
        return api.getGroupExtraInfo(chatId);
    }

    /**
     * Takes roomId and userId directly, while muteRoomUser sends a JSONObject body to a different
     * call.
     */
    public Observable<BaseRsq<Boolean>> unmuteRoomUser(String roomId, String userId) {
        return api.opOnCancalForbidRoom(roomId, userId);
    }

    /**
     * Only the item type varies. The trailing 1 and 50 are fixed for every call.
     */
    public Observable<BaseRsq<ArrayList<BackpackBean>>> getBackpackPage(int itemType) {
        return api.getBackPackData(itemType, 1, 50);
    }

    /**
     * Builds a new one-key body on each call, so nothing from an earlier call is carried over.
     */
    public Observable<BaseRsq<JSONObject>> openTeenagerMode(String password) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("teenagerPassword", password);
        return api.submitSetMode(jsonObject);
    }

    /**
     * An empty roomId becomes null before the call, and b becomes the string "1" or "0". Example:
     * ("c1", true, "") sends "c1", "1" and null.
     */
    public Observable<BaseRsq<ArrayList<ChatGroupMember>>> getChatGroupMembers(String chatId, boolean b, String roomId) {
        roomId = TextUtils.isEmpty(roomId) ? null : roomId;
        return api.getGroupMember(chatId, b ? "1" : "0", roomId);
    }

    /**
     * Body has exactly two keys, userId and roomId. addRoomHost builds the same shape for a
     * different call.
     */
    public Observable<BaseRsq<Object>> removeRoomHost(String userId, String roomId) {
        JSONObject map = new JSONObject();
        map.put("userId", userId);
        map.put("roomId", roomId);
        return api.deleteRoomHostRequest(map);
    }

    public Observable<BaseRsq<List<BreakEggBean>>> getBreakEggRecords(int page) {
        // Page size is 50 here, while getTodayEggRank pages the same BreakEggBean type at 20.
        return api.getMyItemWinningRecord(page, 50);
    }

    /**
     * Reads the location stored on the application. With no map bundle, both coordinates are sent
     * as null. Otherwise each is converted with toString.
     */
    public Observable<BaseRsq<ArrayList<BaseSearchBean>>> searchNearby() {
        MapBundleBean mapBundle = MainApplication.getInstance().getMapBundle();
        String latitude = null;
        String longitude;
        if (mapBundle != null) {
            // The bundle's latitude and longitude must both be set. A null value makes toString
            // throw before any request is built.
            latitude = MainApplication.getInstance().getMapBundle().getLatitude().toString();
            longitude = MainApplication.getInstance().getMapBundle().getLongitude().toString();
        } else {
            // latitude was set to null where it was declared, so only longitude needs assigning on
            // this branch for both to be definitely assigned.
            longitude = null;
        }
        // Example: with no stored bundle, the call is getOppositeSexItem(null, null).
        return api.getOppositeSexItem(latitude, longitude);
    }

    public Observable<BaseRsq<Boolean>> updateChatTeam(String chatId, String updateName, String addMember) {
        // chatId, updateName and addMember go to one service call in the same order.
        return api.alterTeamNAme(chatId, updateName, addMember);
    }

    public Observable<BaseRsq<Boolean>> publishDynamic(JSONObject jsonObject) {
        return api.publishDynamic(jsonObject);
    }

    public Observable<BaseRsq<UserInfoBean>> getCurrentUserInfo() {
        // getUserProfile returns the same UserInfoBean type from a different service call,
        // getOwnUserInfo.
        return api.getCustomUserInfo();
    }

    public Observable<BaseRsq<RoomOnlineMemberGroup>> getRoomOnlineGroup(String fixQueryTime, String noFixQueryTime, String roomId) {
        // The two query-time strings go through untouched, in the order fixQueryTime,
        // noFixQueryTime, roomId.
        return api.getOnlineMembers(fixQueryTime, noFixQueryTime, roomId);
    }

    public Observable<BaseRsq<PageBean<List<MemberItem>>>> getVisitors(int page) {
        // Page size 20. getMyVisits uses the same size against getMyVisitList.
        return api.getVisitorList(page, 20);
    }

    public Observable<BaseRsq<List<WaitSeatBean>>> dragQueueMike(String roomId, JSONObject seatInfo) {
        // seatInfo is sent with roomId as a separate argument, and the reply is a list of
        // WaitSeatBean.
        return api.randomWaitSeat(roomId,seatInfo);
    }

    public Observable<BaseRsq<List<MyGuardBean>>> getMyGuardList() {
        // Takes no user id, unlike getUserGuardWeek, which passes one.
        return api.getWeekUserGuard();
    }

    /**
     * Argument order differs from this method's: page goes first, then the fixed 20, then topicId
     * last.
     */
    public Observable<BaseRsq<PageBean<List<PartyRoomItem>>>> getPartyRoomPage(long topicId, int page) {
        return api.getHotRoomListData(page, 20, topicId);
    }

    public Observable<BaseRsq<PageBean<List<MemberItem>>>> getMyVisits(int page) {
        return api.getMyVisitList(page, 20);
    }

    public Observable<BaseRsq<Integer>> getUnreadCount(String userId) {
        // userId is forwarded, and the reply is a single Integer.
        return api.getTopMessageNumber(userId);
    }

    public Observable<BaseRsq<PageBean<List<GuardBean>>>> getGuardPage(int page) {
        return api.getMyGuardEntity(page, 20);
    }

    public Observable<BaseRsq<List<TrueLoveRankItem>>> getTrueLoveRank(String roomId, int type) {
        // type is forwarded and the size fixed at 20. There is no page argument, so only what one
        // request returns can be reached.
        return api.getTrueLoveList(roomId, type, 20);
    }

    public Observable<BaseRsq<Boolean>> checkRealName(String certId) {
        return api.realNameVerify(certId);
    }

    public Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getTopicDynamicPage(int page) {
        return api.getUserCircleDynamic(page, 20);
    }

    public Observable<BaseRsq<List<SongBean>>> getRoomMusicList() {
        return api.getMySongList();
    }

    public Observable<BaseRsq<String>> reconnectChannel(String channelName) {
        // channelName is forwarded, and the reply is a token string, like getUploadToken but from
        // aginToken.
        return api.aginToken(channelName);
    }

    public Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getCollectedDynamics(int page) {
        return api.getUserCollectDynamic(page, 20);
    }

    public Observable<BaseRsq<ProfitBean>> getProfitSummary() {
        return api.getUserProfit();
    }

    public Observable<BaseRsq<Boolean>> forceCloseRoom(String roomId) {
        // Names the room explicitly, unlike closeLive.
        return api.forceCloseLiveRoom(roomId);
    }

    /**
     * Parameters map to body keys by position: first to "type", second to "dynamicId", third to
     * "commentId".
     */
    public Observable<BaseRsq<Boolean>> reportDynamic(int type, long dynamicId, long commentId) {
        JSONObject request = new JSONObject();
        request.put("type", type);
        request.put("dynamicId", dynamicId);
        request.put("commentId", commentId);
        // A new JSONObject is built for each call, and commentId is always put. Callers reporting
        // only a dynamic must still pass some value for it.
        return api.reportDynamic(request);
    }

    public Observable<BaseRsq<MyRoomBean>> getMyRoomInfo() {
        return api.getMyRoom();
    }

    public Observable<BaseRsq<Boolean>> removeRoomManager(String userId, String roomNumber) {
        // roomNumber is a String here, while checkFollowInRoom takes an int.
        return api.removeManager(userId, roomNumber);
    }

    public Observable<BaseRsq<ArrayList<EggInfo>>> getEggList() {
        return api.getEggDatas();
    }

    public Observable<BaseRsq<SetBean>> getUserSettings() {
        return api.getSetState();
    }

    public Observable<BaseRsq<Boolean>> joinCircle(long circleId) {
        // Joining uses joinCircle, while leaving goes through deleteUserCircleReq by way of
        // exitCircle or quitCircle.
        return api.joinCircle(circleId);
    }

    public Observable<BaseRsq<String>> exchangeGold(int goldNum) {
        // goldNum is forwarded without checks, so zero or negative values reach the service
        // unchanged.
        return api.exchangeCoins(goldNum);
    }

    public Observable<BaseRsq<UserInfoBean>> getUserProfile() {
        return api.getOwnUserInfo();
    }

    public Observable<BaseRsq<Boolean>> unblockFan(String targetUid) {
        // removeUserFromBlacklist makes this same updateReleaseUserBlocking call.
        return api.updateReleaseUserBlocking(targetUid);
    }

    public Observable<BaseRsq<Boolean>> deleteSearchRecord(long id) {
        // Removes one record by id. clearSearchHistory removes by site instead.
        return api.deleteSearchHistoryItem(id);
    }

    public Observable<BaseRsq<WalletBean>> getWalletInfo(int type) {
        // Takes a type and calls getWalletData. getWallet takes nothing and calls getUserWallet.
        return api.getWalletData(type);
    }

    public Observable<BaseRsq<Boolean>> unfollowUser(String userId) {
        return api.removeFriend(userId);
    }

    public Observable<BaseRsq<Boolean>> removeChatTeam(String chatId) {
        return api.removeTeam(chatId);
    }

    public Observable<BaseRsq<List<MemberItem>>> getNearbyUsers(String latitude, String longitude, int type) {
        // Like getNearbyIndex, but with a third type argument and a different service call.
        return api.getNearbyUserList(latitude,longitude,type);
    }

    public Observable<BaseRsq<Boolean>> submitLogoff(String code) {
        // code is forwarded alone. sendLogoffSms sends a JSONObject body through a separate call.
        return api.logOffAccount(code);
    }

    public Observable<BaseRsq<AccountBindEntity>> getAccountBindInfo() {
        return api.getAccountSecurity();
    }

    public Observable<BaseRsq<PageBean<ArrayList<SongBean>>>> searchSongs(int type, int page, int pageSize, String keyword) {
        // The only search here where the caller picks the page size. keyword is forwarded even
        // when empty.
        return api.searchSong(type, page, pageSize, keyword);
    }

    public Observable<BaseRsq<Boolean>> downMike(JSONObject jsonObject) {
        // Replies with a Boolean, while upMike returns a String from upMikeLiveRoom.
        return api.downMike(jsonObject);
    }

    public Observable<BaseRsq<ArrayList<ActiveBean>>> getActiveList() {
        return api.getActivitiesData();
    }

    public Observable<BaseRsq<List<MyGuardBean>>> getUserGuardWeek(String uid) {
        // Same return type as getMyGuardList, but the request is scoped by uid.
        return api.getWeekGuardData(uid);
    }

    public Observable<BaseRsq<RoomInfoSimple>> getTodayRecommendRoom() {
        return api.getDayRecommendRoom();
    }

    public Observable<BaseRsq<ArrayList<RoomAdministratorBean>>> getRoomAdminList(String roomId) {
        return api.getRoomManagerList(roomId);
    }

    public Observable<BaseRsq<UserInfoBean>> getUserInfo(String userId, String latitude, String longitude) {
        return api.getUserInfo(userId, latitude, longitude);
    }

    public Observable<BaseRsq<PageBean<ArrayList<RoomAdministratorBean>>>> searchRoomManagers(String key, int page) {
        // key is forwarded as given, unlike searchLive and searchUsers, which turn an empty key
        // into null.
        return api.searchAdminList(key, page, 20);
    }

    public Observable<BaseRsq<ContributionWallet>> getContributionWallet() {
        return api.getContributionList();
    }

    public Observable<BaseRsq<List<AllFriendBean>>> getFriendList() {
        // Whole list in one response. getFollowPage reaches getAttentions with paging and a
        // keyword.
        return api.getAttentionList();
    }

    public Observable<BaseRsq<ArrayList<DynamicCircle>>> searchCircles(String key) {
        return api.searchCircle(key);
    }

    public Observable<BaseRsq<List<TagBean>>> getTagList() {
        return api.getTagList();
    }

    public Observable<BaseRsq<JSONObject>> sendMallGift(JSONObject jsonObject) {
        // The caller builds the body, and the reply is a raw JSONObject. sendBackpackGift and
        // sendBoxGift follow the same shape with other service calls.
        return api.submitMallGift(jsonObject);
    }

    public Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> searchDynamicPage(String keyword, int page) {
        // keyword is not turned into null here, unlike searchUsers.
        return api.searchDynamic(keyword, page, 20);
    }

    public Observable<BaseRsq<AnchorGradeBean>> getAnchorGrade() {
        return api.getMyPartyGradeMsg();
    }

    /**
     * The fixed 20 takes the second slot, and the caller's type and businessType shift to third and fourth.
     */
    public Observable<BaseRsq<PageBean<List<ProfitDetailBean>>>> getDiamondProfitRecords(int page, int type, int businessType) {
        return api.getDiamondDetailProfit(page, 20, type, businessType);
    }

    public Observable<BaseRsq<ArrayList<BaseSearchBean>>> searchLive(String key, int page) {
        // An empty key becomes null, so the service receives null rather than "". Example:
        // searchLive("", 2) calls requestSearchUserList(null, 2, 20).
        key = TextUtils.isEmpty(key) ? null : key;
        return api.requestSearchUserList(key, page, 20);
    }

    public Observable<BaseRsq<Boolean>> addRoomManager(String userId, String roomNumber) {
        // Pairs with removeRoomManager. Both take userId, then roomNumber.
        return api.addManager(userId, roomNumber);
    }

    public Observable<BaseRsq<WalletBean>> getWallet() {
        return api.getUserWallet();
    }

    public Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getProfitRecords(int page) {
        // Pages of 20 from getDiamondIn.
        return api.getDiamondIn(page, 20);
    }

    /**
     * Same empty-to-null rule as searchLive, with a fixed page size of 20.
     */
    public Observable<BaseRsq<PageBean<ArrayList<BaseSearchBean>>>> searchUsers(String key, int page) {
        key = TextUtils.isEmpty(key) ? null : key;
        return api.searchInfo(key, page, 20);
    }

    public Observable<BaseRsq<Boolean>> reportUser(JSONObject map) {
        return api.submitUserReportContent(map);
    }

    public Observable<BaseRsq<ArrayList<RoomBannerItem>>> getRoomBanners(int type) {
        // type goes through without mapping.
        return api.getRoomBannerList(type);
    }

    public Observable<BaseRsq<PageBean<List<RoomDetailGiftBean>>>> getRoomGiftPage(String userId, int page) {
        // userId first, then page and the fixed size 20.
        return api.getRankDiamond(userId, page, 20);
    }

    public Observable<BaseRsq<JSONObject>> sendBackpackGift(JSONObject jsonObject) {
        return api.submitBackPackGift(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> callAllFans(String roomId) {
        return api.requestAllFocus(roomId);
    }

    public Observable<BaseRsq<ArrayList<BlackListBean>>> getRoomBlacklist(String roomId) {
        return api.getBlackList(roomId);
    }

    public Observable<BaseRsq<RoomDetailUserInfoBean>> getRoomUserDetail(String userId, String roomId, String latitude, String longitude) {
        // Four strings go through unchecked in the order userId, roomId, latitude, longitude.
        return api.getLiveUserInfoDetail(userId, roomId, latitude, longitude);
    }

    public Observable<BaseRsq<Boolean>> updateUserSettings(JSONObject jsonObject) {
        return api.requestSetState(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> createGuard(JSONObject jsonObject) {
        return api.requestGuard(jsonObject);
    }

    public Observable<BaseRsq<PageBean<List<BreakEggBean>>>> getLuckyEggRank(int page) {
        return api.getLuckList(page, 20);
    }

    public Observable<BaseRsq<ArrayList<RoomHostBean>>> getRoomHostList(String roomId) {
        return api.getRoomHosts(roomId);
    }

    public Observable<BaseRsq<JSONObject>> submitVerify(JSONObject jsonObject) {
        return api.realNameRequest(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> sendLogoffSms(JSONObject jsonObject) {
        return api.sendLogOff(jsonObject);
    }

    public Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> getFollowPage(int page, String keyword) {
        // An empty keyword becomes null. Example: getFollowPage(1, "") calls getAttentions(1, 20,
        // null).
        keyword = TextUtils.isEmpty(keyword) ? null : keyword;
        return api.getAttentions(page, 20, keyword);
    }

    public Observable<BaseRsq<LiveRoomStatus>> getLiveRoomStatus() {
        return api.getMyLiveRoomStatu();
    }

    public Observable<BaseRsq<JSONObject>> createRechargeOrder(JSONObject jsonObject) {
        return api.submitUnifiedOrder(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> removeUserFromBlacklist(String targetUid) {
        return api.updateReleaseUserBlocking(targetUid);
    }

    public Observable<BaseRsq<JSONObject>> checkFollowInRoom(int roomNumber) {
        // roomNumber is an int here, unlike the String room numbers used by the manager calls.
        return api.getIsRoomFollowStatue(roomNumber);
    }

    public Observable<BaseRsq<List<HomeRankListBean>>> getRoomCharmRank(JSONObject request) {
        // The request always asks for page 1 with size 200, and the caller's JSONObject goes in as
        // the first argument.
        return api.getRankListRoom(request, 1, 200);
    }

    public Observable<BaseRsq<ArrayList<HomeRankListBean>>> getSweetRank() {
        return api.getSweetRankList();
    }

    /**
     * Body keys are userId and roomId, the same shape removeRoomHost sends.
     */
    public Observable<BaseRsq<Object>> addRoomHost(String userId, String roomId) {
        JSONObject request = new JSONObject();
        request.put("userId", userId);
        request.put("roomId", roomId);
        return api.addHost(request);
    }

    public Observable<BaseRsq<JSONObject>> getFollowRelationship(String userId) {
        // getRelationship makes the same getTRelationShipRequest call.
        return api.getTRelationShipRequest(userId);
    }

    public Observable<BaseRsq<StyleBeanGroup>> getRoomStyles() {
        return api.getRoomStylePrice();
    }

    public Observable<BaseRsq<Boolean>> switchRoomBoss(String roomId, int status) {
        // status goes through as given, with no range check.
        return api.opOnLockOrUnLockRoom(roomId, status);
    }

    public Observable<BaseRsq<Boolean>> setLocalMute(String roomId, int status) {
        return api.switchLocalMute(roomId,status);
    }

    public Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getRechargeRecords(int page) {
        // Pages of 20 from getRechargeList.
        return api.getRechargeList(page,20);
    }

    public Observable<BaseRsq<ArrayList<DefaultTopBean>>> getTopListItems() {
        // Passes 0 to getDefaultPartyTopic, while getDefaultTopList passes 1 to getPartyLabels.
        return api.getDefaultPartyTopic(0);
    }

    public Observable<BaseRsq<Boolean>> switchGiftCount(String roomId,int status) {
        return api.showGiftCountList(roomId, status);
    }

    public Observable<BaseRsq<JSONObject>> requestRealName(JSONObject jsonObject) {
        // Identical to submitVerify: both forward the body to realNameRequest.
        return api.realNameRequest(jsonObject);
    }

    public Observable<BaseRsq<PageBean<List<WalletDetailBean>>>> getWealthDetailRecords(int type, int page) {
        // Keeps type before page, the same order the service takes, and adds size 20.
        return api.getAvailableRecordList(type, page, 20);
    }

    /**
     * Same fixed page 1 and size 200 as getRoomCharmRank. There is no way to request later pages
     * through this method.
     */
    public Observable<BaseRsq<List<HomeRankListBean>>> getRoomWealthRank(JSONObject request) {
        return api.getPartyContributionRank(request, 1, 200);
    }

    /**
     * 0 selects the call without a password, and password is ignored. Any other value, including
     * negatives, selects the call that also sends password.
     */
    public Observable<BaseRsq<Boolean>> switchRoomLock(String roomId, int status, String password) {
        // Example: status 0 calls updateRoomLockState(roomId, 0), and status 1 calls
        // lockRoom(roomId, 1, password).
        if (status == 0) {
            return api.updateRoomLockState(roomId, status);
        } else {
            return api.lockRoom(roomId, status, password);
        }
    }

    public Observable<BaseRsq<Boolean>> bindAccount(int type, String code) {
        // bindPhone is this same call with type fixed at 0.
        return api.accountBind(type, code);
    }

    public Observable<BaseRsq<List<BackgroundBean>>> getBackgroundList() {
        return api.getDialogueBackground();
    }

    public Observable<BaseRsq<ArrayList<RuleBean>>> getRuleList(int type) {
        // The second argument is a fixed 3, and only type comes from the caller.
        return api.getHelpList(type,3);
    }

    public Observable<BaseRsq<Boolean>> topCircle(long circleId) {
        return api.doOpreatorTopCircle(circleId);
    }

    public Observable<BaseRsq<EggResultItem>> openEgg(String giftCode, int times) {
        // times is forwarded with no bounds check, so zero or negative counts reach the service.
        return api.breakEgg(giftCode, times);
    }

    public Observable<BaseRsq<JSONObject>> sendBoxGift(JSONObject jsonObject) {
        return api.doOpreatorBoxGift(jsonObject);
    }

    public Observable<BaseRsq<ArrayList<StoreDetailBean>>> getStoreList(String partitionId) {
        return api.getGiftPartitionData(partitionId);
    }

    public Observable<BaseRsq<Boolean>> unbindAccount(int type) {
        // Pairs with bindAccount and uses the same type values.
        return api.unAccountBind(type);
    }

    public Observable<BaseRsq<GoodsBuyResult>> buyGoods(String giftId, int num) {
        // giftId and num go through, and num is not checked.
        return api.buyNewGoods(giftId,num);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Either one picks getContributionRank, and any
     * other uid picks getUserContributionRank. Both use size 20 in the second slot, but type is
     * third in one call and fourth in the other.
     */
    public Observable<BaseRsq<PageBean<List<HomeRankListBean>>>> getContributionRank(int page, String uid, int type) {
        // Example: getContributionRank(2, "", 1) calls getContributionRank(2, 20, 1), while uid
        // "u9" calls getUserContributionRank(2, 20, "u9", 1).
        return TextUtils.isEmpty(uid) ? api.getContributionRank(page, 20, type) : api.getUserContributionRank(page, 20, uid, type);
    }

    public Observable<BaseRsq<List<StoreDetailBean>>> getRoomGiftList(int type) {
        return api.getGoodsListData(type);
    }

    public Observable<BaseRsq<Boolean>> bindPhone(String code) {
        // Same accountBind call as bindAccount, with type fixed at 0.
        return api.accountBind(0, code);
    }

    public Observable<BaseRsq<Boolean>> sendSmsCode(JSONObject jsonObject) {
        return api.sendSmsRequest(jsonObject);
    }

    public Observable<BaseRsq<ArrayList<PayMealBean>>> getPayMealList(int platform) {
        // The second argument is a fixed 1, and platform comes from the caller.
        return api.getDiamondPackageList(platform,1);
    }

    public Observable<BaseRsq<ArrayList<StoreTopBean>>> getStoreTopList(int isBack) {
        return api.getGiftPartitionList(isBack);
    }

    public Observable<BaseRsq<String>> upMike(JSONObject jsonObject) {
        return api.upMikeLiveRoom(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> blockUser(String userId) {
        // blockFan forwards to this same service call.
        return api.blockUser(userId);
    }

    public Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getDiamondDetailRecords(int page) {
        return api.diamondsPageList(page,20);
    }

    public Observable<BaseRsq<GiftVersion>> getGiftSvgaByCode(String code) {
        return api.getGiftSVGAList(code);
    }

    public Observable<BaseRsq<JSONObject>> getRelationship(String uid) {
        return api.getTRelationShipRequest(uid);
    }

    public Observable<BaseRsq<Boolean>> addRoomBlacklist(JSONObject jsonObject) {
        // The caller builds the body, which goes to banFriend.
        return api.banFriend(jsonObject);
    }

    public Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getGoldDetailRecords(int type, int page) {
        return api.getGoldDetailList(type, page, 20);
    }

    public Observable<BaseRsq<List<BreakEggBean>>> getTodayEggRank(int page) {
        // Size 20 here, against 50 in getBreakEggRecords.
        return api.getTodayBreakEggRank(page,20);
    }

    public Observable<BaseRsq<Boolean>> followUser(JSONObject jsonObject) {
        return api.requestFollowFan(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> checkUserInfo(String nickName, String icon) {
        return api.checkUserInfo(nickName, icon);
    }

    public Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> getFanPage(int page, String keyword) {
        // Same empty-to-null rule as getFollowPage. Example: getFanPage(1, "") calls
        // getFansList(1, 20, null).
        keyword = TextUtils.isEmpty(keyword) ? null : keyword;
        return api.getFansList(page, 20, keyword);
    }

    public Observable<BaseRsq<Double>> getGuardUpgradeMoney(String toUserId, long guardId) {
        // toUserId is a String and guardId a long, and the reply is a Double.
        return api.getUpgradeGuardPrice(toUserId, guardId);
    }

    public Observable<BaseRsq<Boolean>> insertRoomMusic(JSONObject anLong) {
        // The JSONObject parameter is forwarded as the updateSong argument.
        return api.updateSong(anLong);
    }

    public Observable<BaseRsq<Boolean>> removeFromRoomBlacklist(String userId, String roomId) {
        // Identical to removeRoomBlacklist.
        return api.removeFromBlackList(userId, roomId);
    }

    public Observable<BaseRsq<ArrayList<ForbidBean>>> getRoomMuteList(String roomId) {
        return api.getForbidMessage(roomId);
    }

    public Observable<BaseRsq<UpdateBean>> checkUpdate(JSONObject jsonObject) {
        return api.getVersionMessage(jsonObject);
    }

    public Observable<BaseRsq<Boolean>> muteRoomUser(JSONObject jsonObject) {
        // Takes a JSONObject body, while unmuteRoomUser takes roomId and userId directly.
        return api.muteUser(jsonObject);
    }

    public Observable<BaseRsq<TeenagerBean>> getTeenagerConfig() {
        return api.getModeList();
    }

    /**
     * Unlike getFollowPage and getFanPage, an empty search is passed as is, not turned into
     * null.
     */
    public Observable<BaseRsq<PageBean<ArrayList<AllFriendBean>>>> getMutualFollowList(int page, String search) {
        return api.getMutualFocusList(page, 20, search);
    }

    public Observable<BaseRsq<JSONObject>> getRegisterSmsInfo() {
        return api.getRegisterSmsInfo();
    }

    public Observable<BaseRsq<Boolean>> updateRoomInfo(JSONObject jsonObject) {
        return api.updateRoomInfo(jsonObject);
    }

    public Observable<BaseRsq<ArrayList<DynamicCircleCategory>>> getCircleCategories() {
        return api.getAllCircleMessage();
    }

    public Observable<BaseRsq<UserGiftInfo>> getGiftWall(String uid) {
        return api.getDonateListData(uid);
    }

    public Observable<BaseRsq<PageBean<List<WalletDetailBean>>>> getCharmDetailRecords(int page, int type) {
        // Parameters arrive as page, type but go out as type, page, 20. Example:
        // getCharmDetailRecords(3, 1) calls getWalletCoinList(1, 3, 20).
        return api.getWalletCoinList(type, page, 20);
    }

    public Observable<BaseRsq<Boolean>> toggleCommentLike(long commentId, boolean liked) {
        // Same rule as toggleDynamicLike: liked true removes the like, false adds it.
        return liked ? api.removeCommentLike(commentId) : api.putUpLike(commentId);
    }

    public Observable<BaseRsq<DynamicCircle>> getDynamicCircle(long circleId) {
        return api.getCircleDetailRequest(circleId);
    }

    public Observable<BaseRsq<PageBean<ArrayList<WalletDetailBean>>>> getGoldRecords(int type, int page) {
        // Identical to getGoldDetailRecords: same getGoldDetailList call, same argument order.
        return api.getGoldDetailList(type, page, 20);
    }

    public Observable<BaseRsq<PageBean<List<WithdrawDetailBean>>>> getWithdrawDetailPage(int page) {
        return api.getDiamondIncomeWithdrawRecords(page,20);
    }

    public Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getFollowDynamicPage(int page) {
        return api.getLooksData(page, 20);
    }

    public Observable<BaseRsq<PageBean<ArrayList<DynamicItem>>>> getCircleDynamicItemPage(long circleId, int page) {
        // circleId first, then page and the fixed size 20.
        return api.getChosenData(circleId, page, 20);
    }

    public Observable<BaseRsq<AnchorItem>> getAnchorPrivilege() {
        return api.getAnchorDetail();
    }

    public Observable<BaseRsq<GiftVersionGroup>> getGiftVersionGroup(String versionId) {
        return api.getGiftVersion(versionId);
    }

    public Observable<BaseRsq<DynamicCommentReply>> postDynamicComment(JSONObject jsonObject) {
        return api.publishComment(jsonObject);
    }

    public Observable<BaseRsq<ArrayList<DynamicCircle>>> getCategoryCircles(long categoryId) {
        return api.getCircleList(categoryId);
    }

    public Observable<BaseRsq<List<GuardExtraInfo>>> getGuardExtraList(long guardId) {
        return api.getGuardExtra(guardId);
    }

    public Observable<BaseRsq<Boolean>> checkFirstRecharge() {
        return api.requestHasFirstRecharge();
    }

    public Observable<BaseRsq<Boolean>> quitCircle(long circleId) {
        return api.deleteUserCircleReq(circleId);
    }

    public Observable<BaseRsq<PageBean<ArrayList<CircleMember>>>> getCircleMemberPage(long circleId, int page) {
        return api.getCircleDetailMemberList(circleId, page, 20);
    }

    public Observable<BaseRsq<ArrayList<GuardEntity>>> getGuardList() {
        return api.getGuardList();
    }

    public Observable<BaseRsq<ArrayList<HistorySearch>>> getSearchHistory(int site) {
        // site is an int forwarded unchanged. deleteSearchRecord removes a single entry by id
        // instead.
        return api.getHistorySearchList(site);
    }

    public Observable<BaseRsq<DynamicComment>> getDynamicComment(long commentId) {
        // Fetches one comment by id. getCommentReplyPage pages its replies 20 at a time through
        // getAllReplayList.
        return api.getAllReplayDetail(commentId);
    }

    public Observable<BaseRsq<Boolean>> clearSearchHistory(int site) {
        return api.deleteSearchHistoryList(site);
    }

    public Observable<BaseRsq<GuardEntity>> getGuardDetail(String toUserId) {
        return api.userGuardDataRequest(toUserId);
    }

    public Observable<BaseRsq<Boolean>> cancelTopCircle(long circleId) {
        return api.doOpreatorTopCircle(circleId);
    }

    public Observable<BaseRsq<PageBean<ArrayList<DynamicCommentReply>>>> getCommentReplyPage(long commentId, int page) {
        return api.getAllReplayList(commentId, page, 20);
    }

    public Observable<BaseRsq<Boolean>> clearVisitRecords(int type) {
        return api.clearAllTheVisitors(type);
    }

    public Observable<BaseRsq<Boolean>> checkMyRoomExists() {
        return api.judgeMyLiveRoomExist();
    }

    public Observable<BaseRsq<Boolean>> addChatTeamMembers(String chatId, String ids) {
        // ids is one string, as in createChatTeam.
        return api.approveJoinTeamChat(chatId, ids);
    }

    public Observable<BaseRsq<Boolean>> toggleDynamicCollect(long dynamicId, boolean collected) {
        // collected is the state before the tap: true cancels the collection, false collects.
        return collected ? api.opOnCancelCollection(dynamicId) : api.collectDynamic(dynamicId);
    }

    public Observable<BaseRsq<Boolean>> setMicStatus(String roomId, int status) {
        return api.closeLiveSpeak(roomId, status);
    }

    /**
     * The fixed 50 sits between page and type.
     */
    public Observable<BaseRsq<List<HomeRankListBean>>> getCharmRank(int page, int type) {
        return api.getCharmRankList(page, 50, type);
    }

    public Observable<BaseRsq<Boolean>> logoutDevice(String deviceType) {
        // deviceType is forwarded as the only argument.
        return api.loginOut(deviceType);
    }

    public Observable<BaseRsq<Boolean>> deleteDynamicComment(long commentId) {
        return api.removeComment(commentId);
    }
}
