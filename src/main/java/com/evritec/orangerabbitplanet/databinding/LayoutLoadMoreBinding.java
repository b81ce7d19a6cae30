/*
 * Binds the layout_load_more tree, a FrameLayout root holding four LinearLayout containers, a
 * ProgressWheel and four TextViews, and exposes them as final fields. inflate creates the tree,
 * and bind resolves each child by id in field order, throwing a NullPointerException that names
 * the first id not found. The constructor runs only after all nine lookups succeed. The binding
 * itself shows and hides nothing; switching between the containers is left to the code holding the
 * instance.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.ProgressWheel;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadMoreBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final LinearLayout llLoadComplete;

  public final LinearLayout llLoadEnd;

  public final LinearLayout llLoadFail;

  public final LinearLayout llLoading;

  public final ProgressWheel pwLoadMore;

  public final TextView tvLoadComplete;

  public final TextView tvLoadEnd;

  public final TextView tvLoadFail;

  public final TextView tvLoadMore;

  private LayoutLoadMoreBinding(FrameLayout rootView, LinearLayout llLoadComplete,
      LinearLayout llLoadEnd, LinearLayout llLoadFail, LinearLayout llLoading,
      ProgressWheel pwLoadMore, TextView tvLoadComplete, TextView tvLoadEnd, TextView tvLoadFail,
      TextView tvLoadMore) {
    this.rootView = rootView;
    this.llLoadComplete = llLoadComplete;
    this.llLoadEnd = llLoadEnd;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.pwLoadMore = pwLoadMore;
    this.tvLoadComplete = tvLoadComplete;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoadFail = tvLoadFail;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment is done by addView below so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null, or the first findViewById throws, and must be a FrameLayout, or the
   * cast in the final constructor call throws.
   */
  public static LayoutLoadMoreBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null breaks out of this block and skips the remaining lookups: if ll_loading and
    // tv_load_fail are both absent, the exception names ll_loading because it is searched first.
    missingId: {
      id = R.id.ll_load_complete;
      LinearLayout llLoadComplete = rootView.findViewById(id);
      if (llLoadComplete == null) {
        break missingId;
      }

      id = R.id.ll_load_end;
      LinearLayout llLoadEnd = rootView.findViewById(id);
      if (llLoadEnd == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      LinearLayout llLoadFail = rootView.findViewById(id);
      if (llLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pw_load_more;
      ProgressWheel pwLoadMore = rootView.findViewById(id);
      if (pwLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_complete;
      TextView tvLoadComplete = rootView.findViewById(id);
      if (tvLoadComplete == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView tvLoadEnd = rootView.findViewById(id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = rootView.findViewById(id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new LayoutLoadMoreBinding((FrameLayout) rootView, llLoadComplete, llLoadEnd,
          llLoadFail, llLoading, pwLoadMore, tvLoadComplete, tvLoadEnd, tvLoadFail, tvLoadMore);
    }
    // getResourceName converts the failed id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
