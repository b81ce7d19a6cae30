/*
 * Binds the chat room break-box item layout. Its ConstraintLayout root holds an inner container,
 * three Groups, avatar, frame, cover, gift, love and other images, a result RecyclerView, a Space,
 * three text views and a divider View. inflate builds the tree and passes it to bind. bind looks
 * up all eighteen children in a fixed order and either returns one binding holding them all or
 * throws, naming the first ID it could not find. The binding keeps no state beyond these final
 * references, which stay valid for as long as the inflated tree is used.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomBreakBoxBinding implements ViewBinding {
    /**
     * Resolved by its own ID lookup, unlike the container fields of the expression, gift message
     * and image bindings, which are the root itself cast.
     */
    public final ConstraintLayout clContainer;
    /**
     * Group is a ConstraintLayout helper. Setting a Group's visibility applies to the views it
     * references, not to a view of its own.
     */
    public final Group groupRv;
    public final Group groupSingle;
    public final Group groupTrueLove;
    public final ImageView headFrameImg;
    public final ImageView headRoleImg;
    public final RoundImageView ivAvatar;
    public final ImageView ivCover;
    public final ImageView ivGift;
    public final ImageView ivLove;
    public final ImageView ivLoveBottom;
    public final ImageView ivRb;
    /**
     * Root of the inflated tree. It is private, so callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvResult;
    public final Space spBottom;
    public final TextView tvGiftName;
    public final TextView tvNum;
    public final TextView tvTitle;
    /**
     * Held as a plain View because bind does no cast on it, so any view class carrying the v_line
     * ID is accepted.
     */
    public final View vLine;

    /**
     * Private, so instances come only from bind. Every argument is non-null by the time bind calls
     * this, because each lookup is checked and a null root would already have failed at
     * findViewById.
     */
    private ItemChatRoomBreakBoxBinding(ConstraintLayout rootView, ConstraintLayout clContainer, Group groupRv, Group groupSingle, Group groupTrueLove, ImageView headFrameImg, ImageView headRoleImg, RoundImageView ivAvatar, ImageView ivCover, ImageView ivGift, ImageView ivLove, ImageView ivLoveBottom, ImageView ivRb, RecyclerView rvResult, Space spBottom, TextView tvGiftName, TextView tvNum, TextView tvTitle, View vLine) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.groupRv = groupRv;
        this.groupSingle = groupSingle;
        this.groupTrueLove = groupTrueLove;
        this.headFrameImg = headFrameImg;
        this.headRoleImg = headRoleImg;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivGift = ivGift;
        this.ivLove = ivLove;
        this.ivLoveBottom = ivLoveBottom;
        this.ivRb = ivRb;
        this.rvResult = rvResult;
        this.spBottom = spBottom;
        this.tvGiftName = tvGiftName;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, LayoutInflater does not turn the root's layout_* attributes from XML into
     * layout parameters.
     */
    public static ItemChatRoomBreakBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is fixed to false, so the parent only supplies layout parameters and the view is not
     * added yet. The manual addView then attaches it, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static ItemChatRoomBreakBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout ID is taken from com.evritec.orangerabbitplanet.R, while the bare R in this
        // file is the spacetime module's class. Each lookup below uses whichever R its qualifier
        // names.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_chat_room_break_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatRoomBreakBoxBinding bind(View rootView) {
        // id is reassigned just before each lookup. When a lookup returns null, the nested ifs
        // fall through to the throw with id still naming that view.
        int id = R.id.cl_container;
        ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_container);
        if (clContainer != null) {
            id = R.id.group_rv;
            Group groupRv = (Group) rootView.findViewById(R.id.group_rv);
            if (groupRv != null) {
                id = R.id.group_single;
                Group groupSingle = (Group) rootView.findViewById(R.id.group_single);
                if (groupSingle != null) {
                    id = R.id.group_true_love;
                    Group groupTrueLove = (Group) rootView.findViewById(R.id.group_true_love);
                    if (groupTrueLove != null) {
                        id = com.evritec.orangerabbitplanet.R.id.head_frame_img;
                        ImageView headFrameImg = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.head_frame_img);
                        if (headFrameImg != null) {
                            id = com.evritec.orangerabbitplanet.R.id.head_role_img;
                            ImageView headRoleImg = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.head_role_img);
                            if (headRoleImg != null) {
                                id = R.id.iv_avatar;
                                // The casts assume each ID is declared with the matching view
                                // class. A view of another class under one of these IDs throws
                                // ClassCastException rather than the missing-view error.
                                RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(R.id.iv_avatar);
                                if (ivAvatar != null) {
                                    id = R.id.iv_cover;
                                    ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
                                    if (ivCover != null) {
                                        id = R.id.iv_gift;
                                        ImageView ivGift = (ImageView) rootView.findViewById(R.id.iv_gift);
                                        if (ivGift != null) {
                                            // Example: if every view before this one is found but
                                            // iv_love is absent, id is left as the iv_love
                                            // constant. The remaining blocks are skipped, the
                                            // exception names iv_love, and the views already found
                                            // are discarded.
                                            id = R.id.iv_love;
                                            ImageView ivLove = (ImageView) rootView.findViewById(R.id.iv_love);
                                            if (ivLove != null) {
                                                id = com.evritec.orangerabbitplanet.R.id.iv_love_bottom;
                                                ImageView ivLoveBottom = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.iv_love_bottom);
                                                if (ivLoveBottom != null) {
                                                    id = R.id.iv_rb;
                                                    ImageView ivRb = (ImageView) rootView.findViewById(R.id.iv_rb);
                                                    if (ivRb != null) {
                                                        id = R.id.rv_result;
                                                        RecyclerView rvResult = (RecyclerView) rootView.findViewById(R.id.rv_result);
                                                        if (rvResult != null) {
                                                            id = com.evritec.orangerabbitplanet.R.id.sp_bottom;
                                                            Space spBottom = (Space) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.sp_bottom);
                                                            if (spBottom != null) {
                                                                id = R.id.tv_gift_name;
                                                                TextView tvGiftName = (TextView) rootView.findViewById(R.id.tv_gift_name);
                                                                if (tvGiftName != null) {
                                                                    id = R.id.tv_num;
                                                                    TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
                                                                    if (tvNum != null) {
                                                                        id = com.evritec.component.core.R.id.tv_title;
                                                                        TextView tvTitle = (TextView) rootView.findViewById(com.evritec.component.core.R.id.tv_title);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.v_line;
                                                                            // No cast here, matching the plain View field.
                                                                            View vLine = rootView.findViewById(R.id.v_line);
                                                                            if (vLine != null) {
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // The root itself must be a ConstraintLayout or this
                                                                                // cast throws.
                                                                                return new ItemChatRoomBreakBoxBinding((ConstraintLayout) rootView, clContainer, groupRv, groupSingle, groupTrueLove, headFrameImg, headRoleImg, ivAvatar, ivCover, ivGift, ivLove, ivLoveBottom, ivRb, rvResult, spBottom, tvGiftName, tvNum, tvTitle, vLine);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message. An ID
        // not present in the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block and a layout missing any required
        // view fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
