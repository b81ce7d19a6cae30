/*
 * Gives typed access to the twenty-four required views of the dialog_room_info layout, plus its
 * root. inflate loads the layout through the app R class and passes the root to bind. bind looks
 * each view up by id, in declaration order, and either constructs the binding from all of them or
 * throws a NullPointerException naming the first id it could not find. Most lookups draw their ids
 * from the spacetime module's R, while the layout and several ids use the imported app R. Callers
 * fill the three RecyclerViews, text views and images through the public fields, and attach the
 * root through getRoot.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomInfoBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout of the layout, exposed by getRoot. It is the same object bind
     * received, cast only once every child lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clHost;

    public final ConstraintLayout clLiveInfo;

    public final ConstraintLayout clManager;

    public final ImageView ivAtten;

    public final RoundedImageView ivAvatar;

    /**
     * rvHost, rvLiveData and rvManager are only found here; no adapter or layout manager is set,
     * so the caller must supply both before any rows appear.
     */
    public final RecyclerView rvHost;

    public final RecyclerView rvLiveData;

    public final RecyclerView rvManager;

    /**
     * Scrolling container found by sc_tips. It is kept as a separate field from the tvTips and
     * tvTipsEmpty text views, so callers reach the container and the texts independently.
     */
    public final NestedScrollView scTips;

    public final TextView tvHootNum;

    public final TextView tvHostNum;

    public final TextView tvInvite;

    public final TextView tvManagerNum;

    public final TextView tvRoomId;

    public final TextView tvRoomName;

    public final TextView tvSmall;

    public final TextView tvTips;

    public final TextView tvTipsEmpty;

    public final TextView tvTipsTitle;

    public final TextView tvTitleHost;

    public final TextView tvTitleLiveData;

    public final TextView tvTitleManager;

    /**
     * vTips and vTop are typed as plain View. Their lookups succeed for a view of any class
     * carrying those ids; only a missing id makes bind throw.
     */
    public final View vTips;

    public final View vTop;

    private DialogRoomInfoBinding(ConstraintLayout rootView, ConstraintLayout clHost,
            ConstraintLayout clLiveInfo, ConstraintLayout clManager, ImageView ivAtten,
            RoundedImageView ivAvatar, RecyclerView rvHost, RecyclerView rvLiveData,
            RecyclerView rvManager, NestedScrollView scTips, TextView tvHootNum, TextView tvHostNum,
            TextView tvInvite, TextView tvManagerNum, TextView tvRoomId, TextView tvRoomName,
            TextView tvSmall, TextView tvTips, TextView tvTipsEmpty, TextView tvTipsTitle,
            TextView tvTitleHost, TextView tvTitleLiveData, TextView tvTitleManager, View vTips,
            View vTop) {
        this.rootView = rootView;
        this.clHost = clHost;
        this.clLiveInfo = clLiveInfo;
        this.clManager = clManager;
        this.ivAtten = ivAtten;
        this.ivAvatar = ivAvatar;
        this.rvHost = rvHost;
        this.rvLiveData = rvLiveData;
        this.rvManager = rvManager;
        this.scTips = scTips;
        this.tvHootNum = tvHootNum;
        this.tvHostNum = tvHostNum;
        this.tvInvite = tvInvite;
        this.tvManagerNum = tvManagerNum;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
        this.tvSmall = tvSmall;
        this.tvTips = tvTips;
        this.tvTipsEmpty = tvTipsEmpty;
        this.tvTipsTitle = tvTipsTitle;
        this.tvTitleHost = tvTitleHost;
        this.tvTitleLiveData = tvTitleLiveData;
        this.tvTitleManager = tvTitleManager;
        this.vTips = vTips;
        this.vTop = vTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and nothing is attached.
     */
    public static DialogRoomInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attachToRoot false, so the returned root is the layout's own
     * view. The parent only shapes its layout params; attaching happens afterwards with addView.
     * Passing true with a null parent throws a NullPointerException at addView.
     */
    public static DialogRoomInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twenty-four lookups inside the labeled block missingId. Each one stores its id before
     * searching, so a null result breaks out with id naming that view. findViewById searches
     * rootView and all of its descendants, so a required view may sit at any depth of the layout.
     */
    public static DialogRoomInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // cl_host comes from the imported app R. The next lookup switches to the spacetime R,
            // so the two sources must agree with the ids written into the inflated layout.
            id = R.id.cl_host;
            ConstraintLayout clHost = rootView.findViewById(id);
            if (clHost == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.cl_live_info;
            ConstraintLayout clLiveInfo = rootView.findViewById(id);
            if (clLiveInfo == null) {
                break missingId;
            }
            id = R.id.cl_manager;
            ConstraintLayout clManager = rootView.findViewById(id);
            if (clManager == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_atten;
            ImageView ivAtten = rootView.findViewById(id);
            if (ivAtten == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar;
            // The iv_avatar result is assigned to RoundedImageView. A view of another class with
            // that id throws a ClassCastException here instead of reaching the missing-view path.
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_host;
            RecyclerView rvHost = rootView.findViewById(id);
            if (rvHost == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_live_data;
            RecyclerView rvLiveData = rootView.findViewById(id);
            if (rvLiveData == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_manager;
            RecyclerView rvManager = rootView.findViewById(id);
            if (rvManager == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.sc_tips;
            // Assigning to NestedScrollView checks the type of the sc_tips view in the same way. A
            // plain ScrollView with that id would fail with a ClassCastException.
            NestedScrollView scTips = rootView.findViewById(id);
            if (scTips == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_hoot_num;
            TextView tvHootNum = rootView.findViewById(id);
            if (tvHootNum == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_host_num;
            TextView tvHostNum = rootView.findViewById(id);
            if (tvHostNum == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_invite;
            TextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_manager_num;
            TextView tvManagerNum = rootView.findViewById(id);
            if (tvManagerNum == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_room_id;
            TextView tvRoomId = rootView.findViewById(id);
            if (tvRoomId == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_room_name;
            TextView tvRoomName = rootView.findViewById(id);
            if (tvRoomName == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_small;
            TextView tvSmall = rootView.findViewById(id);
            if (tvSmall == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_tips_empty;
            TextView tvTipsEmpty = rootView.findViewById(id);
            if (tvTipsEmpty == null) {
                break missingId;
            }
            // From here through v_tips, ids return to the imported app R. v_top then goes back to
            // the spacetime R.
            id = R.id.tv_tips_title;
            TextView tvTipsTitle = rootView.findViewById(id);
            if (tvTipsTitle == null) {
                break missingId;
            }
            id = R.id.tv_title_host;
            TextView tvTitleHost = rootView.findViewById(id);
            if (tvTitleHost == null) {
                break missingId;
            }
            id = R.id.tv_title_live_data;
            TextView tvTitleLiveData = rootView.findViewById(id);
            if (tvTitleLiveData == null) {
                break missingId;
            }
            id = R.id.tv_title_manager;
            TextView tvTitleManager = rootView.findViewById(id);
            if (tvTitleManager == null) {
                break missingId;
            }
            id = R.id.v_tips;
            View vTips = rootView.findViewById(id);
            if (vTips == null) {
                break missingId;
            }
            // Last lookup. If it fails, id is v_top and every earlier view was already found, yet
            // no binding is returned.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }
            // Reached only when all twenty-four lookups returned non-null. The cast of rootView to
            // ConstraintLayout happens here, so a root of another type throws only after every
            // child was found.
            return new DialogRoomInfoBinding((ConstraintLayout) rootView, clHost, clLiveInfo, clManager, ivAtten, ivAvatar, rvHost, rvLiveData, rvManager, scTips, tvHootNum, tvHostNum, tvInvite, tvManagerNum, tvRoomId, tvRoomName, tvSmall, tvTips, tvTipsEmpty, tvTipsTitle, tvTitleHost, tvTitleLiveData, tvTitleManager, vTips, vTop);
        }
        // Runs only after a break, so id is the first lookup that returned null. getResourceName
        // gives its readable name for the message and throws Resources.NotFoundException if these
        // Resources do not define the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
