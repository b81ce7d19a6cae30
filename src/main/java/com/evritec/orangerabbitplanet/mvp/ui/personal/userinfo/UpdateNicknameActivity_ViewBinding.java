/*
 * Binds the nickname input of UpdateNicknameActivity and wires two debounced click targets, the
 * submit view and the clear icon, to the activity's onClick, which tells them apart by id. unbind
 * nulls the input field, detaches both listeners, and throws if the binding was already released.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class UpdateNicknameActivity_ViewBinding implements Unbinder {
    public UpdateNicknameActivity target;

    /**
     * rightView and clearView are held only so unbind can remove the listeners set here.
     */
    public View rightView;

    public View clearView;

    public UpdateNicknameActivity_ViewBinding(final UpdateNicknameActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id or the view is not an EditText.
        target.nickNameEdt = Utils.findRequiredViewAsType(source, R.id.nickname_edt, "field 'nickNameEdt'", EditText.class);
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateNicknameActivity target = this.target;
        // target is nulled on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickNameEdt = null;

        rightView.setOnClickListener(null);
        rightView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
