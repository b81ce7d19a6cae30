/*
 * Runs the login screen: a looping background video plays under a one-tap login sheet
 * (OneLoginAuth), with WeChat, QQ and phone login as fallbacks. Each route stores loginType,
 * builds a JSON object with a code and passes it to the presenter, which answers through
 * onLoginSuccess, onLoginFailed or showError. On success the user either goes to bind a phone, or
 * the account is saved to UserPrefsKt, logged into the NIM chat service and sent on to profile
 * setup or the main screen. closeAuthUi runs before each of these screen changes, so the auth
 * sheet and its loading state are dismissed first.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.sdk.GT3GeetestUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evritec.component.core.model.entity.LoginBean;
import com.evritec.component.core.model.entity.MapBundleBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityLoginBinding;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.mvp.widget.player.EmptyControlVideo;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.main.MainApplication;
import app.meta.RuntimeTypeMarker;
import app.common.session.CallbackLifecycleKt;
import app.common.session.UserPrefsKt;
import app.common.toast.ToastUtil;
import app.bean.TextHolder;
import app.common.util.AppExitManager;
import app.common.util.NetworkUtils;
import app.view.LoginCallback;
import app.view.LoginCallbackUtil;
import app.presenter.CaptchaLoginPresenter;
import com.evritec.orangerabbitplanet.mvp.ui.login.onelogin.OneLoginAuth;
import account.auth.RegisterConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@RuntimeTypeMarker
public class LoginActivity extends BaseActivity<ActivityLoginBinding, CaptchaLoginPresenter> implements LoginCallback {
    public static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(com.evritec.orangerabbitplanet.R.id.videoPlayer)
    public EmptyControlVideo videoPlayer;
    /**
     * Created in initAdapter and released in onDestroy.
     */
    public GT3GeetestUtils geetestUtils;
    /**
     * Route of the login in progress: 2 for WeChat, 3 for QQ, 5 for one-tap. showError reads it to
     * reopen the one-tap sheet only after a one-tap failure.
     */
    public int loginType;
    /**
     * Third-party code or access token sent as "code". It is also forwarded to BindPhoneActivity
     * as "account".
     */
    public String authCode;
    public MapBundleBean mapData;
    public BasePopupView authPopup;
    /**
     * Context used to build the loading popup. It is the one-tap auth activity while that is
     * attached (onAttach), otherwise this screen; closeAuthUi and onError reset it to this.
     */
    public Activity currentActivity;
    /**
     * Result delivered by the one-tap sheet; loginWithOneLoginToken reads token, process_id and
     * authcode from it and reopens the sheet while it is still null.
     */
    public org.json.JSONObject oneLoginData;
    /**
     * Built by showDefaultLoading, shown 100 ms later, dismissed and nulled by onActionCompleted.
     */
    public BasePopupView loadingPopup2;
    @BindView(R.id.cl_content)
    public View cl_content;

    /**
     * The null check covers a response that arrives within the 100 ms delay: onActionCompleted has
     * already nulled the popup, so nothing is shown.
     */
    private void showLoadingPopup() {
        if (loadingPopup2 != null) {
            loadingPopup2.show();
        }
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        currentActivity = this;
        geetestUtils = new GT3GeetestUtils(this);
    }


    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initIntentData() {
        // Passed on unchanged to BindPhoneActivity, UserStepOneActivity and MainActivity; it is
        // null if the caller set no extra.
        mapData = (MapBundleBean) getIntent().getSerializableExtra("map_data");

    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initEvents() {

    }


    @Override
    public void onBindResult(Boolean isOk) {
        LoginCallbackUtil.notifyLoginFlag(this, isOk);
    }

    @Override
    public void onLoginFailed(JSONObject object) {
        LoginCallbackUtil.notifyLoginJson(this, object);
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // 判断是否绑定了手机号
        if (bean.getIsBandMobile() != null && bean.getIsBandMobile() == 0) {
            closeAuthUi();

            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("map_data", mapData);
            intent.putExtra("account", authCode);
            intent.putExtra("login_type", loginType);
            startActivity(intent);
            finish();
        } else {
            // The session is stored before the chat login, so these values stay saved even when
            // loginNimChat fails and the user remains here.
            UserPrefsKt.markLoggedIn();
            UserPrefsKt.setUserId(bean.getId());
            UserPrefsKt.setWyImToken(bean.getImToken());
            UserPrefsKt.setAccountId(bean.getAccId());
            UserPrefsKt.setAuthToken(bean.getToken());
            UserPrefsKt.setNickname(bean.getNickName());
            UserPrefsKt.setHeaderUrl(bean.getIcon());
            UserPrefsKt.setCompleteInfo(bean.getPerfectInfo());
            UserPrefsKt.setGender(bean.getGender());

            loginNimChat(bean);
        }
    }

    /**
     * Logs into the NIM chat service with the account id and IM token; setCallbackWithLifeCycle
     * ties the callback to this activity. Success leaves this screen, while failure or an
     * exception only hides the loading popup and shows a toast.
     */
    public void loginNimChat(final LoginBean bean) {
        final LoginInfo loginInfo = new LoginInfo(bean.getAccId(), bean.getImToken());

        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        CallbackLifecycleKt.setCallbackWithLifeCycle(loginRequest, this, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                closeAuthUi();


                Intent intent = new Intent();
                // "0" marks an incomplete profile, so the user goes to step one with nickname,
                // icon and gender prefilled. Any other value opens MainActivity.
                if (bean.getPerfectInfo().equals("0")) {
                    intent.putExtra("nickname", bean.getNickName());
                    intent.putExtra("icon", bean.getIcon());
                    intent.putExtra("gender", bean.getGender());
                    intent.putExtra("map_data", mapData);

                    navigateTo(UserStepOneActivity.class, intent);
                } else {
                    intent.putExtra("map_data", mapData);

                    navigateTo(MainActivity.class, intent);
                    overridePendingTransition(com.evritec.orangerabbitplanet.R.anim.a5,
                            com.evritec.orangerabbitplanet.R.anim.a3);

                }

                finish();

            }

            @Override
            public void onFailed(int code) {
                onActionCompleted();
                ToastUtil.showToast("聊天服务登录失败，请重试");

            }

            @Override
            public void onException(Throwable exception) {
                onActionCompleted();
                ToastUtil.showToast("聊天服务登录失败，请重试");

            }
        });
    }


    @Override
    public void showDefaultLoading() {
        // Built on currentActivity so it appears over the one-tap auth activity when that is in
        // front; the show itself is posted 100 ms later.
        loadingPopup2 = new XPopup.Builder(currentActivity)
                .isDestroyOnDismiss(true)
                .asLoading("登录中···");
        handler.postDelayed(this::showLoadingPopup, 100);

    }

    /**
     * Main-looper handler that lets the one-tap sheet's callbacks switch to WeChat (what 0) or QQ
     * (what 1) by message.
     */
    public final Handler handler3 = new ActivityHandler(Looper.getMainLooper(), this);

    /**
     * An inner class, so handleMessage reaches startWechatLogin and startQqLogin through the
     * enclosing activity; other what values are ignored.
     */
    public class ActivityHandler extends Handler {
        public WeakReference<Activity> activityRef = null;

        public ActivityHandler(Looper looper, Activity activity) {
            super(looper);
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    startWechatLogin();
                    break;
                case 1:
                    startQqLogin();
                    break;
            }
        }
    }

    public final void performOneLogin() {
        loginWithOneLoginToken();
    }

    /**
     * Closes the auth sheet first, then replaces this screen with PhoneLoginActivity.
     */
    public final void goToPhoneLogin() {
        closeAuthUi();
        navigateTo(PhoneLoginActivity.class, null);
        finish();
    }

    @Override
    public BaseActivity.TitleStyle getTitleStyle() {
        return BaseActivity.TitleStyle.TransparentLighter;
    }

    @Override
    public Boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void resetToolbarTitle() {
    }

    /**
     * Receives the QQ result, which is also fed in from onActivityResult. Every outcome reopens
     * the one-tap sheet first. Only a non-null response goes on, sending loginType 3 with
     * access_token as code through presenter.sendCode; a response that parses to null sends an
     * empty code.
     */
    public final IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            if (response != null) {
                openOneLoginAuth();
                JSONObject jsonResp = JSON.parseObject(response.toString());
                authCode = jsonResp == null ? "" : jsonResp.getString("access_token");
                loginType = 3;

                JSONObject object = new JSONObject();
                object.put("loginType", loginType);
                object.put("code", authCode);

                showDefaultLoading();

                if (presenter != null) {
                    presenter.sendCode(object);
                }
            }
        }

        @Override
        public void onError(UiError error) {
            Timber.d("qq onError: ");
            openOneLoginAuth();
        }

        @Override
        public void onCancel() {
            Timber.d("qq onCancel: ");
            openOneLoginAuth();
        }
    };

    /**
     * Asks the WeChat app for an auth code with the userinfo scope. The reply is not handled here;
     * wxLoginAuth processes a TextHolder event carrying a code as loginType 2.
     */
    public final void startWechatLogin() {
        closeAuthUi();

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "orange_rabbit";
        MainApplication.getInstance().getWxApi().sendReq(req);
    }

    /**
     * Starts QQ login with scope "all"; the outcome reaches qqLoginListener.
     */
    public final void startQqLogin() {
        closeAuthUi();
        Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.evritec.orangerabbitplanet.provider").login(this, "all", qqLoginListener);
    }

    @OnClick({com.evritec.orangerabbitplanet.R.id.wechat_login_tv,
            com.evritec.orangerabbitplanet.R.id.qq_login_tv,
            com.evritec.orangerabbitplanet.R.id.phone_login})
    public void onClick(View view) {
        // Handles the three fallback buttons; any other id is ignored.
        switch (view.getId()) {
            case com.evritec.orangerabbitplanet.R.id.wechat_login_tv:
                startWechatLogin();
                break;
            case com.evritec.orangerabbitplanet.R.id.qq_login_tv:
                startQqLogin();
                break;
            case com.evritec.orangerabbitplanet.R.id.phone_login:
                goToPhoneLogin();
                break;
        }
    }

    @Override
    public void initRefreshLayout() {
        // Sets up the full-screen looping background video from an app resource, with a
        // center-cropped cover image. It then prepares the one-tap SDK and opens its sheet 200 ms
        // later.
        super.initRefreshLayout();

        //视频播放
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayer.setLayoutParams(layoutParams);
        GSYVideoType.setShowType(4);
        GSYVideoManager.instance().enableRawPlay(LoginActivity.this);
        String videUrl = "android.resource://" + this.getPackageName() + "/2131755008";
        //增加封面
        ImageView imageView = new ImageView(this);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageView.setImageResource(com.evritec.orangerabbitplanet.R.drawable.img_login_bg);

        IjkPlayerManager.setLogLevel(8);

        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("JAS" + "konpo")
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }
                })
                .build(videoPlayer);


        OneLoginAuth.prepare(this);

        openOneLoginAuthDelayed();
    }

    /**
     * Resets currentActivity so later loading popups attach to this screen, removes any auth
     * popup, and stops the one-tap SDK's loading and dismisses its auth activity. It is called
     * from many routes; dismissAuthPopup tolerates an absent popup.
     */
    public final void closeAuthUi() {
        currentActivity = this;
        dismissAuthPopup();
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();


    }


    /**
     * With no one-tap result yet, it resets and reopens the sheet. Otherwise it sends loginType 5
     * with token, process_id and an optional authcode through presenter.loginWithCode. getString
     * throws when token or process_id is missing; the exception is only printed, nothing is sent
     * and no loading is shown.
     */
    public final void loginWithOneLoginToken() {
        if (oneLoginData == null) {
            closeAuthUi();
            openOneLoginAuth();
        } else {
            try {
                loginType = 5;

                JSONObject object = new JSONObject();
                object.put("loginType", loginType);
                object.put("code", oneLoginData.getString("token"));
                object.put("processId", oneLoginData.getString("process_id"));
                object.put("authCode", oneLoginData.optString("authcode"));
                presenter.loginWithCode(object);
                showDefaultLoading();

                hideKeyboard();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void openOneLoginAuthDelayed() {
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(this::openOneLoginAuth, 200);
    }

    /**
     * Each call builds a new OneLoginAuth whose callbacks route the sheet: onStop goes to phone
     * login, onResult to the token login, and onDetach closes everything and finishes this screen.
     */
    public final void openOneLoginAuth() {
        OneLoginAuth oneLoginAuth = new OneLoginAuth(this, new account.auth.LoginCallback() {
            @Override
            public void onAttach(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onDetach() {
                closeAuthUi();
                finish();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                goToPhoneLogin();

            }

            // 切换到微信登录
            @Override
            public void onFinish() {
                handler3.sendEmptyMessage(0);
            }

            @Override
            public void onResult(org.json.JSONObject response) {
                // Saved before performOneLogin so loginWithOneLoginToken reads this result.
                oneLoginData = response;
                performOneLogin();
            }

            // 切换到QQ登录
            @Override
            public void onCancel() {
                handler3.sendEmptyMessage(1);

            }

            @Override
            public void onError(String string) {
                currentActivity = LoginActivity.this;
                // When the sheet fails, this screen's content is shown and the third-party row is
                // hidden and made unclickable, leaving phone login as the route.
                cl_content.setVisibility(View.VISIBLE);

                binding.groupThirdLogin.setVisibility(View.INVISIBLE);
                binding.qqLoginTv.setOnClickListener(null);
                binding.wechatLoginTv.setOnClickListener(null);

            }
        });

        // Set on the shared RegisterConfig before the sheet is shown.
        RegisterConfig.getInstance().setEnabled(false);

        RegisterConfig.getInstance().setType(2);

        if (OneLoginHelper.with().isPreGetTokenResultValidate()) {
            oneLoginAuth.show();
        } else {
            oneLoginAuth.show();
        }
    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    public final void dismissAuthPopup() {
        if (authPopup != null) {
            authPopup.dismiss();
        }
        authPopup = null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code other than 1 shows the permission hint. For code 1 it warns only when
        // the network type is -1. Both paths then reopen the one-tap sheet.
        if (requestCode != 1) {
            ToastUtil.showShortToast(this, "请开启权限才能更好的体验APP的所有功能");
        } else {
            // 检查有没有网络
            if (NetworkUtils.getNetworkType(this) == -1) {
                showToast("网络连接异常，请检查你的网络");
            }

        }

        //这里还是继续自动登录吧
        openOneLoginAuthDelayed();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Hands QQ's activity result to the SDK so that qqLoginListener is invoked.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
    }


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // After the base error handling, only a failed one-tap login (loginType 5) reopens the
        // sheet for a retry.
        if (loginType == 5) {
            closeAuthUi();
            openOneLoginAuth();
        }
    }

    @Override
    public void onActionCompleted() {
        // Also called on chat-login failure and in onDestroy. Nulling the popup makes a
        // still-pending delayed showLoadingPopup do nothing.
        if (loadingPopup2 != null) {
            loadingPopup2.dismiss();
            loadingPopup2 = null;
        }
    }


    @Override
    public void onDestroy() {
        // Releases the player, the Geetest helper, the loading and auth popups and the one-tap SDK
        // before the base teardown.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (geetestUtils != null) {
            geetestUtils.destory();
        }
        onActionCompleted();

        dismissAuthPopup();
        OneLoginHelper.with().cancel();

        super.onDestroy();

    }


    @Override
    public void onBackPressedSupport() {
        // Back exits the whole app instead of returning to a previous screen.
        AppExitManager.INSTANCE.exitApp();
    }

    @Subscriber
    public void wxLoginAuth(TextHolder holder) {
        openOneLoginAuth();
        if (!TextUtils.isEmpty(holder.getText())) {
            authCode = holder.getText();
            loginType = 2;

            JSONObject object = new JSONObject();
            object.put("loginType", loginType);
            object.put("code", authCode);

            showDefaultLoading();

            if (presenter != null) {
                presenter.refreshCode(object);
            }
        }
    }

}
