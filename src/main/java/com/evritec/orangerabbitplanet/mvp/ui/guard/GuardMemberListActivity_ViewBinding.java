/*
 * Adds two click bindings, the open text and the notice image, on top of the refresh-activity base
 * binding, and routes both to GuardMemberListActivity.onClick(View).
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.base.BaseRefreshActivity_ViewBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class GuardMemberListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    /**
     * target2 is this class's own cleared flag; the base binding handles its own views through
     * super.
     */
    public GuardMemberListActivity target2;
    public View openTvView;
    public View ivNoticeView;

    public GuardMemberListActivity_ViewBinding(final GuardMemberListActivity target, View source) {
        // The base binding runs first, so its views are bound before these two are looked up in
        // the same source.
        super(target, source);
        this.target2 = target;
        View openTv = Utils.findRequiredView(source, R.id.open_tv, "method 'onClick'");
        this.openTvView = openTv;
        openTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ivNotice = Utils.findRequiredView(source, R.id.iv_notice, "method 'onClick'");
        this.ivNoticeView = ivNotice;
        ivNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // com.evritec.orangerabbitplanet.base.BaseRefreshActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        // This check runs before the base binding is touched, so a second unbind throws here
        // without reaching super.unbind().
        if (this.target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;
        this.openTvView.setOnClickListener(null);
        this.openTvView = null;
        this.ivNoticeView.setOnClickListener(null);
        this.ivNoticeView = null;
        // This runs last, undoing the constructor in reverse order: the subclass views first, then
        // the base binding.
        super.unbind();
    }
}
