/*
 * Binds UpdateSignatureActivity's signature input and length counter and forwards debounced clicks
 * on the submit view to the activity's onClick. unbind nulls both fields and detaches the
 * listener. It throws on a second call because target is cleared the first time.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class UpdateSignatureActivity_ViewBinding implements Unbinder {
    public UpdateSignatureActivity target;

    /**
     * Held only so unbind can detach the listener.
     */
    public View rightView;

    public UpdateSignatureActivity_ViewBinding(final UpdateSignatureActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws during construction if its id is missing or the view has the wrong
        // type.
        target.signatureEdt = Utils.findRequiredViewAsType(source, R.id.signature_edt, "field 'signatureEdt'", EditText.class);
        target.numTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.spacetime.R.id.num_tv, "field 'numTv'", TextView.class);
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateSignatureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signatureEdt = null;
        target.numTv = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
