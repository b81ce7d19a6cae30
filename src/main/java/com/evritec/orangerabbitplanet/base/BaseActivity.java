/*
 * Base screen that combines a ViewBinding layout, an optional presenter, a loading popup,
 * immersive status-bar styling and Fragmentation's fragment delegate in one activity lifecycle.
 * onCreate runs fixed steps in order: delegate, initBeforeCreate, presenter attach, binding
 * inflation, initViews (which runs the initAll hook chain), loading-popup creation and EventBus
 * registration. onPostCreate then styles the system bars. Subclasses adjust behavior by overriding
 * the empty hooks and getters such as getTitleStyle or shouldReleaseOnFinish. Teardown releases
 * the presenter either in finish or in onDestroy, and onDestroy also clears the main-thread
 * handler.
 */
package com.evritec.orangerabbitplanet.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.active.ActiveChecker;
import app.main.MainApplication;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LoadingView;
import app.mvp.base.ViewStateUtils;
import app.di.module.ActivityHolder;
import app.common.toast.ToastUtil;
import app.di.activity.ActivityComponent;

import butterknife.ButterKnife;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.BarHide;
import com.luck.picture.lib.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * VB is inflated from the subclass's declared generic argument. T is the presenter type, and the
 * subclass must assign its instance before initPresenter runs, for example in initBeforeCreate.
 */
@Deprecated
public abstract class BaseActivity <VB extends ViewBinding, T extends BasePresenter2> extends AppCompatActivity implements LoadingView, ISupportActivity, ActiveChecker, ActivityLifecycleable {

    /**
     * Presenter 实例对象
     */
    public T presenter;

    /**
     * 自定义ToolBar
     */
    public Toolbar toolbar;

    /**
     * 用于在{@link #onDestroy()}中主动销毁的Handler
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created together with the field, so it exists before onCreate; every fragment, back-press
     * and touch call below forwards to it.
     */
    public final SupportActivityDelegate fragmentDelegate = new SupportActivityDelegate(this);

    /**
     * 用于沉浸式相关设置的实例对象
     */
    public ImmersionBar immersionBar;

    public VB binding;

    public TextView titleView;

    public TextView rightView;

    /**
     * Stays null until the end of onCreate, so loading calls made during initViews, initAll or
     * loadData are dropped by the null checks in showLoadingOnUiThread and delayDismissLoading.
     */
    public LoadingPopupView loadingPopup = null;

    /**
     * Simple name of the concrete subclass, used as the Timber tag in showError.
     */
    public final String className = getClass().getSimpleName();


