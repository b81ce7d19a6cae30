/*
 * Gives typed access to the seventeen child views of the layout_content_room layout, whose root is
 * a ConstraintLayout. inflate loads the layout through the app R class and hands the root to bind,
 * which looks up every child by an ID from the spacetime R class, one after another in field
 * order. The first lookup that returns null ends the search and bind throws a NullPointerException
 * naming that ID; only when all succeed is the root cast and the instance built. The resulting
 * fields are final and never reassigned, so each binding stays tied to the one view tree it was
 * made from.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_content_room.xml
 */
@SuppressWarnings("unused")
public final class LayoutContentRoomBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; unlike the other fields it is not looked
     * up by ID but cast from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTheme;

    @NonNull
    public final RoundedImageView coverImg;

    @NonNull
    public final TextView hostNumTv;

    @NonNull
    public final TextView index2;

    @NonNull
    public final TextView indexTv;

    @NonNull
    public final ImageView ivTheme;

    @NonNull
    public final TextView managerNumTv;

    @NonNull
    public final TextView openBtn;

    @NonNull
    public final TextView roomIdTv;

    @NonNull
    public final AppCompatEditText roomNameEdt;

    @NonNull
    public final TextView roomTopicTv;

    @NonNull
    public final TextView ruleTv;

    @NonNull
    public final TextView toAlbumBtn;

    @NonNull
    public final RecyclerView topicRecycler;

    @NonNull
    public final TextView tvHost;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvThemeName;

    /**
     * Private, so instances come only from bind; every argument is stored as given, relying on
     * bind to have rejected nulls before this point.
     */
    private LayoutContentRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTheme, @NonNull RoundedImageView coverImg,
            @NonNull TextView hostNumTv, @NonNull TextView index2, @NonNull TextView indexTv,
            @NonNull ImageView ivTheme, @NonNull TextView managerNumTv, @NonNull TextView openBtn,
            @NonNull TextView roomIdTv, @NonNull AppCompatEditText roomNameEdt,
            @NonNull TextView roomTopicTv, @NonNull TextView ruleTv, @NonNull TextView toAlbumBtn,
            @NonNull RecyclerView topicRecycler, @NonNull TextView tvHost,
            @NonNull TextView tvManager, @NonNull TextView tvThemeName) {
        this.rootView = rootView;
        this.clTheme = clTheme;
        this.coverImg = coverImg;
        this.hostNumTv = hostNumTv;
        this.index2 = index2;
        this.indexTv = indexTv;
        this.ivTheme = ivTheme;
        this.managerNumTv = managerNumTv;
        this.openBtn = openBtn;
        this.roomIdTv = roomIdTv;
        this.roomNameEdt = roomNameEdt;
        this.roomTopicTv = roomTopicTv;
        this.ruleTv = ruleTv;
        this.toAlbumBtn = toAlbumBtn;
        this.topicRecycler = topicRecycler;
        this.tvHost = tvHost;
        this.tvManager = tvManager;
        this.tvThemeName = tvThemeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContentRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater lets parent supply layout params without attaching; the
        // view is attached below instead, so a null parent with attachToParent true makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_content_room,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContentRoomBinding bind(@NonNull View rootView) {
        int id;
        // Seventeen lookups run in a fixed order; the first null breaks out with id still set to
        // that view's ID, so only one missing view is reported even when several are absent.
        missingId: {
            id = R.id.cl_theme;
            // findViewById searches the root and its descendants, and the result is assigned to
            // the declared type, so a view of another class under this ID throws
            // ClassCastException at this assignment.
            ConstraintLayout clTheme = rootView.findViewById(id);
            if (clTheme == null) {
                break missingId;
            }

            id = R.id.cover_img;
            // RoundedImageView comes from the component commonres module, so the view in the
            // layout must be that class or a subclass of it.
            RoundedImageView coverImg = rootView.findViewById(id);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.host_num_tv;
            TextView hostNumTv = rootView.findViewById(id);
            if (hostNumTv == null) {
                break missingId;
            }

            id = R.id.index2;
            TextView index2 = rootView.findViewById(id);
            if (index2 == null) {
                break missingId;
            }

            id = R.id.index_tv;
            TextView indexTv = rootView.findViewById(id);
            if (indexTv == null) {
                break missingId;
            }

            id = R.id.iv_theme;
            ImageView ivTheme = rootView.findViewById(id);
            if (ivTheme == null) {
                break missingId;
            }

            id = R.id.manager_num_tv;
            TextView managerNumTv = rootView.findViewById(id);
            if (managerNumTv == null) {
                break missingId;
            }

            id = R.id.open_btn;
            TextView openBtn = rootView.findViewById(id);
            if (openBtn == null) {
                break missingId;
            }

            id = R.id.room_id_tv;
            TextView roomIdTv = rootView.findViewById(id);
            if (roomIdTv == null) {
                break missingId;
            }

            id = R.id.room_name_edt;
            // Declared as AppCompatEditText, so the view with this ID must be that class or a
            // subclass; a plain EditText would fail the implicit cast.
            AppCompatEditText roomNameEdt = rootView.findViewById(id);
            if (roomNameEdt == null) {
                break missingId;
            }

            id = R.id.room_topic_tv;
            TextView roomTopicTv = rootView.findViewById(id);
            if (roomTopicTv == null) {
                break missingId;
            }

            id = R.id.rule_tv;
            TextView ruleTv = rootView.findViewById(id);
            if (ruleTv == null) {
                break missingId;
            }

            id = R.id.to_album_btn;
            TextView toAlbumBtn = rootView.findViewById(id);
            if (toAlbumBtn == null) {
                break missingId;
            }

            id = R.id.topic_recycler;
            RecyclerView topicRecycler = rootView.findViewById(id);
            if (topicRecycler == null) {
                break missingId;
            }

            id = R.id.tv_host;
            TextView tvHost = rootView.findViewById(id);
            if (tvHost == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            TextView tvManager = rootView.findViewById(id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tv_theme_name;
            TextView tvThemeName = rootView.findViewById(id);
            if (tvThemeName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass, so missing IDs are
            // always reported before a wrong root type.
            return new LayoutContentRoomBinding((ConstraintLayout) rootView, clTheme, coverImg,
                    hostNumTv, index2, indexTv, ivTheme, managerNumTv, openBtn, roomIdTv, roomNameEdt,
                    roomTopicTv, ruleTv, toAlbumBtn, topicRecycler, tvHost, tvManager, tvThemeName);
        }
        // For example, if room_name_edt is absent, id still holds its ID here and the message ends
        // with the full name package:id/room_name_edt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
