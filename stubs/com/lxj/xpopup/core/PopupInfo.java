// Stand-in for XPopup (com.lxj.xpopup): the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Public option fields; the flags have defaults, and the other fields start at zero or null.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean autoDismiss = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean enableDrag = true;
    public Boolean hasStatusBarShadow = false;
    public boolean isClickThrough = false;
    public Boolean isMoveUpToKeyboard = true;
    public int offsetY;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
