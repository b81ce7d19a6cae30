// Stand-in for XPopup (com.lxj.xpopup): the show/hide animations a popup may ask for (popups here show at once).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromRightTop,
    TranslateFromBottom
}
