/*
 * Wraps the popup_room_detail_search_music layout and gives typed access to its nine required
 * child views. Both inflate overloads end in bind, so every path checks each child by id before an
 * instance exists. A missing child stops construction with a NullPointerException that names the
 * absent id. The public final fields then give callers direct handles to the children, and getRoot
 * returns the ConstraintLayout to attach or display.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomDetailSearchMusicBinding implements ViewBinding {
  /**
   * Set from the view that bind casts to ConstraintLayout, so this field's type, getRoot's return
   * type and the cast in bind must change together if the layout's root element changes.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText inputEdt;

  public final RadioButton localBtn;

  public final MultipleStatusView multipleStatusView;

  public final RadioButton onlineBtn;

  public final RecyclerView recycler;

  public final TextView searchTv;

  public final Toolbar toolbar;

  public final RadioGroup topLayout;

  public final TextView tvBack;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private PopupRoomDetailSearchMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputEdt, @NonNull RadioButton localBtn,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RadioButton onlineBtn,
      @NonNull RecyclerView recycler, @NonNull TextView searchTv, @NonNull Toolbar toolbar,
      @NonNull RadioGroup topLayout, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.localBtn = localBtn;
    this.multipleStatusView = multipleStatusView;
    this.onlineBtn = onlineBtn;
    this.recycler = recycler;
    this.searchTv = searchTv;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, because inflate would otherwise
    // return the parent rather than the layout's own root. The parent, if given, still supplies
    // layout params, and attaching is done separately below so bind always receives the layout
    // root.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_search_music, parent,
        false);
    // With attachToParent true and a null parent, this fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailSearchMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // while reaching the return means all nine views were present. Only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.input_edt;
      AppCompatEditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.local_btn;
      RadioButton localBtn = rootView.findViewById(id);
      if (localBtn == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.online_btn;
      RadioButton onlineBtn = rootView.findViewById(id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // This id is read from a different resource class than the other lookups, so the layout must
      // assign that same id to its toolbar for the lookup to succeed.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RadioGroup topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's ConstraintLayout root; a view of another type
      // that happens to contain all these ids throws ClassCastException here.
      return new PopupRoomDetailSearchMusicBinding((ConstraintLayout) rootView, inputEdt, localBtn,
          multipleStatusView, onlineBtn, recycler, searchTv, toolbar, topLayout, tvBack);
    }
    // getResourceName turns the recorded int into its package:type/entry form for the message; for
    // example, with no RecyclerView present, id is R.id.recycler and the message names that entry.
    // An id unknown to these resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
