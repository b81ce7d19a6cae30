// Stand-in for XPopup (com.lxj.xpopup): a full-height popup at the side given by popupPosition (BasePopupView places it).
package com.lxj.xpopup.core;

import android.content.Context;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
