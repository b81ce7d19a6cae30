/*
 * Contract for anything that can render an image into an ImageView.
 */
package app.image;

import android.widget.ImageView;

public interface ImageDisplayer {

    /**
     * ImageView 展示图片
     */
    void display(ImageView imageView);
}
