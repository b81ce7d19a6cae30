package com.evritec.orangerabbitplanet.mvp.widget.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner a player shows while its video loads. */
public class CustomDownloadView extends ProgressBar {
    public CustomDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
