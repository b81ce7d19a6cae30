/*
 * Binds BaseRefreshActivity's views. The constructor fills the refresh layout, recycler and status
 * view fields from the source view by id, and unbind sets them back to null.
 * findRequiredViewAsType throws when an id is missing or its view has another type.
 */
package com.evritec.orangerabbitplanet.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

public class BaseRefreshActivity_ViewBinding implements Unbinder {
  public BaseRefreshActivity target;

  public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    BaseRefreshActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recycler = null;
    target.statusView = null;
  }
}
