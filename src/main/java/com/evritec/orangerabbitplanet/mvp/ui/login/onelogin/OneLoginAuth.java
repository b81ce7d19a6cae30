/*
 * Runs a carrier one-click login. prepare fetches a token in advance, show opens a bottom page
 * with four choices, and requestToken fetches the token when the first choice is tapped. The
 * callback gets onStart before the page appears and onAttach after it. Each choice dismisses the
 * page and then runs its action, and a dismissal without any choice reports onDetach.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login.onelogin;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import org.json.JSONObject;

import account.auth.LoginCallback;
import timber.log.Timber;

/**
 * One-click carrier login: pre-fetches the carrier token, then shows the auth page. Its choices reach the
 * LoginCallback: one-click -> onResult (token) or onError, other phone -> onStop, WeChat -> onFinish,
 * QQ -> onCancel; leaving the page without a choice -> onDetach.
 */
public class OneLoginAuth {
    public static final String APP_ID = "YOUR_ONELOGIN_APP_ID";

    public final Activity activity;
    public final LoginCallback callback;

    public OneLoginAuth(Activity activity, LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static void prepare(Context context) {
        // Uses the application context. The advance fetch has a 5000 ms timeout, and its result is
        // only logged.
        OneLoginHelper.with().init(context.getApplicationContext(), APP_ID).preGetToken(APP_ID, 5000, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                Timber.tag("OneLogin").d("preGetToken: %s", result);
            }
        });
    }

    public void show() {
        callback.onStart();
        // Touches outside the page do not close it, and the popup is destroyed when dismissed, so
        // each call to show builds a fresh AuthPage.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(new AuthPage(activity)).show();
        callback.onAttach(activity);
    }

    private void requestToken() {
        OneLoginHelper.with().requestToken(new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                // Only status 200 counts as success, and the whole JSON goes to onResult.
                // Otherwise the result's msg goes to onError, or a default text when it has none.
                if (result.optInt("status") == 200) {
                    callback.onResult(result);
                } else {
                    callback.onError(result.optString("msg", "一键登录失败"));
                }
            }
        });
    }

    /** The auth page: the one-click button and the other ways in. */
    private class AuthPage extends BottomPopupView {
        /**
         * Set by any choice, so onDismiss can tell a chosen way in apart from the page simply
         * being closed.
         */
        private boolean chosen;

        AuthPage(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(0xFFFFFFFF);
            addChoice(list, "本机号码一键登录", OneLoginAuth.this::requestToken);
            addChoice(list, "其他手机号登录", callback::onStop);
            addChoice(list, "微信登录", callback::onFinish);
            addChoice(list, "QQ登录", callback::onCancel);
            ((ViewGroup) getPopupContentView()).addView(list);
        }

        private void addChoice(LinearLayout list, String text, Runnable action) {
            TextView choice = new TextView(getContext());
            choice.setText(text);
            choice.setTextColor(0xFF222222);
            choice.setGravity(Gravity.CENTER);
            choice.setPadding(0, 36, 0, 36);
            choice.setOnClickListener(v -> {
                // Must be set before dismiss, so that the dismissal is not reported as onDetach.
                chosen = true;
                dismiss();
                action.run();
            });
            list.addView(choice, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onDismiss() {
            if (!chosen) callback.onDetach();
        }
    }
}
