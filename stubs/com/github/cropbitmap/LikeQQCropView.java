// Stand-in for CropBitmap (com.github.cropbitmap): the crop view type a layout holds; no cropping is asked of it.
package com.github.cropbitmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LikeQQCropView extends View {
    public LikeQQCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
