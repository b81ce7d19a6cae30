/*
 * Binds six clickable views of the chat fragment's layout and sends every click to the fragment's
 * single onClick(View) handler. That handler can tell the views apart only by the View passed in.
 * The constructor looks up each view in source, keeps a reference to it and installs a debouncing
 * listener. unbind clears the target, detaches each listener and drops each reference, and it may
 * run only once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class ChatFragmentNew_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind, and unbind uses it as its already-cleared
     * flag.
     */
    public ChatFragmentNew target;
    public View connectBtnView;
    public View expressionImgView;
    public View menuImgView;
    public View menuPictureView;
    public View menuGiftView;
    public View voiceImgView;

    /**
     * findRequiredView throws if any of these ids is absent from source, so a layout missing one
     * of the six views fails at bind time rather than on the first click.
     */
    public ChatFragmentNew_ViewBinding(final ChatFragmentNew target, View source) {
        this.target = target;
        View voiceImg = Utils.findRequiredView(source, R.id.voice_img, "method 'onClick'");
        this.voiceImgView = voiceImg;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onClick only once.
        voiceImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View expressionImg = Utils.findRequiredView(source, R.id.expression_img, "method 'onClick'");
        this.expressionImgView = expressionImg;
        expressionImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View menuImg = Utils.findRequiredView(source, R.id.menu_img, "method 'onClick'");
        this.menuImgView = menuImg;
        menuImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View connectBtn = Utils.findRequiredView(source, R.id.connect_btn, "method 'onClick'");
        this.connectBtnView = connectBtn;
        connectBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This id is resolved through com.evritec.orangerabbitplanet.R, not through the imported
        // spacetime R that the other five lookups use.
        View menuPicture = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.menu_picture, "method 'onClick'");
        this.menuPictureView = menuPicture;
        menuPicture.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View menuGift = Utils.findRequiredView(source, R.id.menu_gift, "method 'onClick'");
        this.menuGiftView = menuGift;
        menuGift.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A second call throws here instead of silently passing, because the view fields below
        // would already be null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing each listener breaks the link from the views to the anonymous listeners, which
        // capture target, so the views no longer keep the fragment reachable.
        this.voiceImgView.setOnClickListener(null);
        this.voiceImgView = null;
        this.expressionImgView.setOnClickListener(null);
        this.expressionImgView = null;
        this.menuImgView.setOnClickListener(null);
        this.menuImgView = null;
        this.connectBtnView.setOnClickListener(null);
        this.connectBtnView = null;
        this.menuPictureView.setOnClickListener(null);
        this.menuPictureView = null;
        this.menuGiftView.setOnClickListener(null);
        this.menuGiftView = null;
    }
}
