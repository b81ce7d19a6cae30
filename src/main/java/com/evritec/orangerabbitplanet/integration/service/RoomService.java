/*
 * Runs a foreground service that owns the user's presence in one voice room at a time. A join asks
 * the backend to enter a room by number, then joins the RTC channel, and only after that join
 * succeeds enters the matching chat room and loads its seat queue. Seat-queue data decides whether
 * the local user is broadcaster or audience and how the microphone and background music behave.
 * Chat messages, kick-outs, RTC engine events and float-window clicks all land in this single
 * instance, which holds the current room config, chat-room result and extension as shared state.
 * releaseRoomResources tears all of that down before a new room is joined and when the service is
 * destroyed.
 */
package com.evritec.orangerabbitplanet.integration.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lwjfork.code.CodeEditText;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.agora.rtc.Constants;
import com.evritec.component.core.integration.im.attachment.CustomAttachment;
import com.evritec.component.core.integration.im.attachment.DownMikeAttachment;
import com.evritec.component.core.integration.im.attachment.RoomClosedAttachment;
import com.evritec.component.core.integration.im.attachment.RoomForbiddenAttachment;
import com.evritec.component.core.integration.im.attachment.UpMikeAttachment;
import com.evritec.component.core.model.entity.RoomImSeatBean;
import com.evritec.component.core.model.entity.RoomImSeatDetailBean;
import com.evritec.component.core.model.entity.UserJoinRoomConfigBean;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.FloatWindowGuidePopup;
import com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view.LivingSmallWindowManager;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;
import app.main.MainApplication;
import app.common.session.ApiServiceKt;
import app.common.session.ServiceCompatKt;
import app.common.session.UserPrefsKt;
import app.active.ActiveChecker;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.room.callback.ViewClickListener;
import app.common.toast.DialogManager;
import app.common.toast.ToastUtil;
import app.bean.ConfigHolder;
import app.ui.ConfirmListener;
import app.rtc.engine.RtcCallback;
import room.chat.message.RoomMessageDispatcher;
import room.chat.message.observer.IntentDispatcher;
import app.music.player.MusicController;
import com.alibaba.fastjson.JSON;
import com.jess.arms.integration.AppManager;
import com.lxj.xpopup.XPopup;
import timber.log.Timber;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Implements the click, RTC, message and activity-check callbacks so the float window, the RTC
 * event handler, RoomMessageDispatcher and activity checks all call back into this one service
 * instance.
 */
public class RoomService extends Service implements ViewClickListener, RtcCallback, RoomMessageDispatcher.MessageListener, ActiveChecker {
    public static final String TAG = RoomService.class.getSimpleName();

    /**
     * roomId and roomNumber are read from the chat-room extension on a successful entry, falling
     * back to "" and 0 when the keys are missing; roomNumber is reused when the float window is
     * tapped.
     */
    private String roomId;
    private long roomNumber;
    /**
     * Parsed chat-room extension; joinRoomOrResume compares its roomNumber to decide between
     * resuming and joining anew, and releaseRoomResources nulls it.
     */
    private JSONObject roomExtension;
    /**
     * Non-null only after a chat room has been entered; showFloatWindow refuses to show the window
     * and stops the service while it is null.
     */
    private EnterChatRoomResultData roomInfo;

    /**
     * Pushes the cached room name plus the given title, which fetchRoomDetail supplies from the
     * carousel endpoint, into the float window.
     */
    private void updateWindowData(String title)throws Exception{
        LivingSmallWindowManager.getInstance(MainApplication.getInstance()).setData(roomName, title);
    }

    /**
     * 音视频房间
     */
    private UserJoinRoomConfigBean roomConfig;
    /**
     * Set on chat-room entry and again on every room-info update; releaseRoomResources does not
     * reset these two fields.
     */
    private String roomName,roomCover;

    /**
     * Picks one of three outcomes from the backend's enter response. A locked room or one with
     * status 1 opens a password prompt whose input goes back through joinRoom, so each wrong
     * password produces a fresh response and another prompt. Otherwise the previous room is
     * released and the new config is stored, posted on EventBus and handed to RoomDetailActivity.
     * The RTC join follows, and chat-room entry happens later in joinSucceeded.
     */
    private void handleJoinResult(Activity activity, long roomNumber, UserJoinRoomConfigBean data)throws Exception{
        if (data == null){
            ToastUtil.showToast("加入房间失败");
        }else{
            if (data.isLock()){
                //房间上锁
                ToastUtil.showInputPasswordPopup(activity,null,null, (tipTv, codeView, password) -> onLockPasswordEntered(activity, roomNumber, tipTv, codeView, password));
            }else if (data.getStatus()==1){
                //房间有密码
                ToastUtil.showInputPasswordPopup(activity,null,"密码错误", (tipTv, codeView, password) -> onRoomPasswordEntered(activity, roomNumber, tipTv, codeView, password));
            }else{
                //正常加入房间
                releaseRoomResources();
                // Every join starts as audience; handleSeatResult promotes the user to broadcaster
                // only once a seat holds their account.
                MainApplication.getInstance().getWorkerThread().getEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                // Stored after releaseRoomResources, which nulls roomConfig, so this value
                // survives into joinRtcChannel and joinSucceeded.
                roomConfig = data;
                EventBus.getDefault().post(new ConfigHolder(data));
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                intent.putExtra("jump_data", roomConfig);
                activity.startActivity(intent);
                // The RTC join must come after roomConfig is set, because joinRtcChannel reads its
                // token, channel name and uid.
                joinRtcChannelSafely();
            }
        }
    }

