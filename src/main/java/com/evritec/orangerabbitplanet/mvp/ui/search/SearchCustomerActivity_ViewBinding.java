package com.evritec.orangerabbitplanet.mvp.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseRefreshActivity_ViewBinding;

/**
 * Extends the base refresh binding for SearchCustomerActivity and adds debounced click routing
 * from the search button and the clear image to the activity's onClick. The base constructor runs
 * first with the same target and source.
 */
public final class SearchCustomerActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  public SearchCustomerActivity target5;

  public View searchBtnView;

  public View clearImgView;

  public SearchCustomerActivity_ViewBinding(final SearchCustomerActivity target,
      View source) {
    super(target, source);

    // target5 is this class's own marker for whether unbind has already run.
    this.target5 = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img,
        "method 'onClick'");
    clearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target5 == null) throw new IllegalStateException("Bindings already cleared.");
    target5 = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    clearImgView.setOnClickListener(null);
    clearImgView = null;

    // The base class's unbind runs last, after this class's listeners are removed.
    super.unbind();
  }
}
