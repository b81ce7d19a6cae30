/*
 * Binds a SearchFriendActivity to its layout. The recycler, input EditText, clear image and status
 * view are looked up into the activity's fields. The clear image and the search button send
 * debounced clicks to the activity's onClick. unbind nulls all four fields and removes both
 * listeners, and it throws if it runs again after the first call.
 */
package com.evritec.orangerabbitplanet.mvp.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

public class SearchFriendActivity_ViewBinding implements Unbinder {
  public SearchFriendActivity target;

  public View clearImgView;

  public View searchBtnView;

  public SearchFriendActivity_ViewBinding(final SearchFriendActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'inputEdt'", EditText.class);
    // One lookup serves both the clearImg field and its click listener, so this view must be an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onClick'");
    target.clearImg = Utils.castView(view, R.id.clear_img, "field 'clearImg'", ImageView.class);
    clearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'statusView'", MultipleStatusView.class);
    // The search button id comes from a different R class than the other ids, and it matches the
    // id that the activity's onClick checks.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.inputEdt = null;
    target.clearImg = null;
    target.statusView = null;

    clearImgView.setOnClickListener(null);
    clearImgView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
