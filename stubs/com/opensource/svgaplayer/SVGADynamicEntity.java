// Stand-in for SVGAPlayer (com.opensource.svgaplayer): images and texts meant for named layers. A still has no
// layers, so SVGADrawable draws them over the still in the order they were set (images in a row, then each text).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.LinkedHashMap;
import java.util.Map;

public class SVGADynamicEntity {
    /** Bitmap, or Object[] {text, TextPaint}, by layer key. */
    final Map<String, Object> dynamicItems = new LinkedHashMap<>();
    final java.util.Set<String> clickKeys = new java.util.HashSet<>();

    public void setClickArea(String clickKey) {
        clickKeys.add(clickKey);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicItems.put(forKey, bitmap);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicItems.put(forKey, new Object[] {text, textPaint});
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicItems.put(forKey, new Object[] {layoutText.getText().toString(), layoutText.getPaint()});
    }
}
