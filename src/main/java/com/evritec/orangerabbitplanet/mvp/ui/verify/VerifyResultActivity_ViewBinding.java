/*
 * Binds VerifyResultActivity's result image, two result texts and deal button from the source
 * view, and sends the button's clicks to the activity's onClick. unbind undoes this once: it nulls
 * the activity's fields, detaches the click listener and throws on any later call.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class VerifyResultActivity_ViewBinding implements Unbinder {
    public VerifyResultActivity target;

    public View dealBtnView;

    public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
        this.target = target;

        target.resultImg = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'resultImg'", ImageView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
        target.resultContentTv = Utils.findRequiredViewAsType(source, R.id.result_content_tv, "field 'resultContentTv'", TextView.class);

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when deal_btn
        // is not in the layout, so a layout without the button fails here at bind time.
        view = Utils.findRequiredView(source, R.id.deal_btn, "field 'dealBtn' and method 'onClick'");
        target.dealBtn = Utils.castView(view, R.id.deal_btn, "field 'dealBtn'", Button.class);
        dealBtnView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyResultActivity target = this.target;
        // target serves as the bound flag; nulling it before the views makes a repeated unbind
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultImg = null;
        target.resultTv = null;
        target.resultContentTv = null;
        target.dealBtn = null;

        dealBtnView.setOnClickListener(null);
        dealBtnView = null;
    }
}
