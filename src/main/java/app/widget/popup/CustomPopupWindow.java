/*
 * PopupWindow whose setup is delegated to a PopupController. The Builder collects settings into
 * PopupParams. create() builds the window, applies those params to its controller, notifies the
 * listener for layout-based content, then measures the content view with no size limit. That
 * measured size is what getWidth and getHeight report. dismiss sets the activity window's alpha
 * back to 1.0 through the controller, undoing a dim set by setDimAmount.
 */
package app.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.widget.popup.core.PopupController;

public class CustomPopupWindow extends PopupWindow {
  public PopupController controller;
  /**
   * When false, dismiss does nothing, so the popup stays open until the flag is set back to true.
   */
  public boolean dismissEnabled = true;

  public CustomPopupWindow(Context context) {
    controller = new PopupController(context, this);
  }

  /**
   * Reports the content view's measured height, not the height set on the window, so the value is
   * only meaningful after create() has measured the content.
   */
  @Override public int getHeight() {
    return controller.contentView.getMeasuredHeight();
  }

  @Override public int getWidth() {
    return controller.contentView.getMeasuredWidth();
  }

  /**
   * Exceptions from dismissing or from resetting the alpha are printed and swallowed; resetting
   * the alpha casts the context to Activity.
   */
  @Override public void dismiss() {
    try {
      if (dismissEnabled) {
        super.dismiss();
        controller.setDimAmount(1.0f);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public interface OnViewCreatedListener {
    void onViewCreated(View view, int layoutRes);
  }

  public static class Builder {
    public final PopupController.PopupParams params;
    public OnViewCreatedListener listener;

    public Builder(Context context) {
      params = new PopupController.PopupParams(context);
    }

    public Builder setContentLayoutRes(int contentLayoutRes) {
      // Clears any content view so that apply inflates this resource instead.
      params.contentView = null;
      params.layoutResId = contentLayoutRes;
      return this;
    }

    public Builder setSize(int width, int height) {
      params.width = width;
      params.height = height;
      return this;
    }

    public Builder setFocusable(boolean focusable) {
      params.focusable = focusable;
      return this;
    }

    /**
     * Also turns dimming on; dimAmount becomes the activity window's alpha from create() until
     * dismiss, e.g. 0.5f makes the activity half transparent.
     */
    public Builder setDimAmount(float dimAmount) {
      params.dimEnabled = true;
      params.dimAmount = dimAmount;
      return this;
    }

    public Builder setOnViewCreatedListener(OnViewCreatedListener listener) {
      this.listener = listener;
      return this;
    }

    public CustomPopupWindow create() {
      CustomPopupWindow popupWindow = new CustomPopupWindow(params.context);
      params.apply(getController(popupWindow));

      // Fires only for layout-resource content, after apply has inflated it.
      if (listener != null && params.layoutResId != 0) {
        listener.onViewCreated(getController(popupWindow).contentView, params.layoutResId);
      }

      // 预先测量内容，使 getWidth/getHeight 返回实际尺寸
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      getController(popupWindow).contentView.measure(widthMeasureSpec, heightMeasureSpec);
      return popupWindow;
    }
  }

  public static PopupController getController(CustomPopupWindow popupWindow) {
    return popupWindow.controller;
  }
}
