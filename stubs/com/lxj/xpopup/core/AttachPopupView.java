// Stand-in for XPopup (com.lxj.xpopup): a popup placed under the view given to XPopup.Builder.atView (BasePopupView places it).
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