    /**
     * Called from the RECORD_AUDIO request; a grant continues to joinRoomOrResume, and a denial
     * only shows a toast.
     */
    private void onRecordPermissionResult(long roomNumber, Boolean granted)throws Exception{
        if (granted){
            joinRoomOrResume(roomNumber);
        }else{
            ToastUtil.showToast("您已关闭录音权限");
        }
        // Cleared in both branches so isActively reports false once the permission request has
        // finished.
        permissions = null;
    }

    /**
     * Run by closeRunnable five seconds after a kick-out. It dismisses the kick-out popup, tells
     * the room detail screen to close with jump_type 6 and stops the service, whose onDestroy
     * releases every room resource.
     */
    private void closeRoomAndStop(){
        if (popup!=null){
            popup.dismiss();
        }
        //通知房间详情关闭
        Intent intent = new Intent();
        intent.setAction("${applicationId}.room.detail");
        intent.putExtra("jump_type", 6);
        IntentDispatcher.obtainInstance().dispatchIntent(intent);
        stopSelf(-1);
    }

    /**
     * Shows a dialog stating the user was kicked out and will leave in 5 seconds, while
     * closeRunnable is queued as a fallback. If the user confirms first, onEnsure sends the same
     * close intent and stops the service; onDestroy then calls releaseRoomResources, which removes
     * the queued closeRunnable so the close does not run twice.
     */
    private void onKickedOut(ChatRoomKickOutEvent event){
        popup = DialogManager.getInstance().showConfirmNoSubtitle(AppManager.getAppManager().getTopActivity(), null, "你已被踢出房间,5秒后将自动退出", false, false, new ConfirmCallback() {
            @Override
            public void onEnsure() {
                //通知房间详情关闭
                Intent intent = new Intent();
                intent.setAction("${applicationId}.room.detail");
                intent.putExtra("jump_type", 6);
                IntentDispatcher.obtainInstance().dispatchIntent(intent);
                stopSelf(-1);
            }

            @Override
            public void onCancel() {
                Dialogs.show(this);
            }
        });
        // The 5000 ms delay matches the five seconds stated in the dialog text.
        handler.postDelayed(closeRunnable, 5000);
    }

    /**
     * tipTv and codeView are unused; the entered password is resent, and handleJoinResult decides
     * again from the new response.
     */
    private void onLockPasswordEntered(Activity activity, long roomNumber, TextView tipTv, CodeEditText codeView, String password){
        joinRoom(activity, roomNumber, password);
    }

    /**
     * Same retry path as the lock prompt: the password goes back through joinRoom and
     * handleJoinResult.
     */
    private void onRoomPasswordEntered(Activity activity, long roomNumber, TextView tipTv, CodeEditText codeView, String password){
        joinRoom(activity, roomNumber, password);
    }

    /**
     * The logged-in account id, compared against each seat's accId to find the user's own seat.
     */
    private String getCurrentAccId(){
        return UserPrefsKt.getAccountId();
    }

    /**
     * Parses the seat-queue JSON into RoomImSeatBean, then uses Gson to turn its data array into
     * seat details, walked by index k. On the master seat, an empty seat while the last action was
     * show_float_window and this user is master re-claims it with type 1. A master seat holding
     * this account makes the user broadcaster. On other seats, losing the recorded seat drops the
     * user to audience and mutes them; finding their account promotes them. Example: micSeatIndex
     * 2, seat 2 now empty and seat 5 holding the user gives audience at k=2, then broadcaster with
     * index 5.
     */
    private void handleSeatResult(String dataJson){
        Timber.i("seatResult: %s", dataJson);
        // An empty payload leaves seatBean, seatList and micSeatIndex as they were.
        if (TextUtils.isEmpty(dataJson))return;
        seatBean = JSON.parseObject(dataJson, RoomImSeatBean.class);
        seatList = gson.fromJson(seatBean.getData().toJSONString(), seatListType);
        List<RoomImSeatDetailBean> list = seatList;
        for (int k = 0; k < list.size(); k++) {
            RoomImSeatDetailBean userSetBean = list.get(k);
            if (userSetBean.isMaster()) {
                // lastAction holds the action of the most recent start intent, set in
                // onStartCommand.
                if (lastAction.equals("show_float_window") && TextUtils.isEmpty(userSetBean.getAccId()) && roomConfig.isMaster()) {
                    JSONObject data = new JSONObject();
                    data.put("id", userSetBean.getId());
                    data.put("channelName", roomConfig.getChannelName());
                    data.put("type", 1);
                    updateSeatExtension(data);
                }
                // The double negative reads as: the seat's accId is non-empty and equals the
                // current account.
                if (!(TextUtils.isEmpty(userSetBean.getAccId()) || !userSetBean.getAccId().equals(getCurrentAccId()))) {
                    applySeatAudioState(userSetBean);
                    MainApplication.getInstance().getWorkerThread().getEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                    // Records the master seat as the user's seat so later iterations can detect a
                    // move off it.
                    micSeatIndex = k;
                    if (userSetBean.isMute()) {
                        muteAndStopMixing();
                    } else {
                        // the host stays muted while offline or not allowed to speak
                        boolean mute = false;
                        if (userSetBean.getOnLine() != 1 || !userSetBean.isSpeak()) {
                            mute = true;
                        }
                        MainApplication.getInstance().getWorkerThread().getEngine().muteLocalAudioStream(mute);
                    }
                }
            } else {
                String accId = getCurrentAccId();
                // Runs before the check for this seat below, so a seat the user no longer holds is
                // released before a new seat later in the list is claimed.
                if (micSeatIndex == k && (userSetBean.getAccId() == null || !userSetBean.getAccId().equals(getCurrentAccId()))) {
                    micSeatIndex = -1;
                    MainApplication.getInstance().getWorkerThread().getEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                    muteAndStopMixing();
                }
                if (!(TextUtils.isEmpty(userSetBean.getAccId()) || !userSetBean.getAccId().equals(accId))) {
                    applySeatAudioState(userSetBean);
                    // Promotes only when no seat was recorded; a user who stays on the same seat
                    // keeps their role without another setClientRole call.
                    if (micSeatIndex == -1) {
                        MainApplication.getInstance().getWorkerThread().getEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                    }
                    micSeatIndex = k;
                    if (userSetBean.isMute()) {
                        muteAndStopMixing();
                    } else {
                        // When the seat is not muted, the outgoing stream follows the seat's
                        // local-mute flag.
                        MainApplication.getInstance().getWorkerThread().getEngine().muteLocalAudioStream(userSetBean.isLocalMute());
                    }
                }
            }
        }
    }

