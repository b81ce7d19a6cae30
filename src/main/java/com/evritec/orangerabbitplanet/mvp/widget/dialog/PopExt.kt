/*
 * Top-level helpers that build and show XPopup dialogs. breakEgg configures a bottom-sliding popup
 * that is destroyed on dismiss, shows it and returns it. The two show functions return nothing and
 * exit silently when the context is null.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import com.evritec.component.core.ui.popup.AccountDestroyPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.BreakEggPopup
import java.lang.ref.WeakReference

fun breakEgg(activity: FragmentActivity): BasePopupView {
    val popup = BreakEggPopup(activity, activity.supportFragmentManager)

    // The popup does not open or move with the soft keyboard and cannot be dragged. A touch
    // outside it closes it.
    return XPopup.Builder(activity)
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView) {
                }

                // Returning false means the callback does not consume the back press. Every other
                // hook is empty.
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onDismiss(popupView: BasePopupView) {
                }

                override fun onShow(popupView: BasePopupView) {
                }

                override fun beforeDismiss(popupView: BasePopupView) {
                }

                override fun onCreated(popupView: BasePopupView) {
                }

                override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                }

            })
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(popup)
            .also { popup.show() }
}

fun showAccountDestroyDialog(context: Context?,
                             account: String?,
                             content: String?) {
    // A null context ends the call with no popup.
    context ?: return
    // get() is read right away while context is still strongly held, so the builder receives a
    // non-null context here.
    val weakReference = WeakReference(context)
    // The account popup ignores back presses and outside touches, and touches do not pass through
    // to the screen behind it.
    XPopup.Builder(weakReference.get()).hasShadowBg(true).isClickThrough(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(AccountDestroyPopup(context, account, content)).show()
}

fun showConfirmCloseGiftCount(context: Context?,
                              isFastOpenEgg: Boolean,
                              isOpenEggDoublePrompt: Boolean,
                              isOpenServerAnimationEgg: Boolean,
                              isFasOpenAllEgg: Boolean,
                              isShowServerAnimationEgg: Boolean,
                              button: SwitchButton) {
    context ?: return
    val weakReference = WeakReference(context)
    // All five flags and the SwitchButton are forwarded unchanged. Back and outside-touch
    // dismissal are left at the builder defaults.
    XPopup.Builder(weakReference.get()).hasShadowBg(true).isDestroyOnDismiss(true)
            .asCustom(ConfirmCloseGiftCountPopup(context,isFastOpenEgg,isOpenEggDoublePrompt,isOpenServerAnimationEgg,isFasOpenAllEgg,isShowServerAnimationEgg, button))
            .show()
}
