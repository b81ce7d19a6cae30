package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.EffectQueue;
import com.evritec.component.core.model.entity.greendao.GiftVersion;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import app.storage.GiftStore;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Plays gift SVGA effects: by gift version, by gift code, or from a room gift message's effect.
 */
public class GiftEffectPlayer {

    public interface GiftEndCallback {
        void onFinish();
    }

    private static GiftEffectPlayer instance;

    private Disposable subscription;

    public static synchronized GiftEffectPlayer getInstance() {
        if (instance == null) {
            instance = new GiftEffectPlayer();
        }
        return instance;
    }

    /**
     * Whether the app's assets hold a file of this name.
     */
    public boolean assetExists(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return false;
        }
        try (InputStream ignored = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Plays the version's svga (a URL, or an asset name) once, or looping; the callback hears the end
     * of a single play, or a file that can't be read.
     */
    public void playSvgaFile(SVGAParser parser, SVGAImageView view, GiftVersion version, boolean loop, GiftEndCallback callback) {
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setLoops(loop ? 0 : 1);
                view.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        callback.onFinish();
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }
                });
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                callback.onFinish();
            }
        };
        String svga = version.getSvga();
        if (svga != null && svga.startsWith("http")) {
            try {
                parser.decodeFromURL(new URL(svga), completion);
            } catch (MalformedURLException e) {
                callback.onFinish();
            }
        } else if (assetExists(view.getContext(), svga)) {
            parser.decodeFromAssets(svga, completion);
        } else {
            callback.onFinish();
        }
    }

    /**
     * Plays the gift of this code once, looked up among the known versions, then the stored ones.
     */
    public void playByCode(SVGAParser parser, SVGAImageView view, String code, GiftEndCallback callback) {
        disposeSubscription();
        subscription = Observable.fromCallable(() -> {
                    GiftVersion version = SVGAUtils.getInstance().getVersions().get(code);
                    GiftVersion stored = version == null ? GiftStore.INSTANCE.findGiftByCode(code) : version;
                    return stored == null ? new GiftVersion(null, code, null, null, GiftVersion.Ready) : stored;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> {
                    if (TextUtils.isEmpty(version.getSvga())) {
                        callback.onFinish();
                    } else {
                        playSvgaFile(parser, view, version, false, callback);
                    }
                }, e -> callback.onFinish());
    }

    /**
     * Plays a room gift message's effect (its effectName is the gift code) when effects are shown;
     * otherwise, or with no effect, the callback hears the end at once.
     */
    public void playGiftEffect(Activity activity, SVGAParser parser, SVGAImageView svgaView, FrameLayout animationView,
                               RecyclerView seatRecycler, JSONObject giftInfo, boolean showEffect, GiftEndCallback callback) {
        EffectQueue effect = giftInfo == null ? null : giftInfo.toJavaObject(EffectQueue.class);
        if (!showEffect || activity.isFinishing() || effect == null || TextUtils.isEmpty(effect.getEffectName())) {
            callback.onFinish();
            return;
        }
        playByCode(parser, svgaView, effect.getEffectName(), callback);
    }

    public void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }
}
