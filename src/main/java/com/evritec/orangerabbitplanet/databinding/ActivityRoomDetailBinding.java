/*
 * Maps the activity_room_detail layout onto typed, non-null fields so screen code can reach each
 * view without its own lookups. Control runs from inflate(inflater) into inflate(inflater, parent,
 * attachToParent), which inflates the layout and hands the root to bind. bind looks up every
 * required view by ID in a fixed order and, only when all are found, passes them to the private
 * constructor. Every field is final and set once, so an instance shares no mutable state beyond
 * the views themselves. The first view that cannot be found ends binding with a
 * NullPointerException naming its ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.stx.xhb.androidx.XBanner;
import com.evritec.component.commonres.widght.MaxHeightRecyclerView;
import com.evritec.component.commonres.widght.PagerPointLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.ClickSVGAImageView;
import com.evritec.orangerabbitplanet.mvp.widget.DoubleGiftView;
import com.evritec.orangerabbitplanet.spacetime.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the only way to get an instance is through the static inflate or bind methods, and
 * both of them end in bind.
 */
public final class ActivityRoomDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout animationImg;
    @NonNull
    public final ConstraintLayout clEmoji;
    @NonNull
    public final ConstraintLayout clEmojiExpression;
    @NonNull
    public final ConstraintLayout clExpression;
    @NonNull
    public final ConstraintLayout clExpressionOpt;
    @NonNull
    public final ConstraintLayout clSeatWait;
    @NonNull
    public final ConstraintLayout clVoiceState;
    @NonNull
    public final ImageView coverImg;
    @NonNull
    public final DoubleGiftView doubleAnimationView;
    @NonNull
    public final ImageView doubleGiftCoverImg;
    @NonNull
    public final FrameLayout doubleGiftTv;
    @NonNull
    public final RecyclerView emojiRecycler;
    /**
     * Declared as a plain View, so the layout may use any view class for this ID. Its ID comes
     * from the component core R class, not the imported one.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView expressionImg;
    @NonNull
    public final RecyclerView expressionRecycler;
    @NonNull
    public final SVGAImageView giftImg;
    /**
     * The three Group fields are ConstraintLayout helpers. Setting visibility or elevation on a
     * Group applies it to every view it references, so showing or hiding views through a Group
     * overrides changes made on those views one by one.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final Group groupBanner;
    @NonNull
    public final Group groupRank;
    @NonNull
    public final ConstraintLayout index12;
    /**
     * inputEdt is typed only as TextView, while inputEdt1 below is an AppCompatEditText. Code that
     * needs editable text has to use inputEdt1, or cast inputEdt, which fails if the layout's view
     * is not an EditText.
     */
    @NonNull
    public final TextView inputEdt;
    @NonNull
    public final AppCompatEditText inputEdt1;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final ImageView ivBottomMore;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivExpression;
    @NonNull
    public final ImageView ivMessage;
    /**
     * Typed as ClickSVGAImageView, a project widget, so callers can use its own methods without
     * casting. The layout must declare exactly that class, or a subclass of it, at iv_music.
     */
    @NonNull
    public final ClickSVGAImageView ivMusic;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRecharge;
    @NonNull
    public final ImageView ivRoomMore;
    @NonNull
    public final PagerPointLayout llPoint;
    @NonNull
    public final PagerPointLayout llPointEmoji;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final ImageView localVoiceSwitch;
    @NonNull
    public final ImageView moreRankingImg;
    @NonNull
    public final RoundImageView newPersonImg;
    @NonNull
    public final ImageView photoImg;
    @NonNull
    public final RoundedImageView rankingOneImg;
    @NonNull
    public final RoundedImageView rankingThreeImg;
    @NonNull
    public final RoundedImageView rankingTwoImg;
    /**
     * Typed as MaxHeightRecyclerView, a commonres widget, rather than a plain RecyclerView. Code
     * that needs its extra API can use this field directly.
     */
    @NonNull
    public final MaxHeightRecyclerView recycler;
    @NonNull
    public final ConstraintLayout roomDataLayout;
    @NonNull
    public final ImageView roomLockedImg;
    @NonNull
    public final ImageView roomMasterGifImg;
    @NonNull
    public final ImageView roomMasterHeadFrameImg;
    @NonNull
    public final RoundImageView roomMasterImg;
    @NonNull
    public final TextView roomMasterOffLineTv;
    @NonNull
    public final SVGAImageView roomMasterSpeakImg;
    @NonNull
    public final TextView roomOwnerHotTv;
    @NonNull
    public final TextView roomOwnerNameTv;
    @NonNull
    public final TextView roomPersonTv;
    @NonNull
    public final TextView roomTitleTv;
    @NonNull
    public final RecyclerView rvGiftInfo;
    @NonNull
    public final RecyclerView seatRecycler;
    @NonNull
    public final ImageView seatVoiceImg;
    @NonNull
    public final TextView sendTv;
    /**
     * A Space reserves room in the layout but draws nothing. It is kept here so code can read or
     * change its size, for example through its layout params.
     */
    @NonNull
    public final Space spTop;
    @NonNull
    public final SVGAImageView svgaEnter;
    @NonNull
    public final SVGAImageView svgaGuard;
    @NonNull
    public final SVGAImageView svgaHost;
    @NonNull
    public final SVGAImageView svgaImg;
    @NonNull
    public final ImageView switchVoiceImg;
    @NonNull
    public final TextView tvNewMsgNotice;
    @NonNull
    public final TextView tvSeatWait;
    @NonNull
    public final TextView tvVoiceStatus;
    @NonNull
    public final View vBannerBg;
    @NonNull
    public final View vMiTextBg;
    @NonNull
    public final View vNewMsgRed;
    /**
     * The ViewStub fields hold the stubs themselves, not the views they inflate into. Calling
     * inflate on a stub replaces it in the hierarchy and returns the new view, so this field keeps
     * pointing at the detached stub afterwards.
     */
    @NonNull
    public final ViewStub vsAttention;
    @NonNull
    public final ViewStub vsEgg;
    @NonNull
    public final LinearLayout welcomeLayout;
    /**
     * xbBanner is the XBanner carousel view; its pages and data are set up elsewhere through this
     * field.
     */
    @NonNull
    public final XBanner xbBanner;

    /**
     * Arguments are positional and many share a type; for example, dozens of them are ImageView.
     * Swapping two same-typed arguments here or in the call from bind still compiles but wires a
     * field to the wrong view, so the parameter order must match the call at the end of bind
     * exactly.
     */
    private ActivityRoomDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout animationImg,
            @NonNull ConstraintLayout clEmoji, @NonNull ConstraintLayout clEmojiExpression,
            @NonNull ConstraintLayout clExpression, @NonNull ConstraintLayout clExpressionOpt,
            @NonNull ConstraintLayout clSeatWait, @NonNull ConstraintLayout clVoiceState,
            @NonNull ImageView coverImg, @NonNull DoubleGiftView doubleAnimationView,
            @NonNull ImageView doubleGiftCoverImg, @NonNull FrameLayout doubleGiftTv,
            @NonNull RecyclerView emojiRecycler, @NonNull View emptyView, @NonNull ImageView expressionImg,
            @NonNull RecyclerView expressionRecycler, @NonNull SVGAImageView giftImg, @NonNull Group group,
            @NonNull Group groupBanner, @NonNull Group groupRank, @NonNull ConstraintLayout index12,
            @NonNull TextView inputEdt, @NonNull AppCompatEditText inputEdt1, @NonNull RelativeLayout inputLayout,
            @NonNull ImageView ivBottomMore, @NonNull ImageView ivDel, @NonNull ImageView ivEmoji,
            @NonNull ImageView ivExpression, @NonNull ImageView ivMessage, @NonNull ClickSVGAImageView ivMusic,
            @NonNull ImageView ivPlay, @NonNull ImageView ivRecharge, @NonNull ImageView ivRoomMore,
            @NonNull PagerPointLayout llPoint, @NonNull PagerPointLayout llPointEmoji,
            @NonNull LinearLayout llScreen, @NonNull ImageView localVoiceSwitch,
            @NonNull ImageView moreRankingImg, @NonNull RoundImageView newPersonImg, @NonNull ImageView photoImg,
            @NonNull RoundedImageView rankingOneImg, @NonNull RoundedImageView rankingThreeImg,
            @NonNull RoundedImageView rankingTwoImg, @NonNull MaxHeightRecyclerView recycler,
            @NonNull ConstraintLayout roomDataLayout, @NonNull ImageView roomLockedImg,
            @NonNull ImageView roomMasterGifImg, @NonNull ImageView roomMasterHeadFrameImg,
            @NonNull RoundImageView roomMasterImg, @NonNull TextView roomMasterOffLineTv,
            @NonNull SVGAImageView roomMasterSpeakImg, @NonNull TextView roomOwnerHotTv,
            @NonNull TextView roomOwnerNameTv, @NonNull TextView roomPersonTv, @NonNull TextView roomTitleTv,
            @NonNull RecyclerView rvGiftInfo, @NonNull RecyclerView seatRecycler, @NonNull ImageView seatVoiceImg,
            @NonNull TextView sendTv, @NonNull Space spTop, @NonNull SVGAImageView svgaEnter,
            @NonNull SVGAImageView svgaGuard, @NonNull SVGAImageView svgaHost, @NonNull SVGAImageView svgaImg,
            @NonNull ImageView switchVoiceImg, @NonNull TextView tvNewMsgNotice, @NonNull TextView tvSeatWait,
            @NonNull TextView tvVoiceStatus, @NonNull View vBannerBg, @NonNull View vMiTextBg,
            @NonNull View vNewMsgRed, @NonNull ViewStub vsAttention, @NonNull ViewStub vsEgg,
            @NonNull LinearLayout welcomeLayout, @NonNull XBanner xbBanner) {
        // Assigning rootView before its declaration further down is legal, because Java field
        // declaration order does not restrict assignment inside a constructor.
        this.rootView = rootView;
        this.animationImg = animationImg;
        this.clEmoji = clEmoji;
        this.clEmojiExpression = clEmojiExpression;
        this.clExpression = clExpression;
        this.clExpressionOpt = clExpressionOpt;
        this.clSeatWait = clSeatWait;
        this.clVoiceState = clVoiceState;
        this.coverImg = coverImg;
        this.doubleAnimationView = doubleAnimationView;
        this.doubleGiftCoverImg = doubleGiftCoverImg;
        this.doubleGiftTv = doubleGiftTv;
        this.emojiRecycler = emojiRecycler;
        this.emptyView = emptyView;
        this.expressionImg = expressionImg;
        this.expressionRecycler = expressionRecycler;
        this.giftImg = giftImg;
        this.group = group;
        this.groupBanner = groupBanner;
        this.groupRank = groupRank;
        this.index12 = index12;
        this.inputEdt = inputEdt;
        this.inputEdt1 = inputEdt1;
        this.inputLayout = inputLayout;
        this.ivBottomMore = ivBottomMore;
        this.ivDel = ivDel;
        this.ivEmoji = ivEmoji;
        this.ivExpression = ivExpression;
        this.ivMessage = ivMessage;
        this.ivMusic = ivMusic;
        this.ivPlay = ivPlay;
        this.ivRecharge = ivRecharge;
        this.ivRoomMore = ivRoomMore;
        this.llPoint = llPoint;
        this.llPointEmoji = llPointEmoji;
        this.llScreen = llScreen;
        this.localVoiceSwitch = localVoiceSwitch;
        this.moreRankingImg = moreRankingImg;
        this.newPersonImg = newPersonImg;
        this.photoImg = photoImg;
        this.rankingOneImg = rankingOneImg;
        this.rankingThreeImg = rankingThreeImg;
        this.rankingTwoImg = rankingTwoImg;
        this.recycler = recycler;
        this.roomDataLayout = roomDataLayout;
        this.roomLockedImg = roomLockedImg;
        this.roomMasterGifImg = roomMasterGifImg;
        this.roomMasterHeadFrameImg = roomMasterHeadFrameImg;
        this.roomMasterImg = roomMasterImg;
        this.roomMasterOffLineTv = roomMasterOffLineTv;
        this.roomMasterSpeakImg = roomMasterSpeakImg;
        this.roomOwnerHotTv = roomOwnerHotTv;
        this.roomOwnerNameTv = roomOwnerNameTv;
        this.roomPersonTv = roomPersonTv;
        this.roomTitleTv = roomTitleTv;
        this.rvGiftInfo = rvGiftInfo;
        this.seatRecycler = seatRecycler;
        this.seatVoiceImg = seatVoiceImg;
        this.sendTv = sendTv;
        this.spTop = spTop;
        this.svgaEnter = svgaEnter;
        this.svgaGuard = svgaGuard;
        this.svgaHost = svgaHost;
        this.svgaImg = svgaImg;
        this.switchVoiceImg = switchVoiceImg;
        this.tvNewMsgNotice = tvNewMsgNotice;
        this.tvSeatWait = tvSeatWait;
        this.tvVoiceStatus = tvVoiceStatus;
        this.vBannerBg = vBannerBg;
        this.vMiTextBg = vMiTextBg;
        this.vNewMsgRed = vNewMsgRed;
        this.vsAttention = vsAttention;
        this.vsEgg = vsEgg;
        this.welcomeLayout = welcomeLayout;
        this.xbBanner = xbBanner;
    }

    /**
     * Narrows ViewBinding's View getRoot to ConstraintLayout, a covariant return. Callers can then
     * use ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that was passed to bind, which is the view an activity
        // hands to setContentView or that sits inside a parent.
        return rootView;
    }

    /**
     * Set only in the constructor, so the binding is tied to one inflated hierarchy for its whole
     * life. Binding a second inflation gives a new instance rather than changing this one.
     */
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * layout params for the root, so the root's layout_width and layout_height attributes are not
     * applied until the view is later added to a container.
     */
    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so that inflation and binding follow one path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called directly, so a null parent throws a NullPointerException before
     * bind runs.
     */
    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, even when the caller asked to attach.
        // LayoutInflater.inflate with attach true returns the parent rather than the layout's own
        // root, and bind needs the root. Passing parent still lets the inflater build layout
        // params for the root from the parent's type.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_room_detail, parent, false);
        // The inflated root is added manually so the caller's attach request is still honoured. It
        // goes to the end of the parent's children, using the layout params built during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so by the time bind runs the root is already
        // inside the parent.
        return bind(root);
    }

    /**
     * Accepts any view, but it must be the root of an activity_room_detail hierarchy. The final
     * cast to ConstraintLayout throws ClassCastException for a root of another type, and lookups
     * that miss end in the NullPointerException below.
     */
    @NonNull
    public static ActivityRoomDetailBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. After a break it therefore names the
        // view that was missing, which the error message at the end uses.
        int id;

        // The labeled block lets every failed lookup jump with break missingId straight past the
        // constructor call to the error code below. Only a pass in which every lookup succeeds
        // reaches the return inside the block.
        missingId: {
            // Lookups run in a fixed order, and the first missing view wins. If both cl_emoji and
            // xb_banner were absent, only cl_emoji would be reported.
            id = R.id.animation_img;
            // findViewById searches rootView and its descendants and is generic, so the cast to
            // FrameLayout happens at this assignment. A view found under this ID but of another
            // class throws ClassCastException here instead of taking the missing-ID path.
            FrameLayout animationImg = rootView.findViewById(id);
            if (animationImg == null) {
                break missingId;
            }

            id = R.id.cl_emoji;
            ConstraintLayout clEmoji = rootView.findViewById(id);
            if (clEmoji == null) {
                break missingId;
            }

            id = R.id.cl_emoji_expression;
            ConstraintLayout clEmojiExpression = rootView.findViewById(id);
            if (clEmojiExpression == null) {
                break missingId;
            }

            id = R.id.cl_expression;
            ConstraintLayout clExpression = rootView.findViewById(id);
            if (clExpression == null) {
                break missingId;
            }

            // This ID is read from com.evritec.orangerabbitplanet.R instead of the imported R, as
            // several lookups below are. The lookup succeeds only when the constant here equals
            // the ID the inflated layout assigned to the view.
            id = com.evritec.orangerabbitplanet.R.id.cl_expression_opt;
            ConstraintLayout clExpressionOpt = rootView.findViewById(id);
            if (clExpressionOpt == null) {
                break missingId;
            }

            id = R.id.cl_seat_wait;
            ConstraintLayout clSeatWait = rootView.findViewById(id);
            if (clSeatWait == null) {
                break missingId;
            }

            id = R.id.cl_voice_state;
            ConstraintLayout clVoiceState = rootView.findViewById(id);
            if (clVoiceState == null) {
                break missingId;
            }

            id = R.id.cover_img;
            ImageView coverImg = rootView.findViewById(id);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.double_animation_view;
            DoubleGiftView doubleAnimationView = rootView.findViewById(id);
            if (doubleAnimationView == null) {
                break missingId;
            }

            id = R.id.double_gift_cover_img;
            ImageView doubleGiftCoverImg = rootView.findViewById(id);
            if (doubleGiftCoverImg == null) {
                break missingId;
            }

            id = R.id.double_gift_tv;
            FrameLayout doubleGiftTv = rootView.findViewById(id);
            if (doubleGiftTv == null) {
                break missingId;
            }

            id = R.id.emoji_recycler;
            RecyclerView emojiRecycler = rootView.findViewById(id);
            if (emojiRecycler == null) {
                break missingId;
            }

            // empty_view comes from the component core R class. Like every lookup here, it
            // succeeds only when that constant matches the ID used in the inflated layout.
            id = com.evritec.component.core.R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.expression_img;
            ImageView expressionImg = rootView.findViewById(id);
            if (expressionImg == null) {
                break missingId;
            }

            id = R.id.expression_recycler;
            RecyclerView expressionRecycler = rootView.findViewById(id);
            if (expressionRecycler == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.gift_img;
            SVGAImageView giftImg = rootView.findViewById(id);
            if (giftImg == null) {
                break missingId;
            }

            // A Group is itself a view child of the ConstraintLayout, so findViewById finds it
            // like any other view even though it draws nothing.
            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_banner;
            Group groupBanner = rootView.findViewById(id);
            if (groupBanner == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.group_rank;
            Group groupRank = rootView.findViewById(id);
            if (groupRank == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.index12;
            ConstraintLayout index12 = rootView.findViewById(id);
            if (index12 == null) {
                break missingId;
            }

            id = R.id.input_edt;
            TextView inputEdt = rootView.findViewById(id);
            if (inputEdt == null) {
                break missingId;
            }

            id = R.id.input_edt1;
            AppCompatEditText inputEdt1 = rootView.findViewById(id);
            if (inputEdt1 == null) {
                break missingId;
            }

            id = R.id.input_layout;
            RelativeLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.iv_bottom_more;
            ImageView ivBottomMore = rootView.findViewById(id);
            if (ivBottomMore == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_emoji;
            ImageView ivEmoji = rootView.findViewById(id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.iv_expression;
            ImageView ivExpression = rootView.findViewById(id);
            if (ivExpression == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            // The lookup has to match the custom ClickSVGAImageView type; if the layout declares a
            // plain SVGAImageView at this ID, the assignment throws ClassCastException.
            id = R.id.iv_music;
            ClickSVGAImageView ivMusic = rootView.findViewById(id);
            if (ivMusic == null) {
                break missingId;
            }

            id = com.evritec.component.core.R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_recharge;
            ImageView ivRecharge = rootView.findViewById(id);
            if (ivRecharge == null) {
                break missingId;
            }

            id = R.id.iv_room_more;
            ImageView ivRoomMore = rootView.findViewById(id);
            if (ivRoomMore == null) {
                break missingId;
            }

            id = R.id.ll_point;
            PagerPointLayout llPoint = rootView.findViewById(id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.ll_point_emoji;
            PagerPointLayout llPointEmoji = rootView.findViewById(id);
            if (llPointEmoji == null) {
                break missingId;
            }

            id = R.id.ll_screen;
            LinearLayout llScreen = rootView.findViewById(id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.local_voice_switch;
            ImageView localVoiceSwitch = rootView.findViewById(id);
            if (localVoiceSwitch == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.more_ranking_img;
            ImageView moreRankingImg = rootView.findViewById(id);
            if (moreRankingImg == null) {
                break missingId;
            }

            id = R.id.new_person_img;
            RoundImageView newPersonImg = rootView.findViewById(id);
            if (newPersonImg == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.photo_img;
            ImageView photoImg = rootView.findViewById(id);
            if (photoImg == null) {
                break missingId;
            }

            id = R.id.ranking_one_img;
            RoundedImageView rankingOneImg = rootView.findViewById(id);
            if (rankingOneImg == null) {
                break missingId;
            }

            id = R.id.ranking_three_img;
            RoundedImageView rankingThreeImg = rootView.findViewById(id);
            if (rankingThreeImg == null) {
                break missingId;
            }

            id = R.id.ranking_two_img;
            RoundedImageView rankingTwoImg = rootView.findViewById(id);
            if (rankingTwoImg == null) {
                break missingId;
            }

            // recycler must be a MaxHeightRecyclerView in the layout; the assignment fails with
            // ClassCastException for a plain RecyclerView at this ID.
            id = R.id.recycler;
            MaxHeightRecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.room_data_layout;
            ConstraintLayout roomDataLayout = rootView.findViewById(id);
            if (roomDataLayout == null) {
                break missingId;
            }

            id = R.id.room_locked_img;
            ImageView roomLockedImg = rootView.findViewById(id);
            if (roomLockedImg == null) {
                break missingId;
            }

            id = R.id.room_master_gif_img;
            ImageView roomMasterGifImg = rootView.findViewById(id);
            if (roomMasterGifImg == null) {
                break missingId;
            }

            id = R.id.room_master_head_frame_img;
            ImageView roomMasterHeadFrameImg = rootView.findViewById(id);
            if (roomMasterHeadFrameImg == null) {
                break missingId;
            }

            id = R.id.room_master_img;
            RoundImageView roomMasterImg = rootView.findViewById(id);
            if (roomMasterImg == null) {
                break missingId;
            }

            id = R.id.room_master_off_line_tv;
            TextView roomMasterOffLineTv = rootView.findViewById(id);
            if (roomMasterOffLineTv == null) {
                break missingId;
            }

            id = R.id.room_master_speak_img;
            SVGAImageView roomMasterSpeakImg = rootView.findViewById(id);
            if (roomMasterSpeakImg == null) {
                break missingId;
            }

            id = R.id.room_owner_hot_tv;
            TextView roomOwnerHotTv = rootView.findViewById(id);
            if (roomOwnerHotTv == null) {
                break missingId;
            }

            id = R.id.room_owner_name_tv;
            TextView roomOwnerNameTv = rootView.findViewById(id);
            if (roomOwnerNameTv == null) {
                break missingId;
            }

            id = R.id.room_person_tv;
            TextView roomPersonTv = rootView.findViewById(id);
            if (roomPersonTv == null) {
                break missingId;
            }

            id = R.id.room_title_tv;
            TextView roomTitleTv = rootView.findViewById(id);
            if (roomTitleTv == null) {
                break missingId;
            }

            id = R.id.rv_gift_info;
            RecyclerView rvGiftInfo = rootView.findViewById(id);
            if (rvGiftInfo == null) {
                break missingId;
            }

            id = R.id.seat_recycler;
            RecyclerView seatRecycler = rootView.findViewById(id);
            if (seatRecycler == null) {
                break missingId;
            }

            id = R.id.seat_voice_img;
            ImageView seatVoiceImg = rootView.findViewById(id);
            if (seatVoiceImg == null) {
                break missingId;
            }

            id = R.id.send_tv;
            TextView sendTv = rootView.findViewById(id);
            if (sendTv == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.sp_top;
            Space spTop = rootView.findViewById(id);
            if (spTop == null) {
                break missingId;
            }

            id = R.id.svga_enter;
            SVGAImageView svgaEnter = rootView.findViewById(id);
            if (svgaEnter == null) {
                break missingId;
            }

            id = R.id.svga_guard;
            SVGAImageView svgaGuard = rootView.findViewById(id);
            if (svgaGuard == null) {
                break missingId;
            }

            id = R.id.svga_host;
            SVGAImageView svgaHost = rootView.findViewById(id);
            if (svgaHost == null) {
                break missingId;
            }

            id = R.id.svga_img;
            SVGAImageView svgaImg = rootView.findViewById(id);
            if (svgaImg == null) {
                break missingId;
            }

            id = R.id.switch_voice_img;
            ImageView switchVoiceImg = rootView.findViewById(id);
            if (switchVoiceImg == null) {
                break missingId;
            }

            id = R.id.tv_new_msg_notice;
            TextView tvNewMsgNotice = rootView.findViewById(id);
            if (tvNewMsgNotice == null) {
                break missingId;
            }

            id = R.id.tv_seat_wait;
            TextView tvSeatWait = rootView.findViewById(id);
            if (tvSeatWait == null) {
                break missingId;
            }

            id = R.id.tv_voice_status;
            TextView tvVoiceStatus = rootView.findViewById(id);
            if (tvVoiceStatus == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.v_banner_bg;
            View vBannerBg = rootView.findViewById(id);
            if (vBannerBg == null) {
                break missingId;
            }

            id = R.id.v_mi_text_bg;
            View vMiTextBg = rootView.findViewById(id);
            if (vMiTextBg == null) {
                break missingId;
            }

            id = R.id.v_new_msg_red;
            View vNewMsgRed = rootView.findViewById(id);
            if (vNewMsgRed == null) {
                break missingId;
            }

            // The stub is found only while it is still in the hierarchy. If vs_attention were
            // inflated before bind ran, the stub would be gone, this lookup would return null, and
            // binding would fail with a missing-ID exception.
            id = R.id.vs_attention;
            ViewStub vsAttention = rootView.findViewById(id);
            if (vsAttention == null) {
                break missingId;
            }

            // Same rule as vs_attention: bind must run before vs_egg is inflated, or this lookup
            // returns null and binding stops.
            id = com.evritec.orangerabbitplanet.R.id.vs_egg;
            ViewStub vsEgg = rootView.findViewById(id);
            if (vsEgg == null) {
                break missingId;
            }

            id = R.id.welcome_layout;
            LinearLayout welcomeLayout = rootView.findViewById(id);
            if (welcomeLayout == null) {
                break missingId;
            }

            // The last required lookup; once it passes, all the views the constructor needs are in
            // local variables.
            id = R.id.xb_banner;
            XBanner xbBanner = rootView.findViewById(id);
            if (xbBanner == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout is what fixes the root type that getRoot
            // returns. The argument list has to stay in step with the constructor's parameter
            // order, because the compiler cannot tell same-typed views apart.
            return new ActivityRoomDetailBinding((ConstraintLayout) rootView, animationImg, clEmoji, clEmojiExpression,
                    clExpression, clExpressionOpt, clSeatWait, clVoiceState, coverImg, doubleAnimationView,
                    doubleGiftCoverImg, doubleGiftTv, emojiRecycler, emptyView, expressionImg, expressionRecycler, giftImg,
                    group, groupBanner, groupRank, index12, inputEdt, inputEdt1, inputLayout, ivBottomMore, ivDel, ivEmoji,
                    ivExpression, ivMessage, ivMusic, ivPlay, ivRecharge, ivRoomMore, llPoint, llPointEmoji, llScreen,
                    localVoiceSwitch, moreRankingImg, newPersonImg, photoImg, rankingOneImg, rankingThreeImg,
                    rankingTwoImg, recycler, roomDataLayout, roomLockedImg, roomMasterGifImg, roomMasterHeadFrameImg,
                    roomMasterImg, roomMasterOffLineTv, roomMasterSpeakImg, roomOwnerHotTv, roomOwnerNameTv, roomPersonTv,
                    roomTitleTv, rvGiftInfo, seatRecycler, seatVoiceImg, sendTv, spTop, svgaEnter, svgaGuard, svgaHost,
                    svgaImg, switchVoiceImg, tvNewMsgNotice, tvSeatWait, tvVoiceStatus, vBannerBg, vMiTextBg, vNewMsgRed,
                    vsAttention, vsEgg, welcomeLayout, xbBanner);
        }
        // Reached only through break missingId, when id holds the failing lookup's ID.
        // getResourceName turns it into a package:type/entry name. For example, a missing cl_emoji
        // gives a name ending in id/cl_emoji. If the ID is not in the resource table,
        // getResourceName throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown on purpose rather than returning null, so callers never
        // have to handle a partly bound screen. The message names the first missing view to point
        // at the layout that lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
