/*
 * Binds the activity_create_room layout to typed fields: a ConstraintLayout root, image, text,
 * edit and button views, a RecyclerView, and an included title layout. inflate builds the view
 * tree and calls bind, and bind can also wrap a tree that already exists. bind resolves each child
 * in order, jumps to the error path at the first missing one, and binds the toolbar's own children
 * through DefaultLayoutTitleBinding before building the object. Ids here come from several R
 * classes. The imported one belongs to the spacetime module, while some ids are named with their
 * full class.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateRoomBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImg;

    @NonNull
    public final RoundedImageView coverImg;

    @NonNull
    public final TextView coverRuleTv;

    @NonNull
    public final Button createRoomBtn;

    @NonNull
    public final TextView index1;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EditText roomNameEdt;

    @NonNull
    public final Button toAlbumBtn;

    /**
     * Holds the binding of the included title layout, not a view, so the toolbar's own children
     * are reached through this object.
     */
    @NonNull
    public final DefaultLayoutTitleBinding toolbar;

    private ActivityCreateRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView clearImg, @NonNull RoundedImageView coverImg,
            @NonNull TextView coverRuleTv, @NonNull Button createRoomBtn, @NonNull TextView index1,
            @NonNull RecyclerView recycler, @NonNull EditText roomNameEdt,
            @NonNull Button toAlbumBtn, @NonNull DefaultLayoutTitleBinding toolbar) {
        this.rootView = rootView;
        this.clearImg = clearImg;
        this.coverImg = coverImg;
        this.coverRuleTv = coverRuleTv;
        this.createRoomBtn = createRoomBtn;
        this.index1 = index1;
        this.recycler = recycler;
        this.roomNameEdt = roomNameEdt;
        this.toAlbumBtn = toAlbumBtn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is qualified with the main app's R class because the imported R in this
        // file is the spacetime one. The parent only supplies layout params, and attachToParent
        // true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_create_room,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the view that was missing. No
        // later views are looked up once one fails.
        missingId: {
            id = R.id.clear_img;
            ImageView clearImg = rootView.findViewById(id);
            if (clearImg == null) {
                break missingId;
            }

            id = R.id.cover_img;
            RoundedImageView coverImg = rootView.findViewById(id);
            if (coverImg == null) {
                break missingId;
            }

            // cover_rule_tv and create_room_btn use the main app's R class. The other plain ids
            // use the imported spacetime R.
            id = com.evritec.orangerabbitplanet.R.id.cover_rule_tv;
            TextView coverRuleTv = rootView.findViewById(id);
            if (coverRuleTv == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.create_room_btn;
            Button createRoomBtn = rootView.findViewById(id);
            if (createRoomBtn == null) {
                break missingId;
            }

            id = R.id.index1;
            TextView index1 = rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.room_name_edt;
            EditText roomNameEdt = rootView.findViewById(id);
            if (roomNameEdt == null) {
                break missingId;
            }

            id = R.id.to_album_btn;
            Button toAlbumBtn = rootView.findViewById(id);
            if (toAlbumBtn == null) {
                break missingId;
            }

            // The toolbar id is taken from the picture library's R class. It must equal the id on
            // the included layout's root for this lookup to succeed.
            id = com.luck.picture.lib.R.id.toolbar;
            // Typed as a plain View because it is only handed to the nested binding below.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives the included
            // layout's root. Its own children are resolved there.
            DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

            // The root cast requires a ConstraintLayout at the top of the layout, otherwise
            // ClassCastException is thrown here.
            return new ActivityCreateRoomBinding((ConstraintLayout) rootView, clearImg, coverImg,
                    coverRuleTv, createRoomBtn, index1, recycler, roomNameEdt, toAlbumBtn,
                    binding_toolbar);
        }
        // The resource name of the failing id becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
