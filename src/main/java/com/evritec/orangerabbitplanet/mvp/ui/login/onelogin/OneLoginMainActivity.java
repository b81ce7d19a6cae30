/*
 * Hosts a one-tap phone authorization screen and reports how it ended to the activity that started
 * it. onCreate picks the screen orientation from RegisterConfig, starts a GIF, builds an
 * OneLoginAuth around authListener and shows it. Each listener callback then sets an OK result
 * whose integer "jump_type" extra names the outcome, dismisses the OneLoginHelper auth page and
 * finishes. onStart is the one callback that finishes without setting a result.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login.onelogin;

import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.geetest.onelogin.OneLoginHelper;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityOneloginMainBinding;

import app.common.image.ImageLoader;
import app.mvp.base.BasePresenter2;
import app.common.toast.ToastUtil;
import account.auth.LoginCallback;
import account.auth.RegisterConfig;

import org.json.JSONObject;

@Deprecated
public class OneLoginMainActivity extends BaseActivity<ActivityOneloginMainBinding, BasePresenter2> {
    public boolean portrait = false;
    public ImageView phone_iv;
    public OneLoginAuth authHelper;
    /**
     * Outcome codes written to "jump_type" are onStop 1, onFinish 2, onCancel 3, onResult 4,
     * onError 5 and onDetach 6. The caller must branch on this extra, because the result code is
     * RESULT_OK in every case that sets one.
     */
    public final LoginCallback authListener = new LoginCallback() {

        @Override
        public void onDetach() {
            super.onDetach();
            Intent intent = new Intent();
            intent.putExtra("jump_type", 6);
            // setResult runs before finish so the result travels with the closing activity.
            setResult(RESULT_OK, intent);
            OneLoginHelper.with().dismissAuthActivity();
            finish();
        }

        @Override
        public void onError(String msg) {
            ToastUtil.showToast(msg);
            Intent intent = new Intent();
            intent.putExtra("jump_type", 5);
            setResult(RESULT_OK, intent);
            OneLoginHelper.with().dismissAuthActivity();
            finish();
        }

        @Override
        public void onStart() {
            // There is no setResult call here, so the caller receives Android's default
            // RESULT_CANCELED with no data instead of a jump_type.
            finish();
        }

        @Override
        public void onStop() {
            Intent intent = new Intent();
            intent.putExtra("jump_type", 1);
            setResult(RESULT_OK, intent);
            OneLoginHelper.with().dismissAuthActivity();
            finish();
        }

        @Override
        public void onCancel() {
            Intent intent = new Intent();
            intent.putExtra("jump_type", 3);
            setResult(RESULT_OK, intent);
            OneLoginHelper.with().dismissAuthActivity();
            finish();
        }

        @Override
        public void onResult(JSONObject arg0) {
            Intent intent = new Intent();
            intent.putExtra("jump_type", 4);
            // The JSON payload travels in its string form under "jump_data", so the receiver has
            // to parse it back.
            intent.putExtra("jump_data", arg0.toString());
            setResult(RESULT_OK, intent);
            OneLoginHelper.with().dismissAuthActivity();

            finish();
        }

        @Override
        public void onFinish() {
            Intent intent = new Intent();
            intent.putExtra("jump_type", 2);
            setResult(RESULT_OK, intent);
            OneLoginHelper.with().dismissAuthActivity();
            finish();
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone_iv = findViewById(R.id.phone_iv);
        //初始化授权页免密登录页面动画
        getWindow().setWindowAnimations(R.style.AnimBottom);
        authHelper = new OneLoginAuth(this, authListener);
        // Register type 2 selects portrait, and any other value, e.g. 1, gives landscape.
        if (RegisterConfig.getInstance().getType() == 2) {
            portrait = true;
        } else {
            portrait = false;
        }
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ImageLoader.loadGifOnce(this, R.drawable.getphone, phone_iv);
        authHelper.show();
    }
}
