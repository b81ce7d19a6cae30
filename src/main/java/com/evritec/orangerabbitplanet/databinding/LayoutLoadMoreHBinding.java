/*
 * Binds the layout_load_more_h tree the same way as the other load-more binding, but with four
 * containers under _h ids, the ProgressWheel and three TextViews, and with no tv_load_more lookup.
 * inflate creates the tree, and bind resolves the eight children in field order, aborting at the
 * first absent id. Only the container ids carry the _h suffix; pw_load_more and the tv_load_* ids
 * are the same ones the other load-more binding looks up.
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

public final class LayoutLoadMoreHBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final LinearLayout llLoadCompleteH;

  public final LinearLayout llLoadEndH;

  public final LinearLayout llLoadFailH;

  public final LinearLayout llLoadingH;

  public final ProgressWheel pwLoadMore;

  public final TextView tvLoadComplete;

  public final TextView tvLoadEnd;

  public final TextView tvLoadFail;

  private LayoutLoadMoreHBinding(FrameLayout rootView, LinearLayout llLoadCompleteH,
      LinearLayout llLoadEndH, LinearLayout llLoadFailH, LinearLayout llLoadingH,
      ProgressWheel pwLoadMore, TextView tvLoadComplete, TextView tvLoadEnd, TextView tvLoadFail) {
    this.rootView = rootView;
    this.llLoadCompleteH = llLoadCompleteH;
    this.llLoadEndH = llLoadEndH;
    this.llLoadFailH = llLoadFailH;
    this.llLoadingH = llLoadingH;
    this.pwLoadMore = pwLoadMore;
    this.tvLoadComplete = tvLoadComplete;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoadFail = tvLoadFail;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutLoadMoreHBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLoadMoreHBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs, while a non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.layout_load_more_h, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null, since findViewById is called on it first, and must be a FrameLayout
   * for the cast in the final constructor call.
   */
  public static LayoutLoadMoreHBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the error path below; id then holds the first
    // of the eight lookups that returned null.
    missingId: {
      id = R.id.ll_load_complete_h;
      LinearLayout llLoadCompleteH = rootView.findViewById(id);
      if (llLoadCompleteH == null) {
        break missingId;
      }

      id = R.id.ll_load_end_h;
      LinearLayout llLoadEndH = rootView.findViewById(id);
      if (llLoadEndH == null) {
        break missingId;
      }

      id = R.id.ll_load_fail_h;
      LinearLayout llLoadFailH = rootView.findViewById(id);
      if (llLoadFailH == null) {
        break missingId;
      }

      id = R.id.ll_loading_h;
      LinearLayout llLoadingH = rootView.findViewById(id);
      if (llLoadingH == null) {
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

      // The FrameLayout cast happens here, after every lookup, so a wrong root type surfaces only
      // when all eight ids are present.
      return new LayoutLoadMoreHBinding((FrameLayout) rootView, llLoadCompleteH, llLoadEndH, llLoadFailH,
          llLoadingH, pwLoadMore, tvLoadComplete, tvLoadEnd, tvLoadFail);
    }
    // getResourceName turns the failed id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
