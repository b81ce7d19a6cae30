/*
 * Builds a holder for the activity_report layout that exposes a commit TextView, an EditText, two
 * RecyclerViews, a nested title binding and two more TextViews as final fields. inflate creates
 * the tree and delegates to bind. bind checks each child in turn and throws with the first absent
 * id's resource name; otherwise the private constructor stores the seven views. Child ids come
 * from the spacetime R class imported here, the toolbar id from another library's R class, and the
 * layout id from the app's own R class.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityReportBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView commitBtn;
    public final EditText inputEdt;
    public final RecyclerView photoRecycler;
    public final RecyclerView recycler;
    public final DefaultLayoutNewTitleBinding toolbar;
    public final TextView tvTextNum;
    public final TextView userIdTv;

    private ActivityReportBinding(ConstraintLayout rootView, TextView commitBtn, EditText inputEdt,
                                  RecyclerView photoRecycler, RecyclerView recycler, DefaultLayoutNewTitleBinding toolbar,
                                  TextView tvTextNum, TextView userIdTv) {
        this.rootView = rootView;
        this.commitBtn = commitBtn;
        this.inputEdt = inputEdt;
        this.photoRecycler = photoRecycler;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.tvTextNum = tvTextNum;
        this.userIdTv = userIdTv;
    }

    /**
     * Lookups are nested in declaration order, and id is updated before each one so that the throw
     * below names the first missing view. The toolbar's nested binding is built before tv_text_num
     * is looked up, so an exception from DefaultLayoutNewTitleBinding.bind ends the method before
     * the last two checks run.
     */
    public static ActivityReportBinding bind(View rootView) {
        int id = R.id.commit_btn;
        TextView commitBtn = rootView.findViewById(R.id.commit_btn);
        if (commitBtn != null) {
            id = R.id.input_edt;
            EditText inputEdt = rootView.findViewById(R.id.input_edt);
            if (inputEdt != null) {
                id = R.id.photo_recycler;
                RecyclerView photoRecycler = rootView.findViewById(R.id.photo_recycler);
                if (photoRecycler != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = rootView.findViewById(R.id.recycler);
                    if (recycler != null) {
                        id = com.luck.picture.lib.R.id.toolbar;
                        View __toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
                        if (__toolbar != null) {
                            DefaultLayoutNewTitleBinding toolbar = DefaultLayoutNewTitleBinding.bind(__toolbar);
                            id = R.id.tv_text_num;
                            TextView tvTextNum = rootView.findViewById(R.id.tv_text_num);
                            if (tvTextNum != null) {
                                id = R.id.user_id_tv;
                                TextView userIdTv = rootView.findViewById(R.id.user_id_tv);
                                if (userIdTv != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // still raises ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new ActivityReportBinding((ConstraintLayout)rootView, 
                                            commitBtn, 
                                            inputEdt, 
                                            photoRecycler, 
                                            recycler, 
                                            toolbar, 
                                            tvTextNum, 
                                            userIdTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If commit_btn and user_id_tv are both absent, only commit_btn is reported, because the
        // chain stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params but is attached only by the explicit
     * addView when attachToParent is true, before bind runs.
     */
    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
