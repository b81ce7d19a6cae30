// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed animation; here the still decoded from its bytes.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    final Bitmap still;

    SVGAVideoEntity(Bitmap still) {
        this.still = still;
    }
}
