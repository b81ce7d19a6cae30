/*
 * Attaches click handlers for PayActivity to six views found in the source view: iv_cancel, the
 * tv_wx and tv_alipay texts, the iv_wx and iv_alipay icons, and the cl_all layout. It fills no
 * activity fields. Every tap goes to PayActivity.onClick, which has to tell the views apart by id.
 * The views are held here only so that unbind can detach their listeners, and unbind works once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class PayActivity_ViewBinding implements Unbinder {
    public PayActivity target;

    public View cancelView;
    public View wxTextView;
    public View alipayTextView;
    public View allLayout;
    public View alipayIconView;
    public View wxIconView;

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // iv_cancel and tv_wx use the spacetime module's R class, which is imported here, while
        // the other four ids are qualified with the app's R. Each id must be taken from the R
        // class that declares it.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener lets one debounced click through until the pending one clears,
        // so a double tap on a pay option reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
        wxTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.tv_alipay, "method 'onClick'");
        alipayTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.cl_all, "method 'onClick'");
        allLayout = view;
        // cl_all has a listener too, so taps on the layout that fall outside the clickable child
        // views also reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.iv_alipay, "method 'onClick'");
        alipayIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.iv_wx, "method 'onClick'");
        wxIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Here target is checked and cleared directly rather than through a local, with the same
        // effect: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        wxTextView.setOnClickListener(null);
        wxTextView = null;
        alipayTextView.setOnClickListener(null);
        alipayTextView = null;
        allLayout.setOnClickListener(null);
        allLayout = null;
        alipayIconView.setOnClickListener(null);
        alipayIconView = null;
        wxIconView.setOnClickListener(null);
        wxIconView = null;
    }
}