    /**
     * Needs roomConfig to be non-null; callers go through joinRtcChannelSafely, which checks it.
     */
    private void joinRtcChannel() {
        MainApplication.getInstance().getWorkerThread().joinChannel2(roomConfig.getToken(), roomConfig.getChannelName(), roomConfig.getJoinRoomUId());
    }

    /**
     * Sends roomNumber and password to the enter endpoint on an IO thread and handles the result
     * on the main thread. ErrorHandler's transformer turns the response into the config bean or an
     * error. The password is null on the first attempt from joinRoomOrResume, and any failure only
     * shows a join-failed toast.
     */
    @SuppressLint("CheckResult")
    private void joinRoom(Activity activity, long roomNumber, String password) {
        JSONObject data = new JSONObject();
        data.put("roomNumber", Long.valueOf(roomNumber));
        data.put("roomPassword", password);
        ApiServiceKt.getApi().enterLiveRoom(data).compose(new IoMainThreadTransformer<>()).compose(ErrorHandler.resultTransformer()).subscribe(data1 -> handleJoinResult(activity, roomNumber, data1), throwable -> {
            if (throwable != null){
                throwable.printStackTrace();
            }
            ToastUtil.showToast("加入房间失败");
        });
    }

    private final String channelOneId = "CHANNEL_ONE_ID";
    private final String channelOneName = "CHANNEL_ONE_NAME";
    /**
     * Starts as "" so the equals calls in handleSeatResult and onStartCommand have a value before
     * the first start command.
     */
    private String lastAction = "";

