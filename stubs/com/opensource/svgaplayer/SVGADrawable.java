// Stand-in for SVGAPlayer (com.opensource.svgaplayer): draws the animation's still into its bounds, and over it the
// dynamic images (one row at the top) and texts (a line each below, on a dark band) the app set for its layers.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint band = new Paint();
    boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        band.setColor(0x99000000);
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) return;
        Rect b = getBounds();
        // The still is stretched to the bounds; SVGAPlayer draws the current frame's sprites,
        // scaled by the view's scale type.
        if (videoItem.still != null) canvas.drawBitmap(videoItem.still, null, b, paint);
        java.util.List<android.graphics.Bitmap> images = new java.util.ArrayList<>();
        java.util.List<Object[]> texts = new java.util.ArrayList<>();
        for (Object item : dynamicItem.dynamicItems.values()) {
            if (item instanceof android.graphics.Bitmap) images.add((android.graphics.Bitmap) item);
            else texts.add((Object[]) item);
        }
        // All images share one row and each text takes its own, so two images and two texts in 300
        // px give three 100 px rows; SVGAPlayer puts each item in its named layer instead.
        int rows = (images.isEmpty() ? 0 : 1) + texts.size();
        if (rows == 0 || b.isEmpty()) return;
        float h = (float) b.height() / rows, y = b.top;
        if (!images.isEmpty()) {
            float side = Math.min(h, (float) b.width() / images.size()), x = b.exactCenterX() - side * images.size() / 2;
            for (android.graphics.Bitmap image : images) {
                canvas.drawBitmap(image, null, new RectF(x, y, x + side, y + side), paint);
                x += side;
            }
            y += h;
        }
        for (Object[] text : texts) {
            String s = (String) text[0];
            TextPaint p = new TextPaint((TextPaint) text[1]);
            p.setTextSize(Math.min(p.getTextSize(), h * 0.7f));
            float w = p.measureText(s);
            if (w > b.width()) p.setTextSize(p.getTextSize() * b.width() / w);
            w = Math.min(w, b.width());
            float x = b.exactCenterX() - w / 2;
            canvas.drawRect(x, y, x + w, y + h, band);
            canvas.drawText(s, x, y + (h - p.ascent() - p.descent()) / 2, p);
            y += h;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem.still == null ? -1 : videoItem.still.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem.still == null ? -1 : videoItem.still.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
