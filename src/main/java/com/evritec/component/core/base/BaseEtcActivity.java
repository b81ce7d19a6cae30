/*
 * Base activity for MVP screens that bundles a shared loading popup, soft-keyboard hiding,
 * event-bus unregistration, Fragmentation support and status-bar styling. onCreate builds the
 * loading popup that showLoading and dismissLoading reuse. onPostCreate styles the status bar from
 * the overridable style, color, title-bar and keyboard hooks. Lifecycle calls and back presses are
 * forwarded to the SupportActivityDelegate. dispatchTouchEvent can hide the keyboard on a tap
 * outside the focused EditText before the delegate sees the touch, and isEventBusEnabled decides
 * whether the event bus is unregistered in finish or in onDestroy.
 */
package com.evritec.component.core.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gyf.immersionbar.BarHide;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.evritec.component.core.R;

import app.active.ActiveChecker;
import app.base2.BaseMvpActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnBarListener;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import androidx.viewbinding.ViewBinding;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;

import org.simple.eventbus.EventBus;

public abstract class BaseEtcActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseMvpActivity<VB, P> implements ISupportActivity, ActiveChecker {
    /**
     * Posts work to the main thread; onDestroy removes every pending callback and message, so
     * nothing queued here runs after the screen is destroyed.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ImmersionBar immersionBar;
    /**
     * Built with the activity itself; onCreate, onPostCreate, touch dispatch and back presses are
     * all forwarded to it.
     */
    public final SupportActivityDelegate mSupportDelegate = new SupportActivityDelegate(this);
    /**
     * Stays null until onCreate builds it, so showLoading called before then does nothing and
     * dismissLoading skips it.
     */
    public LoadingPopupView loadingPopup = null;
    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * 延迟关闭加载框
     * 子类可根据需要进行重写
     */
    public long getDismissDelay() {
        // Milliseconds handed to delayDismiss by dismissLoading, so by default the popup stays up
        // one second after the call.
        return 1000;
    }

    /**
     * 是否启用沉浸式状态
     * 子类可根据需要进行重写
     */
    public Boolean isImmersionEnabled() {
        // Checked once in onPostCreate; false skips initStatusBar entirely and leaves immersionBar
        // null.
        return true;
    }

    /**
     * 标题样式
     */
    public enum TitleStyle {
        /**
         * initStatusBar maps these to a default bar color when getTitleBarColor returns 0, and to
         * dark status-bar text for Lighter (and also TransparentLighter when there is no title bar
         * view).
         */
        Lighter,
        Dark,
        Transparent,
        TransparentLighter
    }

    /**
     * 获取标题样式，默认使用Lighter
     * 子类可根据需要进行重写
     */
    public TitleStyle getTitleStyle() {
        return TitleStyle.Lighter;
    }

    /**
     * 获得标题背景色的资源id，返回0时按标题样式选取
     * 子类可根据需要进行重写
     *
     * @return color id
     */
    public int getTitleBarColor() {
        // A color resource id, not a color value; 0 is the sentinel that makes initStatusBar pick
        // white, transparent or colorPrimary from the style.
        return 0;
    }

    /**
     * 获取标题栏的View
     * 子类可根据需要进行重写
     */
    public View getTitleBarView() {
        // A non-null view switches initStatusBar to the titleBar branch, where only Lighter gives
        // dark status-bar text.
        return null;
    }

    public boolean isTouchHideKeyboardEnabled() {
        // When true, dispatchTouchEvent hides the keyboard on an ACTION_DOWN outside the focused
        // EditText.
        return false;
    }

    public boolean isKeyboardEnable() {
        // Passed with getKeyboardMode to ImmersionBar's keyboardEnable in initStatusBar.
        return true;
    }

    public OnBarListener getOnBarListener() {
        // Passed straight to ImmersionBar; the default null sets no listener.
        return null;
    }

