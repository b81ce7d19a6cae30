// Stand-in for SVGAPlayer (com.opensource.svgaplayer): images and texts meant for named layers (kept, not drawn:
// a still has no layers).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, Object> dynamicItems = new HashMap<>();
    final java.util.Set<String> clickKeys = new java.util.HashSet<>();

    public void setClickArea(String clickKey) {
        clickKeys.add(clickKey);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicItems.put(forKey, bitmap);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicItems.put(forKey, text);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicItems.put(forKey, layoutText);
    }
}