    /**
     * 加入房间
     */
    public void enterChatRoom(final UserJoinRoomConfigBean userJoinRoomConfigBean) {
        if (userJoinRoomConfigBean.getChatRoomId() == null || userJoinRoomConfigBean.getChatRoomId().isEmpty()) {
            return;
        }
        EnterChatRoomData enterChatRoomData = new EnterChatRoomData(userJoinRoomConfigBean.getChatRoomId());
        enterChatRoomData.setAvatar(UserPrefsKt.getHeaderUrl());
        enterChatRoomData.setNick(UserPrefsKt.getNickname());
        Map<String, Object> extension = new HashMap<>();
        // The wealth and charm grade icons are optional and are left out of the map when the grade
        // object is absent.
        if (userJoinRoomConfigBean.getWealthGrade() != null) {
            extension.put("wealthGradeIcon", userJoinRoomConfigBean.getWealthGrade().getIcon());
        }
        if (userJoinRoomConfigBean.getCharmGrade() != null) {
            extension.put("charmGradeIcon", userJoinRoomConfigBean.getCharmGrade().getIcon());
        }
        extension.put("isMaster", Boolean.valueOf(userJoinRoomConfigBean.isMaster()));
        extension.put("guardStageSvga", userJoinRoomConfigBean.getGuardStageSvga());
        // Non-guards send guard grade 0 and an empty guard icon instead of their stored values.
        extension.put("guardGrade", Integer.valueOf(userJoinRoomConfigBean.isGuard() ? userJoinRoomConfigBean.getGuardCode() : 0));
        extension.put("guardGradeIcon", userJoinRoomConfigBean.isGuard() ? userJoinRoomConfigBean.getGuardLongIcon() : "");
        extension.put("isHost", userJoinRoomConfigBean.isHost());
        extension.put("stageCode", userJoinRoomConfigBean.getStageCode());
        extension.put("icon", userJoinRoomConfigBean.getIcon());
        extension.put("beGuardUserIcon", userJoinRoomConfigBean.getBeGuardUserIcon());
        extension.put("isAdmin", Boolean.valueOf(userJoinRoomConfigBean.isAdmin()));
        // Reads the user's info from the chat SDK's user service; when it returns null, the
        // nickname, avatar, accId, gender and userId keys are all omitted.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(getCurrentAccId());
        if (userInfo != null) {
            extension.put("nickname", userInfo.getName());
            extension.put("avatar", userInfo.getAvatar());
            extension.put("accId", userInfo.getAccount());
            extension.put("gender", userInfo.getGenderEnum().getValue());
            // userId is the "id" field of the user's JSON extension, or null when the extension
            // does not parse to an object.
            JSONObject userExtension = JSON.parseObject(userInfo.getExtension());
            extension.put("userId", userExtension == null ? null : userExtension.getString("id"));
        }
        enterChatRoomData.setExtension(extension);
        enterChatRoomData.setNotifyExtension(extension);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(enterChatRoomData, 3).setCallback(new RequestCallbackWrapper<EnterChatRoomResultData>() {
            @Override
            public void onResult(int i, EnterChatRoomResultData enterChatRoomResultData, Throwable throwable) {
                // 200 is the success code; every other code falls through to the failure handling
                // below.
                if (i == 200) {
                    observeKickOut(true);
                    // Posted to handler, which is bound to the looper of the thread that built the
                    // service, so the member fetch runs there instead of inside the SDK callback.
                    handler.post(() -> bindRoomChatId(userJoinRoomConfigBean));
                    // Round-trips the extension map through a JSON string to get a fastjson
                    // JSONObject; missing id and roomNumber keys fall back to "" and 0.
                    JSONObject parseJsonObject = JSON.parseObject(JSON.toJSONString(enterChatRoomResultData.getRoomInfo().getExtension()));
                    if (parseJsonObject != null) {
                        roomId = parseJsonObject.containsKey("id") ? parseJsonObject.getString("id") : "";
                        roomNumber = parseJsonObject.containsKey("roomNumber") ? parseJsonObject.getLong("roomNumber").longValue() : 0L;
                    }
                    roomExtension = parseJsonObject;
                    roomInfo = enterChatRoomResultData;
                    roomName = enterChatRoomResultData.getRoomInfo().getName();
                    // The cover is only overwritten when the extension carries one, so an earlier
                    // cover value can remain.
                    if (enterChatRoomResultData.getRoomInfo().getExtension().get("cover") != null) {
                        roomCover = (String) enterChatRoomResultData.getRoomInfo().getExtension().get("cover");
                    }
                    //通知房间详情更新 房间
                    Intent intent = new Intent();
                    intent.setAction("${applicationId}.room.detail");
                    intent.putExtra("room_data", getRoomExtension(RoomService.this).toJSONString());
                    intent.putExtra("room_name", getRoomInfo2(RoomService.this).getRoomInfo().getName());
                    intent.putExtra("room_tip", getRoomInfo2(RoomService.this).getRoomInfo().getAnnouncement());
                    intent.putExtra("jump_type", 4);
                    IntentDispatcher.obtainInstance().dispatchIntent(intent);
                    // Loaded last so handleSeatResult runs with roomConfig already set and the
                    // room state already cached.
                    fetchSeatQueue(userJoinRoomConfigBean.getChatRoomId());
                    return;
                }
                // Code 1000 asks the user to log in again; every other failure asks them to leave
                // and retry.
                if (i == 1000) {
                    ToastUtil.showToast("进入聊天室失败,请重新登录");
                } else {
                    ToastUtil.showToast("进入聊天室失败,请退出重试");
                }
                AppManager.getAppManager().getTopActivity().finish();
                stopSelf(-1);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void fetchRoomDetail() {
        ApiServiceKt.getApi().getCarouselImage(roomId).compose(new IoMainThreadTransformer<>()).compose(ErrorHandler.resultTransformer()).subscribe(data -> {
            updateWindowData(data);
        }, throwable -> throwable.printStackTrace());
    }

    @SuppressLint("CheckResult")
    private void renewRtcToken() {
        if (roomConfig == null) return;
        ApiServiceKt.getApi().aginToken(roomConfig.getChannelName()).compose(new IoMainThreadTransformer<>()).compose(ErrorHandler.resultTransformer()).subscribe(integer -> MainApplication.getInstance().getWorkerThread().getEngine().renewToken(integer), throwable -> throwable.printStackTrace());
    }

    /**
     * Fetches the whole chat-room queue and hands each "seat_user" entry to handleSeatResult. An
     * empty or null list does nothing, and a non-200 code shows a toast with that code appended.
     */
    public void fetchSeatQueue(String chatRoomId) {
        NIMClient.getService(ChatRoomService.class).fetchQueue(chatRoomId).setCallback(new RequestCallbackWrapper<List<Entry<String, String>>>() {
            @Override
            public void onResult(int code, List<Entry<String, String>> list, Throwable throwable) {
                if (code == 200) {
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    Iterator<Entry<String, String>> it = list.iterator();
                    while (it.hasNext()) {
                        Entry<String, String> next = it.next();
                        if (next.key.equals("seat_user")) {
                            String value = next.value;
                            handleSeatResult(value);
                        }
                    }
                    return;
                }
                ToastUtil.showToast("队列更新失败" + code);
            }
        });
    }

    /**
     * Skips the join when no config is held, and prints any exception from the join instead of
     * propagating it.
     */
    private void joinRtcChannelSafely(){
        if (roomConfig != null){
            try{
                joinRtcChannel();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Non-null only while a join request is deciding on or waiting for the microphone permission;
     * isActively reports on it.
     */
    private RxPermissions permissions;

    @SuppressLint("CheckResult")
    private void requestRecordAndJoin(long roomNumber) {
        if (AppManager.getAppManager().getTopActivity() != null && !AppManager.getAppManager().getTopActivity().isDestroyed() && AppManager.getAppManager().getTopActivity() instanceof FragmentActivity) {
            permissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().getTopActivity());
        } else if (AppManager.getAppManager().getCurrentActivity() != null && !AppManager.getAppManager().getCurrentActivity().isDestroyed() && AppManager.getAppManager().getCurrentActivity() instanceof FragmentActivity) {
            permissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().getCurrentActivity());
        }
        if (permissions == null) return;
        // isWindowDismiss returning false means the float window is currently showing.
        if (!LivingSmallWindowManager.getInstance(MainApplication.getInstance()).isWindowDismiss()){
            permissions = null;
            joinRoomOrResume(roomNumber);
        }else {
            try {
                if (permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    permissions = null;
                    joinRoomOrResume(roomNumber);
                } else {
                    permissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> onRecordPermissionResult(roomNumber, granted));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.close_img) {
            if (id == com.evritec.orangerabbitplanet.R.id.iv_svga) {
                requestRecordAndJoin(roomNumber);
            }
        } else {
            stopSelf(-1);
        }
    }

    @Override
    public void onMessageReceived(ChatRoomMessage chatRoomMessage) {
        MainApplication.getInstance().getPendingMessages().add(chatRoomMessage);
    }

    @Override
    public void dispatch(int action, Object... objects) {
        if (action == 19){
            // Parses through toString so an Integer or a numeric String both work; a non-numeric
            // value throws NumberFormatException.
            switch (Integer.parseInt(objects[0].toString())){
                case Constants.AUDIO_MIXING_STATE_PLAYING:
                    MusicController.getInstance().initTrackDuration();
                    break;
                case Constants.AUDIO_MIXING_STATE_PAUSED:
                    MusicController.getInstance().disposeProgressTimer();
                    break;
                case Constants.AUDIO_MIXING_STATE_STOPPED:
                    MusicController.getInstance().cancelProgressTimer();
                    break;
                case Constants.AUDIO_MIXING_STATE_FAILED:
                    MusicController.getInstance().playNext(true, true);
                    break;
                default:
                    break;
            }
        }else if (action == 20){
            MusicController.getInstance().playNext(true);
        }else if (action == 9){
            Timber.tag(TAG).i("onError: 音视频房间错误 code: %s  message: %s", objects[0].toString(), objects[1].toString());
        }else if (action == 21){
            int reason = Integer.parseInt(objects[0].toString());
            if (reason == 8){
                ToastUtil.showToast("凭证无效，请重新进入");
                notifyRoomDetailExit();
                stopFloatWindow();
            }else if(reason == 9){
                renewRtcToken();
            }
        }else if (action == 23 || action == 24){
            renewRtcToken();
        }else if (action == 25){
            int tx = Integer.parseInt(objects[0].toString());
            int rx = Integer.parseInt(objects[1].toString());

        }
    }

    /**
     * Null-safe exit from the chat room identified by the given config.
     */
    public void exitChatRoom2(UserJoinRoomConfigBean roomConfig) {
        if (roomConfig != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomConfig.getChatRoomId());
        }
    }

    /**
     * Leaves the channel recorded in the worker thread's channel state, then mutes the local
     * stream; any exception is logged instead of thrown, so teardown can continue.
     */
    public void exitLive2() {
        try {
            if (MainApplication.getInstance().getWorkerThread() != null) {
                MainApplication.getInstance().getWorkerThread().leaveChannel2(MainApplication.getInstance().getWorkerThread().getChannelState().channelName);
                MainApplication.getInstance().getWorkerThread().getEngine().muteLocalAudioStream(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timber.tag(TAG).e("RoomService exitLive() 异常： %s", e.getMessage());
        }
    }

    /**
     * Resets the seat index, cancels a pending kick-out close, releases music, leaves RTC, stops
     * both chat observers, exits the chat room, hides the float window and clears the cached room
     * state and pending messages. It runs before every new join and in onDestroy. The whole body
     * sits in one try block, so an exception skips the remaining steps.
     */
    private void releaseRoomResources() {
        try {
            micSeatIndex = -1;
            // Handler.hasCallbacks exists only from API 29; older versions call removeCallbacks
            // directly, which does nothing when the runnable is not queued.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler.hasCallbacks(closeRunnable)) {
                    handler.removeCallbacks(closeRunnable);
                }
            } else {
                handler.removeCallbacks(closeRunnable);
            }
            MusicController.getInstance().release();
            exitLive2();
            observeKickOut(false);
            observeChatMessages(false);
            // Must run before roomConfig is nulled below, since the chat-room id comes from that
            // config.
            exitChatRoom2(roomConfig);
            if (!LivingSmallWindowManager.getInstance(MainApplication.getInstance()).isWindowDismiss()) {
                LivingSmallWindowManager.getInstance(MainApplication.getInstance()).dismissWindow();
            }
            // roomId, roomNumber, roomName and roomCover are not reset here; they keep their
            // values until the next chat-room entry overwrites them.
            roomConfig = null;
            roomExtension = null;
            roomInfo = null;
            MainApplication.getInstance().getPendingMessages().clear();
        }catch (Exception e){
            e.printStackTrace();
            Timber.tag(TAG).e("销毁 RoomService 异常： %s", e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag(TAG).i("onCreate RoomService..");
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-home.example/"));
        // FLAG_IMMUTABLE was added in API 23, so older versions pass no flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(this, "Channel id");
        notificationCompat.setContentTitle("Nature")
                .setContentIntent(pendingIntent)
                .setSmallIcon(com.evritec.orangerabbitplanet.R.mipmap.ic_launcher)
                .setTicker("时空")
                .setContentIntent(pendingIntent)
                .setContentText("互动中")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(true);
        Notification notification = notificationCompat.build();
        // FLAG_ONLY_ALERT_ONCE keeps a re-posted notification from sounding or vibrating again.
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        ServiceCompatKt.startForegroundCompat(this, notification);
        MainApplication.getInstance().startWorkerThread();
        MainApplication.getInstance().getWorkerThread().getEventHandler().addCallback(this);
        RoomMessageDispatcher.INSTANCE.addListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Timber.tag(TAG).e("onDestroy 销毁 RoomService..");
        IntentDispatcher.obtainInstance().clearObservers();
        permissions = null;
        RoomMessageDispatcher.INSTANCE.removeListener(this);
        releaseRoomResources();
        if (MainApplication.getInstance().getWorkerThread() != null){
            MainApplication.getInstance().getWorkerThread().getEventHandler().removeCallback(this);
        }
        LivingSmallWindowManager.getInstance(MainApplication.getInstance()).onDestroy();
        super.onDestroy();
    }

    /**
     * Tells the room detail screen to exit using jump_type 3.
     */
    private void notifyRoomDetailExit() {
        Intent intent = new Intent();
        intent.setAction("${applicationId}.room.detail");
        intent.putExtra("jump_type", 3);
        IntentDispatcher.obtainInstance().dispatchIntent(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.tag(TAG).i("onStartCommand RoomService..");
        if (intent != null){
            lastAction = intent.getAction();
            if (lastAction.equals("show_float_window")){
                showFloatWindowGuide();
            }else if (lastAction.equals("hide_float_window")){
                LivingSmallWindowManager.getInstance(MainApplication.getInstance()).dismissWindow();
            }else if (lastAction.equals("join_room")){
                requestRecordAndJoin(intent.getLongExtra("jump_data", 0L));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * stopService matches on the component, so this stops the service itself and triggers
     * onDestroy; the action set on the intent does not change that.
     */
    private void stopFloatWindow() {
        Intent intent = new Intent(this, RoomService.class);
        intent.setAction("hide_float_window");
        stopService(intent);
    }

    /**
     * Handles each received chat message in turn. Closed or forbidden rooms close the detail
     * screen, show a notice and stop the service. Up- and down-mic messages for the current
     * account update MusicController's on-mic flag and may show a tip. Queue changes to seat_user
     * rerun the seat handling, and room-info updates refetch the name, cover and style code. After
     * the loop the whole batch is sent to the detail screen with jump_type 7.
     */
    private final Observer<List<ChatRoomMessage>> messageObserver = chatRoomMessages -> {
        for (ChatRoomMessage message : chatRoomMessages) {
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // Every custom-type message is cast to CustomAttachment before the instanceof
                // checks.
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                if (attachment instanceof RoomClosedAttachment) {
                    //房间被关闭
                    finishRoomDetail(RoomService.this);
                    Activity activity = AppManager.getAppManager().findActivity(RoomDetailActivity.class);
                    DialogManager.getInstance().showTipList(activity, "房间打烊了，去其他房间看看吧", null, null);
                    stopFloatWindowService(RoomService.this);
                } else if (attachment instanceof RoomForbiddenAttachment) {
                    //房间被封禁
                    finishRoomDetail(RoomService.this);
                    Activity activity = AppManager.getAppManager().findActivity(RoomDetailActivity.class);
                    DialogManager.getInstance().showNewConfirm(activity, "当前房间涉嫌违规，已强制关闭。如需申述，请联系时空客服：", "官方客服微信：support_demo_001", ConfirmListener.INSTANCE);
                    stopFloatWindowService(RoomService.this);
                } else if (attachment instanceof UpMikeAttachment) {
                    UpMikeAttachment upMikeAttachment = (UpMikeAttachment) attachment;
                    if (upMikeAttachment.getAccId() != null && upMikeAttachment.getAccId().equals(getSelfAccId(RoomService.this))) {
                        MusicController.getInstance().setOnMicSeat(true);
                        // An on-mike type of "1" changes the flag without showing the tip.
                        if (!upMikeAttachment.getOnMikeType().equals("1")) {
                            Activity activity = AppManager.getAppManager().getTopActivity() == null ? AppManager.getAppManager().getCurrentActivity() : AppManager.getAppManager().getTopActivity();
                            DialogManager.getInstance().showTipList(activity, "你被抱上麦了,跟大家打\n个招呼吧！", null, null);
                        }
                    }
                } else if (attachment instanceof DownMikeAttachment) {
                    DownMikeAttachment downMikeAttachment = (DownMikeAttachment) attachment;
                    if (downMikeAttachment.getAccId() != null && downMikeAttachment.getAccId().equals(getSelfAccId(RoomService.this))) {
                        MusicController.getInstance().setOnMicSeat(false);
                        // Only a down-mike type of 2 shows the tip; other types just clear the
                        // on-mic flag.
                        if (downMikeAttachment.getDownMikeType() == 2) {
                            Activity activity = AppManager.getAppManager().getTopActivity() == null ? AppManager.getAppManager().getCurrentActivity() : AppManager.getAppManager().getTopActivity();
                            DialogManager.getInstance().showTipList(activity, "你被抱下麦了", null, null);
                        }
                    }
                }
            } else if (message.getMsgType() == MsgTypeEnum.notification) {
                NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
                // A close notification stops the service, but processing of the batch continues
                // below.
                if (attachment.getType() == NotificationType.ChatRoomClose) {
                    stopFloatWindowService(RoomService.this);
                }
                if (attachment.getType() == NotificationType.ChatRoomQueueChange) {
                    ChatRoomQueueChangeAttachment attachment1 = (ChatRoomQueueChangeAttachment) attachment;
                    // The double negative reads as: the queue key is non-null and equals
                    // "seat_user".
                    if (!(attachment1.getKey() == null || !attachment1.getKey().equals("seat_user"))) {
                        onSeatResult(RoomService.this, attachment1.getContent());
                    }
                } else if (attachment.getType() != NotificationType.ChatRoomManagerAdd) {
                    if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) {
                        //房间基础数据改变
                        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(getRoomConfig(RoomService.this).getChatRoomId()).setCallback(new RequestCallbackWrapper<ChatRoomInfo>() {
                            @Override
                            public void onResult(int i, ChatRoomInfo chatRoomInfo, Throwable th) {
                                if (i == 200) {
                                    setRoomName(RoomService.this, chatRoomInfo.getName());
                                    setRoomCover(RoomService.this, chatRoomInfo.getExtension() == null || chatRoomInfo.getExtension().get("cover") == null ? "" : chatRoomInfo.getExtension().get("cover").toString());
                                    refreshRoomInfo(RoomService.this);
                                    // The style code is copied only when the extension exists,
                                    // contains styleCode and a room config is still held.
                                    if (!(chatRoomInfo.getExtension() == null || !chatRoomInfo.getExtension().containsKey("styleCode") || getRoomConfig(RoomService.this) == null)) {
                                        getRoomConfig(RoomService.this).setStyleCode("" + chatRoomInfo.getExtension().get("styleCode"));
                                    }
                                }
                            }
                        });
                    }
                }
            }
            // While the float window is showing, each message is also handed to
            // RoomMessageDispatcher with this service as the callback.
            if (!LivingSmallWindowManager.getInstance(MainApplication.getInstance()).isWindowDismiss()) {
                RoomMessageDispatcher.INSTANCE.handleMessage(getRoomConfig(RoomService.this).getChatRoomId(), message, RoomService.this);
            }
        }
        //广播IM消息
        Intent intent = new Intent();
        intent.setAction("${applicationId}.room.detail");
        intent.putExtra("jump_data", (Serializable) chatRoomMessages);
        intent.putExtra("jump_type", 7);
        IntentDispatcher.obtainInstance().dispatchIntent(intent);
    };

    /**
     * Kept in a field so the same instance is used to register and unregister in observeKickOut.
     */
    private final Observer<ChatRoomKickOutEvent> kickOutObserver = event -> onKickedOut(event);

    /**
     * Runs two member queries, normal members and guests, each starting at time 0 with a limit of
     * 1000. Each list is passed to the user service's fetchUserInfo. The result code is ignored,
     * and only a null list stops the request.
     */
    private void fetchRoomMemberLists(String chatRoomId) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(chatRoomId, MemberQueryType.NORMAL, 0L, 1000).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int i, List<ChatRoomMember> list, Throwable th) {
                if (list == null) {
                    return;
                }
                List<String> accounts = new ArrayList<>();
                Iterator<ChatRoomMember> it = list.iterator();
                while (it.hasNext()) {
                    accounts.add(it.next().getAccount());
                }
                NIMClient.getService(UserService.class).fetchUserInfo(accounts);
            }
        });
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(chatRoomId, MemberQueryType.GUEST_DESC, 0L, 1000).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int i, List<ChatRoomMember> list, Throwable th) {
                if (list == null) {
                    return;
                }
                List<String> accounts = new ArrayList<>();
                Iterator<ChatRoomMember> it = list.iterator();
                while (it.hasNext()) {
                    accounts.add(it.next().getAccount());
                }
                NIMClient.getService(UserService.class).fetchUserInfo(accounts);
            }
        });
    }

    /**
     * Gson type token so fromJson builds an ArrayList of seat-detail beans rather than raw maps.
     */
    private final Type seatListType = new TypeToken<ArrayList<RoomImSeatDetailBean>>() {
    }.getType();
    private ArrayList<RoomImSeatDetailBean> seatList;
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the service; the
     * callback returns false, so it is used only for posted and delayed runnables.
     */
    private final Handler handler = new Handler(message -> false);
    private final Gson gson = new Gson();
    /**
     * Index of the seat the user holds in the last seat list, or -1 when they hold none.
     */
    private int micSeatIndex = -1;
    /**
     * A single instance so that removeCallbacks in releaseRoomResources matches the runnable
     * queued by onKickedOut.
     */
    private final Runnable closeRunnable = this::closeRoomAndStop;
    private RoomImSeatBean seatBean;
    /**
     * The kick-out dialog, kept so closeRoomAndStop can dismiss it.
     */
    private BasePopupView popup;

    /**
     * Registers or unregisters the message observer; unregistering relies on passing the same
     * field instance used to register.
     */
    private void observeChatMessages(boolean observe) {
        if (messageObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, observe);
        }
    }

    private void observeKickOut(boolean observe) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, observe);
    }

    /**
     * Mutes the outgoing stream, stops engine-side audio mixing and resets MusicController, for
     * users who lose or are muted on their seat.
     */
    private void muteAndStopMixing() {
        MainApplication.getInstance().getWorkerThread().getEngine().muteLocalAudioStream(true);
        MainApplication.getInstance().getWorkerThread().getEngine().stopAudioMixing();
        MusicController.getInstance().resetPlayback();
    }

    /**
     * Marks the user as on a seat and passes the seat's mute flag to setLooping; for an unmuted
     * seat, the local-mute flag chooses between requestPauseByUser and onPopupShown.
     */
    private void applySeatAudioState(RoomImSeatDetailBean userSetBean) {
        MusicController.getInstance().setOnMicSeat(true);
        MusicController.getInstance().setLooping(userSetBean.isMute());
        if (!userSetBean.isMute()) {
            if (userSetBean.isLocalMute()) {
                MusicController.getInstance().requestPauseByUser();
            } else {
                MusicController.getInstance().onPopupShown();
            }
        }
    }

    @Override
    public void joinSucceeded(String channel, int uid, int elapsedTime) {
        Timber.tag(TAG).i("onJoinChannel: 进入音视频房间成功");
        observeChatMessages(true);
        MainApplication.getInstance().getWorkerThread().getEngine().muteLocalAudioStream(true);
        enterChatRoom(roomConfig);
    }

    @Override
    public void userOffline(int uid, int reason) {

    }

    /**
     * If RoomDetailActivity is open, shows a guide popup whose confirm action shows the window;
     * otherwise the window is shown directly.
     */
    private void showFloatWindowGuide() {
        Activity activity = AppManager.getAppManager().findActivity(RoomDetailActivity.class);
        if (activity == null) {
            showFloatWindow();
        } else {
            BasePopupView popupView = new XPopup.Builder(activity).asCustom(new FloatWindowGuidePopup(activity, () -> showFloatWindow()));
            popupView.show();
        }
    }

    /**
     * Registers this service as the window's click listener and shows the window only when a chat
     * room has been entered, then loads its title. With no room, or on any exception, the service
     * stops instead.
     */
    private void showFloatWindow() {
        LivingSmallWindowManager.getInstance(MainApplication.getInstance()).setOnClickListener(this);
        try {
            if (roomInfo != null) {
                LivingSmallWindowManager.getInstance(MainApplication.getInstance()).showWindow(MainApplication.getInstance());
                fetchRoomDetail();
            } else {
                stopSelf(-1);
            }
        } catch (Exception e) {
            stopSelf(-1);
        }
    }

    @Override
    public boolean isActively() {
        return permissions != null;
    }

    @SuppressLint("CheckResult")
    public void updateSeatExtension(JSONObject postData) {
        ApiServiceKt.getApi().upMikeLiveRoom(postData).compose(new IoMainThreadTransformer<>()).compose(ErrorHandler.resultTransformer()).subscribe(code ->{}, throwable -> {
            if (throwable != null) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Static helpers give anonymous callbacks and other classes access to private members; the
     * setters return the value they assign.
     */
    public static void finishRoomDetail(RoomService roomService) {
        roomService.notifyRoomDetailExit();
    }

    public static void stopFloatWindowService(RoomService roomService) {
        roomService.stopFloatWindow();
    }

    public static String setRoomId(RoomService roomService, String roomId){
        roomService.roomId = roomId;
        return roomId;
    }

    public static long setRoomNumber(RoomService roomService, long roomNumber){
        roomService.roomNumber = roomNumber;
        return roomNumber;
    }

    public static JSONObject getRoomExtension(RoomService roomService){
        return roomService.roomExtension;
    }

    public static JSONObject setRoomExtension(RoomService roomService, JSONObject data){
        roomService.roomExtension = data;
        return data;
    }

    public static EnterChatRoomResultData getRoomInfo2(RoomService roomService){
        return roomService.roomInfo;
    }

    public static EnterChatRoomResultData setRoomInfo(RoomService roomService, EnterChatRoomResultData data){
        roomService.roomInfo = data;
        return data;
    }

    public static void fetchChatRoomMembers(RoomService roomService, String chatRoomId){
        roomService.fetchRoomMemberLists(chatRoomId);
    }

    /**
     * Exposes the current account id, used by the up- and down-mike checks in messageObserver.
     */
    public static String getSelfAccId(RoomService roomService){
        return roomService.getCurrentAccId();
    }

    /**
     * Entry point used by queue-change notifications to run the same seat handling as
     * fetchSeatQueue.
     */
    public static void onSeatResult(RoomService roomService, String dataJson){
        roomService.handleSeatResult(dataJson);
    }

    public static String setRoomName(RoomService roomService, String name){
        roomService.roomName = name;
        return name;
    }

    public static String setRoomCover(RoomService roomService, String cover){
        roomService.roomCover = cover;
        return cover;
    }

    public static void refreshRoomInfo(RoomService roomService){
        roomService.fetchRoomDetail();
    }

    /**
     * May return null after releaseRoomResources, so callers that dereference it rely on a room
     * being active.
     */
    public static UserJoinRoomConfigBean getRoomConfig(RoomService roomService){
        return roomService.roomConfig;
    }

    public static void setKickOutObserving(RoomService roomService, boolean observe){
        roomService.observeKickOut(observe);
    }

    public static Handler getHandler(RoomService roomService){
        return roomService.handler;
    }

    /**
     * Primes the user-info cache for the chat room's members after entry.
     */
    private void bindRoomChatId(UserJoinRoomConfigBean userJoinRoomConfigBean){
        fetchChatRoomMembers(this, userJoinRoomConfigBean.getChatRoomId());
    }

    /**
     * When a room config is held and the cached extension's roomNumber equals the requested one,
     * the detail screen is reopened instead of joining again. If that screen is already on top,
     * only a toast is shown. Any other number goes through a full join with no password. Example:
     * while in room 1001 with the float window open, tapping it resumes 1001, and a join_room for
     * 2002 calls joinRoom, whose success releases 1001.
     */
    private void joinRoomOrResume(long roomNumber){
        if (roomConfig != null && roomExtension != null && roomExtension.getLongValue("roomNumber") == roomNumber) {
            if (AppManager.getAppManager().getTopActivity() instanceof RoomDetailActivity){
                ToastUtil.showToast("已在房间中");
                return;
            }
            Intent intent = new Intent(AppManager.getAppManager().getTopActivity(), RoomDetailActivity.class);
            intent.putExtra("jump_data", roomConfig);
            intent.putExtra("jump_type", true);
            // CLEAR_TOP with SINGLE_TOP brings an existing RoomDetailActivity back to the top
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AppManager.getAppManager().getTopActivity().startActivity(intent);
        }else{
            joinRoom(AppManager.getAppManager().getTopActivity(), roomNumber, null);
        }
    }
}
