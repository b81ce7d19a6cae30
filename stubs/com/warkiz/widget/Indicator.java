// Stand-in for IndicatorSeekBar (com.warkiz.widget): the bubble over the thumb; here only its content view.
package com.warkiz.widget;

import android.view.View;

public class Indicator {
    private final View contentView;

    Indicator(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
