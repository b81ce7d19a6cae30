/*
 * Wraps the voice-recording layout: a LinearLayout root with a start image, two TextViews and a
 * VoiceCountDownView. inflate builds the tree from activity_update_userinfo_voice and passes the
 * root to bind. bind finds the four children in a fixed order and returns a binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.VoiceCountDownView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateUserinfoVoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView startImg;

  public final TextView timeTv;

  public final TextView tvNotice;

  /**
   * Typed as the custom VoiceCountDownView, so the layout must declare that class, or a subclass,
   * under this id or the assignment in bind throws ClassCastException.
   */
  public final VoiceCountDownView voiceAnimationView;

  private ActivityUpdateUserinfoVoiceBinding(LinearLayout rootView, ImageView startImg,
      TextView timeTv, TextView tvNotice, VoiceCountDownView voiceAnimationView) {
    this.rootView = rootView;
    this.startImg = startImg;
    this.timeTv = timeTv;
    this.tvNotice = tvNotice;
    this.voiceAnimationView = voiceAnimationView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateUserinfoVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView keeps attachment under the caller's control;
   * parent must be non-null when attachToParent is true.
   */
  public static ActivityUpdateUserinfoVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_userinfo_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateUserinfoVoiceBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Unqualified R here is the main package's class, so these ids come from it, while tv_notice
      // below is spelled out from spacetime.R.
      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Only the integer value is compared, so this constant must equal the id the layout assigned
      // to tv_notice.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.voice_animation_view;
      VoiceCountDownView voiceAnimationView = rootView.findViewById(id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityUpdateUserinfoVoiceBinding((LinearLayout) rootView, startImg, timeTv,
          tvNotice, voiceAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
