package com.evritec.orangerabbitplanet.mvp.widget.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** The voice bubble of a received message: plays like the sent one, its icon on the left. */
public class AudioPlayerNimLeftView extends AudioPlayerNimRightView {

    public AudioPlayerNimLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setDrawableRight(int drawableResID) {
        Drawable drawable = getResources().getDrawable(drawableResID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(drawable, null, null, null);
    }
}
