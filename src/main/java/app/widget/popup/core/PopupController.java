/*
 * Applies content, size, focus, dim and animation settings to a PopupWindow. PopupParams.apply is
 * the entry point. It sets the content from a given view or from an inflated layout resource,
 * throws IllegalArgumentException if neither is present, then applies size and focus. Dim and
 * animation are applied only when their flags are set. setContentLayoutRes and setContentView each
 * clear the other source before re-applying, so the content comes from whichever was set last. The
 * dim setting and the WRAP_CONTENT width path cast the context to Activity.
 */
package app.widget.popup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {
  public Context context;
  public PopupWindow popupWindow;
  public Window window;
  public View contentView;
  public View customView;
  public int layoutResId;

  public PopupController(Context context, PopupWindow popupWindow) {
    this.context = context;
    this.popupWindow = popupWindow;
  }

  /**
   * A nonzero layout id takes priority over customView; with neither set, contentView keeps its
   * previous value, which may be null.
   */
  public final void applyContentView() {
    if (layoutResId != 0) {
      LayoutInflater layoutInflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      contentView = LayoutInflater.from(context).inflate(layoutResId, null);
    } else if (customView != null) {
      contentView = customView;
    }
    popupWindow.setContentView(contentView);
  }

  /**
   * Both sizes must be nonzero to be used; if either is 0, both become WRAP_CONTENT, e.g. (300, 0)
   * gives wrap by wrap.
   */
  public final void applySize(int width, int height) {
    if (width != 0 && height != 0) {
      popupWindow.setWidth(width);
      popupWindow.setHeight(height);
    } else {
      popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // Checked after the branch above, e.g. (WRAP_CONTENT, 400) sets the height to 400 and the
    // width to the screen width minus 150 pixels, such as 1080 - 150 = 930.
    if (width == ViewGroup.LayoutParams.WRAP_CONTENT){
      popupWindow.setWidth(getScreenWidth((Activity) context)-150);
    }
  }

  public static int getScreenWidth (Activity context){
    DisplayMetrics dm = new DisplayMetrics();
    context.getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }

  public final void applyAnimationStyle(int styleID) {
    popupWindow.setAnimationStyle(styleID);
  }

  /**
   * Sets the alpha of the whole activity window, not a shade behind the popup;
   * CustomPopupWindow.dismiss passes 1.0f to restore it.
   */
  public void setDimAmount(float dimAmount) {
    window = ((Activity) context).getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.alpha = dimAmount;
    window.setAttributes(layoutParams);
  }

  public final void applyFocusable(boolean focusable) {
    // One flag drives both outside-touch dismissal and focus, and a transparent background is set
    // alongside them.
    popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    popupWindow.setOutsideTouchable(focusable);
    popupWindow.setFocusable(focusable);
  }

  public void setContentLayoutRes(int layoutRes) {
    customView = null;
    layoutResId = layoutRes;
    applyContentView();
  }

  public void setContentView(View contentView) {
    customView = contentView;
    layoutResId = 0;
    applyContentView();
  }

  public static class PopupParams {
    public Context context;
    public View contentView;
    public int width;
    public int height;
    /**
     * Defaults to true, so a built popup is focusable and outside-touchable unless
     * setFocusable(false) is called.
     */
    public boolean focusable = true;
    public int layoutResId;
    public float dimAmount;
    public boolean dimEnabled;
    public boolean animationEnabled;
    public int animationStyle;

    public PopupParams(Context context) {
      this.context = context;
    }

    /**
     * Content is applied first, and a missing content source is reported before any other setting
     * is touched.
     */
    public void apply(PopupController mController) {
      if (contentView != null) {
        mController.setContentView(contentView);
      } else {
        if (layoutResId == 0) throw new IllegalArgumentException("PopupView's contentView is null");
        mController.setContentLayoutRes(layoutResId);
      }
      applySize(mController, width, height);
      applyFocusable(mController, focusable);

      if (dimEnabled) {
        mController.setDimAmount(dimAmount);
      }

      if (animationEnabled) {
        applyAnimationStyle(mController, animationStyle);
      }
    }

    private void applyAnimationStyle(PopupController mController, int animationStyle) {
      mController.applyAnimationStyle(animationStyle);
    }

    private void applyFocusable(PopupController mController, boolean focusable) {
      mController.applyFocusable(focusable);
    }

    private void applySize(PopupController mController, int width, int height) {
      mController.applySize(width, height);
    }
  }

}
