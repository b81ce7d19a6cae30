/*
 * Shows custom-layout toasts centered on screen, plus an XPopup password-input popup. The three
 * styled toast methods share the static toast field: each cancels and clears any toast still held
 * there, then inflates its own layout (plain, failed or success), sets the message and shows it,
 * so a new toast replaces the previous one instead of queuing behind it. cancelToast clears the
 * same field, while showShortToast uses a local standard toast that the field does not track.
 */
package app.common.toast;

import com.lxj.xpopup.XPopup;
import com.jess.arms.integration.AppManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.evritec.component.commonres.R;
import com.evritec.component.commonres.dialog.popup.InputPsdPopup;

import app.widget.dialog.input.CodeConfirmListener;

import java.lang.ref.WeakReference;

public class ToastUtil {

    /**
     * Holds the most recent styled toast so the next styled toast or cancelToast can cancel it;
     * null when none is held.
     */
    public static Toast toast;

    public static void showShortToast(Context context, String message) {
        // This local variable shadows the static field, so this toast cannot be cancelled by
        // cancelToast or by the styled methods.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @SuppressLint("WrongConstant")
    public static void showToast(String message) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Built from the context given by AppManager's application, not a caller context, which is why these
        // methods take no Context.
        toast = new Toast(AppManager.getAppManager().getApplication());
        View view = LayoutInflater.from(AppManager.getAppManager().getApplication()).inflate(R.layout.toast_xml, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 1000 is not one of the Toast LENGTH_SHORT or LENGTH_LONG constants, which is what the
        // WrongConstant lint suppression on this method covers.
        toast.setDuration(1000);
        // The inflated layout must contain a TextView with id text, or setText below throws a
        // NullPointerException.
        TextView messageTextView = view.findViewById(R.id.text);
        messageTextView.setText(message);
        toast.show();
    }

    @SuppressLint("WrongConstant")
    public static void showFailedToast(String message) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(AppManager.getAppManager().getApplication());
        // Same steps as showToast, but inflates the failed-toast layout.
        View view = LayoutInflater.from(AppManager.getAppManager().getApplication()).inflate(R.layout.toast_filed_xml, null);
        TextView message_text = view.findViewById(R.id.text);
        message_text.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(1000);
        toast.setView(view);
        toast.show();
    }

    /**
     * Opens the soft keyboard automatically and moves the popup up above it, with dragging
     * disabled; the listener is handed to InputPsdPopup together with the title and subtitle.
     */
    public static BasePopupView showInputPasswordPopup(Activity activity, String title, String subtitle, CodeConfirmListener listener) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        BasePopupView dialogView = new XPopup.Builder(weakReference.get())
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .asCustom(new InputPsdPopup(weakReference.get(), title, subtitle, listener)).show();
        return dialogView;
    }

    @SuppressLint("WrongConstant")
    public static void showSuccessToast(String message) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(AppManager.getAppManager().getApplication());
        // Same steps as showFailedToast, but inflates the success layout.
        View view = LayoutInflater.from(AppManager.getAppManager().getApplication()).inflate(R.layout.toast_success_xml, null);
        TextView messageTextView = view.findViewById(R.id.text);
        messageTextView.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(1000);
        toast.setView(view);
        toast.show();
    }

    /**
     * Cancels only the toast held in the shared field, then clears the field so later calls do not
     * cancel it twice.
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
