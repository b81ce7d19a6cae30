/*
 * Ties the item_party_hot_room layout to typed references for its thirteen child views, so callers
 * reach them as fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. Callers that already hold an inflated view can call bind directly. bind
 * looks up each child by ID in a fixed order and only then runs the private constructor. An absent
 * child stops the lookup and throws, so a returned binding has every field non-null, and the top
 * view must be a ConstraintLayout for the root cast to hold.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPartyHotRoomBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the very view passed to bind, not a
     * child found by ID.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is set once in the constructor to the child bind found for its ID, typed
     * by the cast used there, so a layout view of an incompatible class fails with
     * ClassCastException inside bind.
     */
    public final AwesomeImageView bSvgaImg;
    public final ImageView iv01;
    public final RoundImageView ivAvatar;
    public final ImageView ivLock;
    public final ImageView ivShadowCover;
    public final SquareRelativeLayout rlBg;
    /**
     * Only the view reference is bound here; nothing in this class sets an adapter or layout
     * manager on the member list.
     */
    public final RecyclerView rvRoomMember;
    public final TextView topicNameTv;
    public final TextView tvHotNum;
    public final TextView tvJoin;
    public final TextView tvRoomName;
    public final TextView tvUserName;
    /**
     * Typed as plain View, so bind takes whatever view class the layout uses for v_shadow without
     * a cast.
     */
    public final View vShadow;

    /**
     * Private so instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private ItemPartyHotRoomBinding(ConstraintLayout rootView, AwesomeImageView bSvgaImg, ImageView iv01, RoundImageView ivAvatar, ImageView ivLock, ImageView ivShadowCover, SquareRelativeLayout rlBg, RecyclerView rvRoomMember, TextView topicNameTv, TextView tvHotNum, TextView tvJoin, TextView tvRoomName, TextView tvUserName, View vShadow) {
        this.rootView = rootView;
        this.bSvgaImg = bSvgaImg;
        this.iv01 = iv01;
        this.ivAvatar = ivAvatar;
        this.ivLock = ivLock;
        this.ivShadowCover = ivShadowCover;
        this.rlBg = rlBg;
        this.rvRoomMember = rvRoomMember;
        this.topicNameTv = topicNameTv;
        this.tvHotNum = tvHotNum;
        this.tvJoin = tvJoin;
        this.tvRoomName = tvRoomName;
        this.tvUserName = tvUserName;
        this.vShadow = vShadow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attaching, so layout attributes on the root element are not
     * turned into layout params until the view is added somewhere.
     */
    public static ItemPartyHotRoomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params suited to it; attaching
     * is refused there and done by addView when z is true, so z true with a null viewGroup fails
     * at addView.
     */
    public static ItemPartyHotRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout comes from com.evritec.orangerabbitplanet.R, while every view ID in bind
        // comes from the imported spacetime R class.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_party_hot_room, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are resolved one at a time, each lookup nested inside the previous null check, with
     * missingId set to the ID about to be searched. For example, if b_svga_img and iv_01 exist but
     * iv_avatar does not, the method stops there, later IDs are never searched, and the message
     * names iv_avatar.
     */
    public static ItemPartyHotRoomBinding bind(View view) {
        int missingId = R.id.b_svga_img;
        AwesomeImageView bSvgaImg = (AwesomeImageView) view.findViewById(R.id.b_svga_img);
        if (bSvgaImg != null) {
            missingId = R.id.iv_01;
            ImageView iv01 = (ImageView) view.findViewById(R.id.iv_01);
            if (iv01 != null) {
                missingId = R.id.iv_avatar;
                RoundImageView ivAvatar = (RoundImageView) view.findViewById(R.id.iv_avatar);
                if (ivAvatar != null) {
                    missingId = R.id.iv_lock;
                    ImageView ivLock = (ImageView) view.findViewById(R.id.iv_lock);
                    if (ivLock != null) {
                        missingId = R.id.iv_shadow_cover;
                        ImageView ivShadowCover = (ImageView) view.findViewById(R.id.iv_shadow_cover);
                        if (ivShadowCover != null) {
                            missingId = R.id.rl_bg;
                            SquareRelativeLayout rlBg = (SquareRelativeLayout) view.findViewById(R.id.rl_bg);
                            if (rlBg != null) {
                                missingId = R.id.rv_room_member;
                                RecyclerView rvRoomMember = (RecyclerView) view.findViewById(R.id.rv_room_member);
                                if (rvRoomMember != null) {
                                    missingId = R.id.topic_name_tv;
                                    TextView topicNameTv = (TextView) view.findViewById(R.id.topic_name_tv);
                                    if (topicNameTv != null) {
                                        missingId = R.id.tv_hot_num;
                                        TextView tvHotNum = (TextView) view.findViewById(R.id.tv_hot_num);
                                        if (tvHotNum != null) {
                                            missingId = R.id.tv_join;
                                            TextView tvJoin = (TextView) view.findViewById(R.id.tv_join);
                                            if (tvJoin != null) {
                                                missingId = R.id.tv_room_name;
                                                TextView tvRoomName = (TextView) view.findViewById(R.id.tv_room_name);
                                                if (tvRoomName != null) {
                                                    missingId = R.id.tv_user_name;
                                                    TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
                                                    if (tvUserName != null) {
                                                        missingId = R.id.v_shadow;
                                                        View vShadow = view.findViewById(R.id.v_shadow);
                                                        if (vShadow != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the view passed in is cast itself, so bind must
                                                            // receive the layout's top view rather than one of
                                                            // its children.
                                                            return new ItemPartyHotRoomBinding((ConstraintLayout) view, bSvgaImg, iv01, ivAvatar, ivLock, ivShadowCover, rlBg, rvRoomMember, topicNameTv, tvHotNum, tvJoin, tvRoomName, tvUserName, vShadow);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric missingId into the resource's full name for the
        // message; a missing child is reported this way instead of yielding a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
