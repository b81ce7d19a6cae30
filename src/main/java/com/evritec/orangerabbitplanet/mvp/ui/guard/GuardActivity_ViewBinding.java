/*
 * Wires sixteen views of the guard screen to the single GuardActivity.onClick(View) handler. The
 * constructor finds each view, stores it and attaches a debouncing listener, in a fixed order.
 * unbind walks the same views in the same order to detach the listeners and null the fields.
 * Because every listener calls the same method, the View argument is the only thing that separates
 * one click source from another.
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class GuardActivity_ViewBinding implements Unbinder {
    /**
     * target is both the owner of the click handler and the once-only flag that unbind checks.
     */
    public GuardActivity target;
    /**
     * Each field holds the exact view its listener was set on, so unbind can remove the listener
     * without looking up the id again.
     */
    public View openTvView;
    public View bronzeBtnView;
    public View silverBtnView;
    public View goldBtnView;
    public View tagTv1View;
    public View tagTv2View;
    public View tagTv3View;
    public View tagTv4View;
    public View reduceImgView;
    public View addImgView;
    public View tvUpgradeView;
    public View tvExitUpgradeView;
    public View silverBtnUpgradeView;
    public View goldBtnUpgradeView;
    public View canNotWithdrawDiamondTvView;
    public View canWithdrawDiamondTvView;

    /**
     * All lookups run eagerly against source. If any of the sixteen ids is missing,
     * findRequiredView throws at that lookup, and the views bound before it keep their listeners
     * because no binding object is ever returned to unbind them.
     */
    public GuardActivity_ViewBinding(final GuardActivity target, View source) {
        this.target = target;
        View openTv = Utils.findRequiredView(source, R.id.open_tv, "method 'onClick'");
        this.openTvView = openTv;
        openTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bronze, silver and gold buttons share onClick with every other view here, so the
        // handler can tell the three apart only through the View it receives.
        View bronzeBtn = Utils.findRequiredView(source, R.id.bronze_btn, "method 'onClick'");
        this.bronzeBtnView = bronzeBtn;
        bronzeBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // silver_btn and gold_btn, like tv_exit_upgrade further down, resolve through
        // com.evritec.orangerabbitplanet.R instead of the imported spacetime R.
        View silverBtn = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.silver_btn, "method 'onClick'");
        this.silverBtnView = silverBtn;
        silverBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View goldBtn = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.gold_btn, "method 'onClick'");
        this.goldBtnView = goldBtn;
        goldBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four tag texts are bound one by one with identical listeners. Adding a fifth means a
        // new field, a lookup here and a matching pair of lines in unbind.
        View tagTv1 = Utils.findRequiredView(source, R.id.tag_tv1, "method 'onClick'");
        this.tagTv1View = tagTv1;
        tagTv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tagTv2 = Utils.findRequiredView(source, R.id.tag_tv2, "method 'onClick'");
        this.tagTv2View = tagTv2;
        tagTv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tagTv3 = Utils.findRequiredView(source, R.id.tag_tv3, "method 'onClick'");
        this.tagTv3View = tagTv3;
        tagTv3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tagTv4 = Utils.findRequiredView(source, R.id.tag_tv4, "method 'onClick'");
        this.tagTv4View = tagTv4;
        tagTv4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // reduce_img and add_img are bound as a pair, and nothing here limits how often they fire
        // beyond the debounce, so any limits must be enforced in onClick.
        View reduceImg = Utils.findRequiredView(source, R.id.reduce_img, "method 'onClick'");
        this.reduceImgView = reduceImg;
        reduceImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View addImg = Utils.findRequiredView(source, R.id.add_img, "method 'onClick'");
        this.addImgView = addImg;
        addImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_upgrade and tv_exit_upgrade are separate views with separate listeners, yet both
        // still arrive at the same onClick.
        View tvUpgrade = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'onClick'");
        this.tvUpgradeView = tvUpgrade;
        tvUpgrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tvExitUpgrade = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.tv_exit_upgrade, "method 'onClick'");
        this.tvExitUpgradeView = tvExitUpgrade;
        tvExitUpgrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The upgrade variants of the silver and gold buttons use ids distinct from silver_btn and
        // gold_btn, so each pair is told apart by id, not by label.
        View silverBtnUpgrade = Utils.findRequiredView(source, R.id.silver_btn_upgrade, "method 'onClick'");
        this.silverBtnUpgradeView = silverBtnUpgrade;
        silverBtnUpgrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View goldBtnUpgrade = Utils.findRequiredView(source, R.id.gold_btn_upgrade, "method 'onClick'");
        this.goldBtnUpgradeView = goldBtnUpgrade;
        goldBtnUpgrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two withdraw-diamond texts are the last bindings, and unbind also clears them last,
        // which keeps the constructor and unbind in the same order.
        View canNotWithdrawDiamondTv = Utils.findRequiredView(source, R.id.can_not_withdraw_diamond_tv, "method 'onClick'");
        this.canNotWithdrawDiamondTvView = canNotWithdrawDiamondTv;
        canNotWithdrawDiamondTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View canWithdrawDiamondTv = Utils.findRequiredView(source, R.id.can_withdraw_diamond_tv, "method 'onClick'");
        this.canWithdrawDiamondTvView = canWithdrawDiamondTv;
        canWithdrawDiamondTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * This may be called only once. It nulls target first, so a second call throws even if this
     * call fails partway through.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each view loses its listener before its field is nulled; reversing the two lines would
        // call setOnClickListener on null.
        this.openTvView.setOnClickListener(null);
        this.openTvView = null;
        this.bronzeBtnView.setOnClickListener(null);
        this.bronzeBtnView = null;
        this.silverBtnView.setOnClickListener(null);
        this.silverBtnView = null;
        this.goldBtnView.setOnClickListener(null);
        this.goldBtnView = null;
        this.tagTv1View.setOnClickListener(null);
        this.tagTv1View = null;
        this.tagTv2View.setOnClickListener(null);
        this.tagTv2View = null;
        this.tagTv3View.setOnClickListener(null);
        this.tagTv3View = null;
        this.tagTv4View.setOnClickListener(null);
        this.tagTv4View = null;
        this.reduceImgView.setOnClickListener(null);
        this.reduceImgView = null;
        this.addImgView.setOnClickListener(null);
        this.addImgView = null;
        this.tvUpgradeView.setOnClickListener(null);
        this.tvUpgradeView = null;
        this.tvExitUpgradeView.setOnClickListener(null);
        this.tvExitUpgradeView = null;
        this.silverBtnUpgradeView.setOnClickListener(null);
        this.silverBtnUpgradeView = null;
        this.goldBtnUpgradeView.setOnClickListener(null);
        this.goldBtnUpgradeView = null;
        this.canNotWithdrawDiamondTvView.setOnClickListener(null);
        this.canNotWithdrawDiamondTvView = null;
        this.canWithdrawDiamondTvView.setOnClickListener(null);
        this.canWithdrawDiamondTvView = null;
    }
}
