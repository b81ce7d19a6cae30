// Stand-in for SVGAPlayer (com.opensource.svgaplayer): decodes an animation file (asset, cached file or URL bytes;
// the placeholders are PNG stills under .svga names) with BitmapFactory and answers on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser(null);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Ignored here; SVGAParser scales the animation's images down to this frame size when
     * decoding.
     */
    public void setFrameSize(int frameWidth, int frameHeight) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        byte[] bytes;
        // The asset is read and decoded on the calling thread here, and only the answer is posted;
        // SVGAParser does this work on a background thread.
        try (InputStream in = context.getAssets().open(name)) {
            bytes = readAll(in);
        } catch (IOException e) {
            bytes = null;
        }
        answer(bytes, callback);
    }

    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            File cached = SVGACache.INSTANCE.buildSvgaFile(SVGACache.INSTANCE.buildCacheKey(url.toString()));
            byte[] bytes;
            try {
                if (cached.exists()) {
                    bytes = Files.readAllBytes(cached.toPath());
                } else {
                    try (InputStream in = url.openStream()) {
                        bytes = readAll(in);
                    }
                    try (FileOutputStream out = new FileOutputStream(cached)) {
                        out.write(bytes);
                    } catch (IOException ignored) {
                        // no cache folder: the bytes are still used
                    }
                }
            } catch (IOException e) {
                bytes = null;
            }
            answer(bytes, callback);
        }).start();
    }

    private static void answer(byte[] bytes, ParseCompletion callback) {
        // Any bytes BitmapFactory cannot read give onError; SVGAParser parses the SVGA format
        // itself rather than an image.
        Bitmap still = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MAIN.post(() -> {
            if (still == null) callback.onError();
            else callback.onComplete(new SVGAVideoEntity(still));
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
