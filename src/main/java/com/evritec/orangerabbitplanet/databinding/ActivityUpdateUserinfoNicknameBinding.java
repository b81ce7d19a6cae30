/*
 * Wraps the nickname-editing layout, exposing a clear icon, the nickname EditText and the included
 * toolbar's binding on a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind resolves the three children in a fixed order and throws a NullPointerException with
 * the resource name of the first one absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateUserinfoNicknameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView clearImg;

  public final EditText nicknameEdt;

  public final DefaultLayoutTitleBinding toolbar;

  private ActivityUpdateUserinfoNicknameBinding(ConstraintLayout rootView, ImageView clearImg,
      EditText nicknameEdt, DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.nicknameEdt = nicknameEdt;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateUserinfoNicknameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added as parent's last child; with false the caller must
   * attach it, for example through setContentView(binding.getRoot()).
   */
  public static ActivityUpdateUserinfoNicknameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_update_userinfo_nickname, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateUserinfoNicknameBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clear_img;
      // Assigning the result to ImageView casts the found view, so a different widget type under
      // this id throws ClassCastException rather than breaking out.
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.nickname_edt;
      EditText nicknameEdt = rootView.findViewById(id);
      if (nicknameEdt == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed on to the included layout's binding, which takes over
      // looking up that layout's children.
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      return new ActivityUpdateUserinfoNicknameBinding((ConstraintLayout) rootView, clearImg,
          nicknameEdt, binding_toolbar);
    }
    // getResourceName turns the failed integer id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
