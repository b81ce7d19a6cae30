/*
 * Binds a layout made of a content area and a bottom input panel to typed fields, so callers reach
 * its views without repeated lookups. inflate inflates the layout detached, adds it to the parent
 * only on request, then hands the root to bind. bind resolves sixteen views by id in a fixed
 * sequence and stops at the first one that is absent, throwing a NullPointerException that names
 * it. On success every public field holds a non-null view, and getRoot returns the root view that
 * was passed in.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.PagerPointLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicDetailsBaseBinding implements ViewBinding {
  /**
   * Stored already cast to ConstraintLayout, which lets getRoot return that type instead of a
   * plain View.
   */
  private final ConstraintLayout rootView;

  /**
   * Public view fields are assigned once, in the constructor, and are non-null whenever the
   * instance came from bind.
   */
  public final RelativeLayout bottomLayout;

  public final ConstraintLayout clEmojiExpression;

  public final ConstraintLayout clOpt;

  public final LinearLayout container;

  public final ConstraintLayout contentLayout;

  public final RecyclerView emojiRecycler;

  public final ImageView expressionImg;

  public final Group groupImage;

  public final AppCompatEditText inputEdt;

  public final ImageView ivClear;

  public final RoundedImageView ivImageSel;

  public final ImageView ivSend;

  public final PagerPointLayout llPoint;

  public final ImageView menuPicture;

  public final View vBLine;

  public final View vTouch;

  /**
   * Private, so the only route to an instance is bind, which has verified every view first; this
   * constructor just copies references.
   */
  private ActivityDynamicDetailsBaseBinding(ConstraintLayout rootView, RelativeLayout bottomLayout,
      ConstraintLayout clEmojiExpression, ConstraintLayout clOpt, LinearLayout container,
      ConstraintLayout contentLayout, RecyclerView emojiRecycler, ImageView expressionImg,
      Group groupImage, AppCompatEditText inputEdt, ImageView ivClear, RoundedImageView ivImageSel,
      ImageView ivSend, PagerPointLayout llPoint, ImageView menuPicture, View vBLine, View vTouch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clEmojiExpression = clEmojiExpression;
    this.clOpt = clOpt;
    this.container = container;
    this.contentLayout = contentLayout;
    this.emojiRecycler = emojiRecycler;
    this.expressionImg = expressionImg;
    this.groupImage = groupImage;
    this.inputEdt = inputEdt;
    this.ivClear = ivClear;
    this.ivImageSel = ivImageSel;
    this.ivSend = ivSend;
    this.llPoint = llPoint;
    this.menuPicture = menuPicture;
    this.vBLine = vBLine;
    this.vTouch = vTouch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the view is not attached, and the root's layout params
   * are not resolved against any container.
   */
  public static ActivityDynamicDetailsBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails, because parent.addView is then called on
   * null.
   */
  public static ActivityDynamicDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, since attaching would make the inflater return the parent
    // instead of the new root that bind expects.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_dynamic_details_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be a ConstraintLayout; otherwise the cast before construction
   * throws ClassCastException even when all sixteen ids resolve.
   */
  public static ActivityDynamicDetailsBaseBinding bind(View rootView) {
    // Lives outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // A break from any check skips the return and lands on the throw below. For example, if
    // bottom_layout and cl_emoji_expression resolve but cl_opt does not, id holds the cl_opt value
    // and the error names cl_opt; later ids are never tried.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.cl_emoji_expression;
      ConstraintLayout clEmojiExpression = rootView.findViewById(id);
      if (clEmojiExpression == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.cl_opt;
      ConstraintLayout clOpt = rootView.findViewById(id);
      if (clOpt == null) {
        break missingId;
      }

      // Some ids come from other libraries' classes; findViewById matches only the integer, so the
      // lookup works whenever that integer is the id of a view in this tree.
      id = com.jess.arms.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.huawei.updatesdk.R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.emoji_recycler;
      RecyclerView emojiRecycler = rootView.findViewById(id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.expression_img;
      ImageView expressionImg = rootView.findViewById(id);
      if (expressionImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.group_image;
      Group groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.input_edt;
      AppCompatEditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_image_sel;
      RoundedImageView ivImageSel = rootView.findViewById(id);
      if (ivImageSel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.ll_point;
      PagerPointLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.menu_picture;
      ImageView menuPicture = rootView.findViewById(id);
      if (menuPicture == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.v_b_line;
      View vBLine = rootView.findViewById(id);
      if (vBLine == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.v_touch;
      View vTouch = rootView.findViewById(id);
      if (vTouch == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups found a view.
      return new ActivityDynamicDetailsBaseBinding((ConstraintLayout) rootView, bottomLayout,
          clEmojiExpression, clOpt, container, contentLayout, emojiRecycler, expressionImg,
          groupImage, inputEdt, ivClear, ivImageSel, ivSend, llPoint, menuPicture, vBLine, vTouch);
    }
    // Converts the failing integer id back into its resource name for the message; getResourceName
    // throws Resources.NotFoundException instead if the value is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
