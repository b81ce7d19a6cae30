// Stand-in for XPopup (com.lxj.xpopup): a popup along the bottom of the window (BasePopupView places it).
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
