/*
 * Shows confirmation and tip popups through the XPopup builder, with a lazily created shared
 * DialogManager as the access point. Each show method does nothing when the context is null;
 * otherwise it builds a popup with a shadow background that is destroyed on dismiss and shows it
 * at once. showSimpleConfirm and showConfirmNoSubtitle both end in showConfirm, filling in a null
 * subtitle and, for the simple form, true for isCancelHide. showNewConfirm and showTipList build
 * their own popups, and the returned BasePopupView lets callers dismiss a popup later.
 */
package app.common.toast;

import com.lxj.xpopup.XPopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.evritec.component.commonres.dialog.popup.DefaultConfirmPopup;
import com.evritec.component.commonres.dialog.popup.DefaultConfirmPopupNew;
import com.evritec.component.commonres.dialog.popup.TipPopup;

import app.confirm.ConfirmCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public class DialogManager {

    public static DialogManager instance = null;

    /**
     * Creates the instance on the first call; because the whole method is synchronized, only one
     * thread runs the null check at a time, so callers share a single instance.
     */
    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike showConfirm, touching outside the popup dismisses it, and there is no subtitle or
     * cancel flag; the content is a DefaultConfirmPopupNew.
     */
    public  BasePopupView showNewConfirm(Context context, String title, String confirmTxt, ConfirmCallback confirm){
        if (context == null){
            return null;
        }
        WeakReference<Context> weakReference = new WeakReference<>(context);
        BasePopupView dialogView = new XPopup.Builder(weakReference.get())
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new DefaultConfirmPopupNew(context, title, confirmTxt, confirm)).show();
        return dialogView;
    }

    /**
     * 普通的提交数据操作提示框
     *
     * @param context       Activity
     * @param title         标题
     * @param confirmTxt    对应内容
     * @param subTitleStr   最下面提示字
     * @param isOutsideHide 是否可取消
     * @param isCancelHide  是否可取消
     * @param confirm       回调函数
     * @return 对应dialogView
     */
    public BasePopupView showConfirm(Context context, String title, String confirmTxt, String subTitleStr, boolean isOutsideHide, boolean isCancelHide, ConfirmCallback confirm) {
        // Returns null without showing anything when context is null, so callers must check the
        // returned view before dismissing it.
        if (context == null) {
            return null;
        }
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // isOutsideHide controls dismissal on an outside touch, while isCancelHide is handed to
        // DefaultConfirmPopup itself; subTitleStr may be null, as the no-subtitle variant passes
        // it.
        BasePopupView dialogView = new XPopup.Builder(weakReference.get())
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(isOutsideHide)
                .asCustom(new DefaultConfirmPopup(context, title, confirmTxt, subTitleStr, isCancelHide, confirm)).show();
        return dialogView;
    }

    /**
     * 普通的提交数据操作提示框
     *
     * @param context       Activity
     * @param title         标题
     * @param confirmTxt    对应内容
     * @param isOutsideHide 是否可取消
     * @param confirm       回调函数
     * @return 对应dialogView
     */
    public BasePopupView showSimpleConfirm(Context context, String title, String confirmTxt, boolean isOutsideHide, ConfirmCallback confirm) {
        // Fixes isCancelHide to true, e.g. showSimpleConfirm(ctx, "t", "c", false, cb) becomes
        // showConfirm(ctx, "t", "c", null, false, true, cb).
        return showConfirmNoSubtitle(context, title, confirmTxt, isOutsideHide, true, confirm);
    }

    /**
     * 无下面提示语
     */
    public BasePopupView showConfirmNoSubtitle(Context context, String title, String confirmTxt, boolean isOutsideHide, boolean isCancelHide, ConfirmCallback confirm) {
        // Passes null as the subtitle so DefaultConfirmPopup gets no bottom hint text.
        return showConfirm(context, title, confirmTxt, null, isOutsideHide, isCancelHide, confirm);
    }

    /**
     * Returns nothing, so the caller has no handle to dismiss the list; animation and
     * outside-touch behavior are not set here, so the builder's defaults apply.
     */
    public void showTipList(Context context, String title, String confirmTxt, List<String> list) {
        if (context == null) {
            return;
        }
        WeakReference<Context> weakReference = new WeakReference<>(context);
        new XPopup.Builder(weakReference.get())
                .hasShadowBg(true)
                .isDestroyOnDismiss(true).
                asCustom(new TipPopup(context, title, confirmTxt, list)).show();
    }
}