    public int getKeyboardMode() {
        // Passed to ImmersionBar's keyboardEnable in initStatusBar together with
        // isKeyboardEnable.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    //******************************************Loading******************************************
    public void showLoading(String title) {
        if (loadingPopup == null) {
            return;
        }
        // runOnUiThread lets worker threads call this; on the UI thread it runs immediately.
        this.runOnUiThread(() -> showLoadingPopup(title));
    }


    private void showLoadingPopup(String title) {
        // A null or empty title keeps whatever title the popup showed before instead of clearing
        // it.
        if (!TextUtils.isEmpty(title)) {
            loadingPopup.setTitle(title);
        }
        loadingPopup.show();
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        final View currentView = getCurrentFocus();
        // Without a focused view there is no window token, so the keyboard is left as it is.
        if (currentView != null) {
            imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    /**
     * 加载隐藏
     */
    public void dismissLoading() {
        if (loadingPopup != null) {
            // Dismissal is delayed by getDismissDelay, so a showLoading right after this call may
            // find the popup still up.
            loadingPopup.delayDismiss(getDismissDelay());
        }
    }

    /**
     * 为true时在finish中取消事件总线注册，否则在onDestroy中取消
     * 子类可根据需要进行重写
     *
     * @return boolean
     */
    public Boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 隐藏键盘，根据焦点
     */
    public void hideKeyboardForFocus() {
        View currentFocusView = getCurrentFocus();
        // Both the focus and its token must exist; a view not yet attached to a window has a null
        // token.
        if (currentFocusView != null && currentFocusView.getWindowToken() != null) {
            hideSoftInputFromToken(currentFocusView.getWindowToken());
        }
    }

    public final boolean hideSoftInputFromToken(IBinder token) {
        // Returns false for a null token or a missing service, otherwise what the input manager
        // reports; dispatchTouchEvent uses this result to decide whether to consume the touch.
        boolean success = false;
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (im == null) return false;
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen, and
            // then the call can report false.
            success = im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return success;
    }

    /**
     * 取消事件总线注册
     */
    public final void unregisterEventBus() {
        // The keyboard is hidden first because this runs from finish or onDestroy, while the
        // focused view still has its window.
        hideKeyboardForFocus();
        EventBus.getDefault().unregister(this);
    }

    //******************************************Activity生命周期、基本******************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 支持Fragmentation
        mSupportDelegate.onCreate(savedInstanceState);
        // 加载框初始化
        loadingPopup = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asLoading();
        // Keeps the popup from taking focus or clicks; together with dismissOnTouchOutside(false),
        // a touch outside does not close it.
        loadingPopup.setFocusable(false);
        loadingPopup.setClickable(false);

    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so no posted runnable touches views of a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null);
        // With isEventBusEnabled true, finish has already unregistered, so each path unregisters
        // exactly once in a normal finish.
        if (!isEventBusEnabled()) {
            unregisterEventBus();
        }
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, including when another
        // activity covers it.
        hideSoftInput();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        // Runs before super.finish, so the bus stops delivering events as soon as the screen
        // starts closing, not when it is destroyed later.
        if (isEventBusEnabled()) {
            unregisterEventBus();
        }
        super.finish();
    }

    //******************************************Activity******************************************
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial down is checked; moves and ups of the same gesture pass through
        // unchanged.
        if (isTouchHideKeyboardEnabled() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // When the focus is null, isTouchOutsideEditText returns false and the short-circuit
            // skips view.getWindowToken.
            if (isTouchOutsideEditText(view, ev) && hideSoftInputFromToken(view.getWindowToken())) {
                // The down is consumed, so neither the delegate nor any view receives it, and that
                // tap only closes the keyboard.
                return true;
            }
        }
        // The delegate is asked first; if it returns true, super.dispatchTouchEvent is not called.
        return mSupportDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * 点击外侧是否需要收起软键盘
     *
     * @param view  当前焦点
     * @param event 当前事件
     * @return 是否隐藏
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Non-EditText focus returns false, so the keyboard is never hidden for other focused
        // views.
        if (view instanceof EditText) {
            int[] editLocation = {0, 0};
            view.getLocationInWindow(editLocation);
            int left = editLocation[0];
            int top = editLocation[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: an EditText at (20,100) of size 200x50 gives right 220 and bottom 150, so a
            // touch at (230,120) is outside and returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public void startTargetActivity(Class<?> activity, Intent intent) {
        if (intent == null) {
            // A null intent becomes an empty one, so callers can pass null when there are no
            // extras.
            intent = new Intent();
        }
        // setClass replaces any component already on the intent while keeping its extras and
        // flags.
        intent.setClass(this, activity);
        startActivity(intent);
    }


    public long lastTimestamp = 0;

    //******************************************ISupportActivity******************************************
    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mSupportDelegate;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mSupportDelegate.getFragmentAnimator();
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses change back handling by overriding onBackPressedSupport; the
        // delegate decides between fragment pops and closing.
        mSupportDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mSupportDelegate.onBackPressedSupport();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The status bar is set up after super and the delegate, so the content view from onCreate
        // already exists.
        mSupportDelegate.onPostCreate(savedInstanceState);
        if (isImmersionEnabled()) {
            initStatusBar();
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mSupportDelegate.onCreateFragmentAnimator();
    }

    public final void initStatusBar() {
        TitleStyle style = getTitleStyle();
        int barColor = getTitleBarColor();
        // Example: getTitleBarColor returns 0 with style Transparent, so barColor becomes
        // R.color.transparent; Dark and TransparentLighter both fall to colorPrimary.
        if (barColor == 0) {
            switch (style) {
                case Lighter:
                    barColor = R.color.white;
                    break;
                case Transparent:
                    barColor = R.color.transparent;
                    break;
                default:
                    barColor = R.color.colorPrimary;
                    break;
            }
        }
        // 初始化状态栏
        immersionBar = ImmersionBar.with(this);
        if (getTitleBarView() == null) {
            // Without a title bar view, both Lighter and TransparentLighter give dark status-bar
            // text.
            immersionBar.statusBarDarkFont(style == TitleStyle.Lighter || style == TitleStyle.TransparentLighter)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .statusBarColor(barColor)
                    .keyboardEnable(isKeyboardEnable(), getKeyboardMode())
                    .navigationBarWithKitkatEnable(false)
                    .navigationBarColor(android.R.color.white)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .setOnBarListener(getOnBarListener())
                    .init();
        } else {
            // With a title bar view, ImmersionBar pads that view under the status bar, and only
            // Lighter gives dark text.
            immersionBar.statusBarDarkFont(style == TitleStyle.Lighter)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .titleBar(getTitleBarView())
                    .statusBarColor(barColor)
                    .keyboardEnable(isKeyboardEnable(), getKeyboardMode())
                    .navigationBarWithKitkatEnable(false)
                    .navigationBarColor(android.R.color.white)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .setOnBarListener(getOnBarListener())
                    .init();
        }

    }

    @Override
    public boolean isActively() {
        // Stays true from creation until destroyed, including while paused or stopped.
        return !isDestroyed();
    }

}