    /**
     * An empty message keeps the popup's current title. Callers must already have checked that
     * loadingPopup is non-null.
     */
    private void showLoadingPopup(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            loadingPopup.setTitle(msg);
        }
        loadingPopup.show();

    }

    public void initViews() {
        // Annotated fields of the concrete class are bound before the hooks run, so initLayout and
        // initAll can use them.
        ButterKnife.bind(this);
        // A layout without this id leaves toolbar null, which sends setupImmersionBar down its
        // no-toolbar branch.
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.title_tv);
        rightView = findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.right_tv);
        initLayout();

        resetToolbarTitle();

        // 开始生命周期酬载入口： 初始化集成
        initAll();
    }
    public void resetToolbarTitle() {
        if (toolbar != null)
            toolbar.setTitle("");
    }

    /**
     * 初始化内容视图
     */
    public void initLayout() {

    }

    /**
     * The order is fixed: intent data first so the later hooks can read it, refresh setup before
     * the adapter, observers registered before loadData, and events last.
     */
    public void initAll() {
        initIntentData();
        initRefreshLayout();
        initAdapter();
        initObservers();
        loadData();
        initEvents();
    }

    /**
     * 显示键盘
     */
    public void showSoftInput(View view) {
        // The view is made focusable and focused first, because the input method acts on the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // showing hides it; toggleInputMethod and toggleKeyboard behave the same way.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化页面刷新相关
     */
    public void initRefreshLayout() {

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        // Nothing is hidden when no view holds focus, because the window token comes from the
        // focused view.
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {

    }

    /**
     * 初始化 Dagger2 依赖注入器
     */
    public ActivityComponent createComponent() {
        // Builds a Dagger component from the application's repository component plus a holder for
        // this activity. This class never calls it, so a subclass that needs injection must call
        // it itself.
        return ActivityComponent.builder()
                .repositoryComponent(MainApplication.getInstance().getApiComponent())
                .activityHolder(new ActivityHolder(this))
                .build();
    }

    public View getToolbar() {
        return toolbar;
    }

    public TextView getTitleTv() {
        return titleView;
    }

    public TextView getRightTv() {
        return rightView;
    }

    public void hideKeyboardIfFocused() {
        View view = getCurrentFocus();

        // The window token is checked as well, because a view that has left its window returns
        // null.
        if (view != null && view.getWindowToken() != null) {
            hideSoftInput(view.getWindowToken());
        }
    }


    /**
     * Returns false for a null token or a missing manager, otherwise the manager's own result;
     * dispatchTouchEvent consumes a touch only when this is true.
     */
    public final boolean hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return false;
    }

    public final void delayDismissLoading() {

        if (loadingPopup != null) {
            // Dismisses after getDelayDismissTime, which is 1000 ms unless overridden, rather than
            // at once.
            loadingPopup.delayDismiss(getDelayDismissTime());
        }

    }
    public void showDefaultLoading() {
        showLoadingOnUiThread("");
    }

    public void showLoading(String msg) {
        showLoadingOnUiThread(msg);
    }

    public final void showLoadingOnUiThread(String msg) {
        if (loadingPopup != null) {
            // The popup is posted to the UI thread so that showLoading can be called from any
            // thread; the null check itself runs on the calling thread.
            runOnUiThread(() -> showLoadingPopup(msg));
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    public final void setupImmersionBar() {
        TitleStyle titleStyle = getTitleStyle();
        int barColor = getTitleBarColor();
        // Zero means no override, so the style picks the resource: Lighter gives white,
        // Transparent gives transparent, and Dark or TransparentLighter give colorPrimary; the
        // default Lighter style therefore gives white.
        if (barColor == 0) {
            switch (titleStyle) {
                case Lighter:
                    barColor = com.evritec.orangerabbitplanet.R.color.white;
                    break;
                case Transparent:
                    barColor = com.evritec.orangerabbitplanet.R.color.public_transparent;
                    break;
                default:
                    barColor = com.evritec.orangerabbitplanet.R.color.colorPrimary;
                    break;
            }
        }
        int navigationBarColorResId = android.R.color.white;

        immersionBar = ImmersionBar.with(this);
        // Without a toolbar, Lighter and TransparentLighter both get dark status-bar icons; with a
        // toolbar, only Lighter does, and the toolbar is passed to titleBar. Both branches pass
        // isFitsSystemWindows and getBarAlpha to keyboardEnable and use getBarConfig as the
        // keyboard listener.
        if (getToolbar() == null) {
            immersionBar.statusBarDarkFont(titleStyle == TitleStyle.Lighter || titleStyle == TitleStyle.TransparentLighter)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .statusBarColor(barColor)
                    .keyboardEnable(isFitsSystemWindows(), getBarAlpha())
                    .navigationBarWithKitkatEnable(false)
                    .navigationBarColor(navigationBarColorResId)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .setOnKeyboardListener(getBarConfig())
                    .init();
        } else {
            immersionBar.statusBarDarkFont(titleStyle == TitleStyle.Lighter)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .titleBar(getToolbar())
                    .statusBarColor(barColor)
                    .keyboardEnable(isFitsSystemWindows(), getBarAlpha())
                    .navigationBarWithKitkatEnable(false)
                    .navigationBarColor(navigationBarColorResId)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .setOnKeyboardListener(getBarConfig())
                    .init();
        }
    }
    public void initIntentData() {

    }

    /**
     * 初始化观察数据
     */
    public void initObservers() {
    }

    /**
     * 初始化事件源
     */
    public void initEvents() {

    }

    @Override
    public void displayLoading() {
        ViewStateUtils.bindLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewStateUtils.unbindLoading(this);
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {
        if (e != null) {
            // Only the message is logged, and the null guard covers a missing throwable.
            Timber.tag(className).d("showError: %s", e.getMessage());
        }
        // Every error also ends the loading state through the delayed dismissal.
        onActionCompleted();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(this, msg);
    }


    public void attachPresenter() {
    }

    /**
     * 初始化 Presenter
     */
    public final void initPresenter() {
        // This runs once, in onCreate, so a presenter assigned later is never attached here;
        // attachPresenter runs right after as a subclass hook.
        if (presenter != null) {
            //activity 与 presenter 绑定
            presenter.attachView(this);
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {

    }

    /**
     * 释放 {@link #presenter} 持有的资源
     */
    public final void releasePresenter() {
        // Runs from finish() when shouldReleaseOnFinish() is true, otherwise from onDestroy(), which
        // also runs it for an activity destroyed without finish() (a configuration change). The
        // keyboard is hidden while the focused view still has a window token.
        hideKeyboardIfFocused();
        // The view is detached before the presenter's own onDestroy. Nulling the field makes a
        // repeated call skip these two steps.
        if (presenter != null) {
            presenter.detachView();
            presenter.onDestroy();
        }
        presenter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets right view enabled.
     *
     * @param enabling true：enable， false：unable
     */
    public void setRightViewEnabled(Boolean enabling) {
        // Selected state stands in for the enabled look, and clickability blocks taps. A null
        // argument throws on unboxing, and rightView is null when the layout lacks the right_tv
        // id.
        rightView.setSelected(enabling);
        rightView.setClickable(enabling);
    }

    /**
     * 获取界面显示在 dismiss 之前需要显示的时间，单位：毫秒
     *
     * @return 界面显示在 dismiss 之前需要显示的时间，单位：毫秒
     */
    public long getDelayDismissTime() {
        return 1000L;
    }

    @Override
    public boolean isActively() {
        // Returns true from creation until destruction, including while the activity is paused or
        // finishing.
        return !isDestroyed();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return fragmentDelegate.getFragmentAnimator();
    }

    /**
     * handle request complete event
     */
    public void onActionCompleted() {
        delayDismissLoading();
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses customize back handling by overriding onBackPressedSupport.
        fragmentDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        fragmentDelegate.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is set up before the hooks, so root fragments loaded during initViews find
        // it ready.
        fragmentDelegate.onCreate(savedInstanceState);

        initBeforeCreate();

        initPresenter();
        attachPresenter();

        // Reads VB from the subclass's generic signature, so the subclass must declare a concrete
        // ViewBinding type.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();

        // No shadow, no automatic dismissal and no animation; the popup is dismissed through
        // delayDismissLoading or by explicit calls.
        loadingPopup = new XPopup.Builder(this).hasShadowBg(false).autoDismiss(false).popupAnimation(PopupAnimation.NoAnimation).asLoading();

        //loadingPopup消失的时候不拦截事件，true：拦截
        loadingPopup.setFocusable(false);
        loadingPopup.setClickable(false);

        //register after init
        EventBus.getDefault().register(this);
    }

    public void initBeforeCreate() {

    }



    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable and message, so none of them runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);

        // Skips only the case finish already handled, where release on finish is true and the
        // activity is finishing; every other combination releases here.
        if (!shouldReleaseOnFinish() || !isFinishing()) {
            releasePresenter();
        }

        // Schedules dismissal of the loading popup, which is skipped when the popup was never
        // created.
        onActionCompleted();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden each time the activity leaves the foreground.
        hideKeyboard();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fragmentDelegate.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the toolbar and content view already exist when the bars are
        // styled.
        if (isImmersionBarEnabled()) {
            setupImmersionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns a boxed Boolean, so a null return would throw where finish and onDestroy unbox it.
     */
    public Boolean shouldReleaseOnFinish() {
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment to) {
        fragmentDelegate.loadRootFragment(containerId, to);
    }



    /**
     * Unboxed in onPostCreate, so returning null would throw there.
     */
    public Boolean isImmersionBarEnabled() {
        return true;
    }



    public TitleStyle getTitleStyle() {
        return TitleStyle.Lighter;
    }

    public int getBarAlpha() {
        // Passed as the second argument of keyboardEnable in setupImmersionBar.
        return 32;
    }

    public OnKeyboardListener getBarConfig() {
        // Null means no keyboard-visibility listener is registered.
        return null;
    }

    public int getTitleBarColor() {
        // Zero means no override, and setupImmersionBar then derives the color from the title
        // style.
        return 0;
    }



    public boolean isTouchHideKeyboardEnabled() {
        // Opt-in flag: when true, a touch-down outside the focused EditText hides the keyboard.
        return false;
    }

    public void toggleInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean isFitsSystemWindows() {
        return true;
    }

    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击输入框外部隐藏键盘功能
        if (isTouchHideKeyboardEnabled()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    View v = getCurrentFocus();
                    // isTouchOutsideEditText returns false for a null or non-EditText focus, so
                    // v.getWindowToken is only reached with an EditText. Returning true consumes
                    // the down event, so neither the delegate nor the views receive it and the tap
                    // only hides the keyboard.
                    if (isTouchOutsideEditText(v, ev) && hideSoftInput(v.getWindowToken())) {
                        return true;
                    }
                    break;
            }
        }
        // The delegate sees the event first, and when it returns true the normal dispatch is
        // skipped.
        return (fragmentDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev));
    }

    /**
     * 判定点击外部是否隐藏键盘
     *
     * @return true：点击外部，false：点击内部
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Example: an EditText at (100, 200) sized 300x80 spans x 100 to 400 and y 200 to 280, so
        // a touch at (50, 250) is outside and gives true, and a touch at (150, 250) gives false.
        // The bounds are strict, so a touch exactly on an edge counts as outside.
        boolean isTouchEditText = false;
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            isTouchEditText = !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return isTouchEditText;
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return fragmentDelegate;
    }

    /**
     * Starts Activity.
     *
     * @param cls the class of Activity to be started
     */
    public void navigateTo(Class<?> cls, Intent extraIntent) {
        if (extraIntent == null) {
            extraIntent = new Intent();
        }
        // setClass replaces any component already set on the passed intent, while its extras and
        // flags are kept.
        extraIntent.setClass(this, cls);
        startActivity(extraIntent);
    }

    /**
     * The one subject that carries this activity's lifecycle events.
     */
    private final Subject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * A BehaviorSubject hands each new subscriber the most recent event first; this class never
     * emits into it itself.
     */
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void finish() {
        // Releasing here, before super.finish, frees the presenter while the views are still
        // attached, and onDestroy then skips the release.
        if (shouldReleaseOnFinish()) {
            releasePresenter();
        }
        super.finish();
    }

    /**
     * Lighter always gets dark status-bar icons, and TransparentLighter gets them only when there
     * is no toolbar; Transparent also picks a transparent default bar color.
     */
    public enum TitleStyle {
        Lighter, Dark, Transparent, TransparentLighter
    }
}
