/*
 * Turns the fragment_chat layout into an object of typed view references. inflate builds the tree
 * from the layout resource, can add it to a parent, and passes the root to bind. bind looks up 28
 * child views by id in a fixed order and stops at the first one it does not find, throwing a
 * NullPointerException that names that id. bind calls the private constructor only when every
 * lookup succeeds, so a finished binding never holds a null view. getRoot returns the same root
 * view that bind received.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.component.commonres.widght.PagerPointLayout;
import com.evritec.orangerabbitplanet.mvp.widget.ChatRecyclerView;
import com.evritec.orangerabbitplanet.mvp.widget.CountDownView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
   * ConstraintLayout, so after inflate it is the newly inflated layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It holds the view that bind found
   * under the matching id, so it refers to the live view inside the root's tree, and edits made
   * through it act on that tree.
   */
  @NonNull
  public final ImageView animationImg;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clEmojiExpression;

  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final ImageView expressionImg;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final LinearLayout layoutPlayAudio;

  @NonNull
  public final PagerPointLayout llPoint;

  @NonNull
  public final ImageView menuGift;

  @NonNull
  public final RelativeLayout menuGrid;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView menuPicture;

  @NonNull
  public final FrameLayout menusLayout;

  @NonNull
  public final ChatRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout sendVoiceLayout;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final FrameLayout timerTipContainer;

  @NonNull
  public final View vBLine;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final Button voiceTv;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animationImg,
      @NonNull ImageView backgroundImg, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout clEmojiExpression,
      @NonNull TextView connectBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull CountDownView countdownView, @NonNull RecyclerView emojiRecycler,
      @NonNull ImageView expressionImg, @NonNull ClassicsFooter footer,
      @NonNull AppCompatEditText inputEdt, @NonNull LinearLayout layoutPlayAudio,
      @NonNull PagerPointLayout llPoint, @NonNull ImageView menuGift,
      @NonNull RelativeLayout menuGrid, @NonNull ImageView menuImg,
      @NonNull ImageView menuPicture, @NonNull FrameLayout menusLayout,
      @NonNull ChatRecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout sendVoiceLayout, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull FrameLayout timerTipContainer, @NonNull View vBLine,
      @NonNull ImageView voiceImg, @NonNull Button voiceTv) {
    this.rootView = rootView;
    this.animationImg = animationImg;
    this.backgroundImg = backgroundImg;
    this.bottomLayout = bottomLayout;
    this.cancelTv = cancelTv;
    this.clEmojiExpression = clEmojiExpression;
    this.connectBtn = connectBtn;
    this.contentLayout = contentLayout;
    this.countdownView = countdownView;
    this.emojiRecycler = emojiRecycler;
    this.expressionImg = expressionImg;
    this.footer = footer;
    this.inputEdt = inputEdt;
    this.layoutPlayAudio = layoutPlayAudio;
    this.llPoint = llPoint;
    this.menuGift = menuGift;
    this.menuGrid = menuGrid;
    this.menuImg = menuImg;
    this.menuPicture = menuPicture;
    this.menusLayout = menusLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.sendVoiceLayout = sendVoiceLayout;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.vBLine = vBLine;
    this.voiceImg = voiceImg;
    this.voiceTv = voiceTv;
  }

  /**
   * Satisfies ViewBinding with a ConstraintLayout return type, so callers need no cast. The root
   * is returned whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
   * The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. A null parent reaches parent.addView and
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type for the root. The attach step is left to the lines below, so the root is added at most
    // once.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // The root is added before bind checks it, so if a required view is missing, the exception
      // leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one inflated elsewhere. Lookups run in field order and only the
   * first missing id is reported, so when several views are missing only the earliest in this
   * order appears in the message.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Labelled block: every failed lookup breaks out of it to the error path after the block, and
    // success returns from inside it. Code after the block therefore runs only on a failure.
    missingId: {
      id = R.id.animation_img;
      // A view found under this id but of another type fails this cast with ClassCastException
      // instead of the missing-view exception. The same holds for every cast lookup below.
      ImageView animationImg = (ImageView) rootView.findViewById(id);
      if (animationImg == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = (ImageView) rootView.findViewById(id);
      if (backgroundImg == null) {
        break missingId;
      }

      // This id constant is read from a different R class than the plain R lookups. It only has to
      // equal the id the layout gives the view, since findViewById compares integer values. The
      // same applies to the other fully qualified R classes below.
      id = com.evritec.component.core.R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cl_emoji_expression;
      ConstraintLayout clEmojiExpression = (ConstraintLayout) rootView.findViewById(id);
      if (clEmojiExpression == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      TextView connectBtn = (TextView) rootView.findViewById(id);
      if (connectBtn == null) {
        break missingId;
      }

      id = com.huawei.updatesdk.R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.countdown_view;
      CountDownView countdownView = (CountDownView) rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.emoji_recycler;
      RecyclerView emojiRecycler = (RecyclerView) rootView.findViewById(id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = R.id.expression_img;
      ImageView expressionImg = (ImageView) rootView.findViewById(id);
      if (expressionImg == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = (AppCompatEditText) rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      LinearLayout layoutPlayAudio = (LinearLayout) rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_point;
      PagerPointLayout llPoint = (PagerPointLayout) rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.menu_gift;
      ImageView menuGift = (ImageView) rootView.findViewById(id);
      if (menuGift == null) {
        break missingId;
      }

      id = R.id.menu_grid;
      RelativeLayout menuGrid = (RelativeLayout) rootView.findViewById(id);
      if (menuGrid == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = (ImageView) rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.menu_picture;
      ImageView menuPicture = (ImageView) rootView.findViewById(id);
      if (menuPicture == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.menus_layout;
      FrameLayout menusLayout = (FrameLayout) rootView.findViewById(id);
      if (menusLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      ChatRecyclerView recycler = (ChatRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.send_voice_layout;
      FrameLayout sendVoiceLayout = (FrameLayout) rootView.findViewById(id);
      if (sendVoiceLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = (Chronometer) rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = (TextView) rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      FrameLayout timerTipContainer = (FrameLayout) rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.v_b_line;
      // No cast here, so any view type under v_b_line passes; the field is typed as plain View.
      View vBLine = rootView.findViewById(id);
      if (vBLine == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = (ImageView) rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_tv;
      Button voiceTv = (Button) rootView.findViewById(id);
      if (voiceTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
      // passes every lookup and then fails with ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, animationImg, backgroundImg,
          bottomLayout, cancelTv, clEmojiExpression, connectBtn, contentLayout, countdownView,
          emojiRecycler, expressionImg, footer, inputEdt, layoutPlayAudio, llPoint, menuGift,
          menuGrid, menuImg, menuPicture, menusLayout, recycler, refreshLayout, sendVoiceLayout,
          timer, timerTip, timerTipContainer, vBLine, voiceImg, voiceTv);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed. Example:
    // if the layout lacks voice_tv, the first 27 lookups succeed, id is R.id.voice_tv, and
    // getResourceName yields a name of the form package:id/voice_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that wants to catch a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
