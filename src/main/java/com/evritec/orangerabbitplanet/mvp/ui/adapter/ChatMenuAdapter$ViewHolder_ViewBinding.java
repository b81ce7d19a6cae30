/*
 * Looks up the required src_img view as an ImageView for a ChatMenuAdapter$ViewHolder.
 * findRequiredViewAsType throws if the view is missing or has a different type.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class ChatMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChatMenuAdapter$ViewHolder target;

  public ChatMenuAdapter$ViewHolder_ViewBinding(ChatMenuAdapter$ViewHolder target, View source) {
    ImageView srcImg = Utils.findRequiredViewAsType(source, R.id.src_img, "field 'srcImg'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // A null target raises IllegalStateException saying the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
