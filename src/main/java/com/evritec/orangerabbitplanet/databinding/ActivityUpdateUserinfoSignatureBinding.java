/*
 * Wraps the signature-editing layout: a ConstraintLayout root holding a counter TextView, the
 * signature EditText and the included toolbar's binding. inflate builds the tree and hands its
 * root to bind. bind finds the three children in a fixed order and throws a NullPointerException
 * with the first missing id's resource name, so a binding exists only when every view was found.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateUserinfoSignatureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView numTv;

  public final EditText signatureEdt;

  public final DefaultLayoutTitleBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind after every lookup succeeded,
   * leaving no field null.
   */
  private ActivityUpdateUserinfoSignatureBinding(ConstraintLayout rootView, TextView numTv,
      EditText signatureEdt, DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.signatureEdt = signatureEdt;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateUserinfoSignatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateUserinfoSignatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_update_userinfo_signature, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both overloads, so a layout missing a view fails at inflation time
    // with a named id.
    return bind(root);
  }

  public static ActivityUpdateUserinfoSignatureBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // Lookup compares only the integer, so this id from the main R class must match the value
      // used in activity_update_userinfo_signature.
      id = com.evritec.orangerabbitplanet.R.id.signature_edt;
      EditText signatureEdt = rootView.findViewById(id);
      if (signatureEdt == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      return new ActivityUpdateUserinfoSignatureBinding((ConstraintLayout) rootView, numTv,
          signatureEdt, binding_toolbar);
    }
    // id holds the value set just before the failed lookup; e.g. a missing signature_edt yields
    // its full resource name while num_tv was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
