// Stand-in for XPopup (com.lxj.xpopup): a popup laid over the activity's window (a full-size view added to the
// decor view, holding the content inflated from getImplLayoutId()). show() adds it, builds it once (initPopupContent,
// onCreate), then calls beforeShow/onShow; dismiss() removes it and calls beforeDismiss/onDismiss (and
// destroy()/onDestroy when isDestroyOnDismiss); each step is also told to the XPopupCallback. Back and a touch
// outside the content dismiss it when the options allow. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean shown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (shown || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) build();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        place(decor);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        // As in XPopup, onCreate runs once the popup is in the window, beforeShow/onShow on a later turn of the looper.
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        handler.post(() -> {
            if (!shown) return;
            beforeShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
            setFocusableInTouchMode(true);
            requestFocus();
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        });
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!shown) return;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        shown = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public void toggle() {
        if (shown) dismiss();
        else show();
    }

    public void destroy() {
        handler.removeCallbacks(dismissTask);
        if (shown) dismiss();
        removeAllViews();
        if (created) {
            created = false;
            onDestroy();
        }
    }

    /** The content frame: the inner layout (if any) holding the impl layout, sized to getMaxWidth/Height. */
    private void build() {
        ViewGroup parent = this;
        if (getInnerLayoutId() != 0) {
            parent = (ViewGroup) LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
            addView(parent);
        }
        FrameLayout frame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(clamp(widthSpec, getMaxWidth()), clamp(heightSpec, getMaxHeight()));
            }
        };
        frame.setClickable(true);
        parent.addView(frame, parent == this ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), frame, true);
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) destroy();
            });
        }
    }

    private static int clamp(int spec, int max) {
        if (max <= 0 || (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) return spec;
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    /** Where the content sits in the window, by the kind of popup. */
    private void place(ViewGroup decor) {
        View content = getPopupContentView();
        if (getInnerLayoutId() != 0) {
            content.setTranslationY(popupInfo.offsetY);
            return;
        }
        int w = LayoutParams.WRAP_CONTENT;
        int m = LayoutParams.MATCH_PARENT;
        LayoutParams lp;
        if (this instanceof BottomPopupView) {
            lp = new LayoutParams(m, w, Gravity.BOTTOM);
        } else if (this instanceof DrawerPopupView) {
            lp = new LayoutParams(w, m, popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
        } else if (this instanceof FullScreenPopupView) {
            lp = new LayoutParams(m, m);
        } else if (this instanceof AttachPopupView && popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            boolean right = at[0] + popupInfo.atView.getWidth() / 2 > decor.getWidth() / 2;
            lp = new LayoutParams(w, w, Gravity.TOP | (right ? Gravity.END : Gravity.START));
            // Always below the anchor here; XPopup puts attach popups above it when there is no
            // room below.
            lp.topMargin = at[1] + popupInfo.atView.getHeight();
            if (right) lp.rightMargin = decor.getWidth() - at[0] - popupInfo.atView.getWidth();
            else lp.leftMargin = at[0];
        } else {
            lp = new LayoutParams(w, w, Gravity.CENTER);
        }
        lp.topMargin += popupInfo.offsetY;
        content.setLayoutParams(lp);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (shown && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.isClickThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect r = new Rect();
            getPopupContentView().getGlobalVisibleRect(r);
            if (!r.contains((int) event.getRawX(), (int) event.getRawY())) dismiss();
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
