/*
 * Binds CreateRoomActivity's views for ButterKnife. The constructor finds four views in source and
 * stores them in the activity's fields: the recycler, name field, clear icon and cover image. It
 * also attaches debouncing click listeners to four views, which all forward to target.onClick: the
 * clear icon, create button, album button and rule text. unbind may run once; it clears the
 * activity's fields and detaches the listeners.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class CreateRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  public CreateRoomActivity target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  public View clearImgView;
  public View createRoomBtnView;
  public View toAlbumBtnView;
  public View coverRuleTvView;

  public CreateRoomActivity_ViewBinding(final CreateRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from source or the view has a
    // different type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.roomNameEdt = Utils.findRequiredViewAsType(source, R.id.room_name_edt, "field 'roomNameEdt'", EditText.class);
    // The clear icon is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onClick'");
    target.clearImg = Utils.castView(view, R.id.clear_img, "field 'clearImg'", ImageView.class);
    clearImgView = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread re-enables clicks. Repeated taps on any of these views are dropped until then.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roomCoverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'roomCoverImg'", ImageView.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.create_room_btn, "method 'onClick'");
    createRoomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_album_btn, "method 'onClick'");
    toAlbumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.cover_rule_tv, "method 'onClick'");
    coverRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRoomActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.roomNameEdt = null;
    target.clearImg = null;
    target.roomCoverImg = null;

    // Detaching the listeners releases their references to the activity before the views are
    // dropped.
    clearImgView.setOnClickListener(null);
    clearImgView = null;
    createRoomBtnView.setOnClickListener(null);
    createRoomBtnView = null;
    toAlbumBtnView.setOnClickListener(null);
    toAlbumBtnView = null;
    coverRuleTvView.setOnClickListener(null);
    coverRuleTvView = null;
  }
}
