/*
 * Holds typed references to the views of the dialog_room_host_add layout. inflate loads the layout
 * and passes the root to bind, which finds ten required views by id and builds the binding only if
 * all of them exist. Ids come from three R classes: this module's spacetime R, the core
 * component's R for et_input and tv_title, and the app R for the layout itself. Each id must equal
 * the one the inflated layout assigns to that view. Callers read and write the input, text and
 * image views through the fields; the binding keeps no other state.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomHostAddBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout after
     * every lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clContent;

    public final TextView customerIdTv;

    public final TextView customerNameTv;

    public final AppCompatEditText etInput;

    public final ImageView ivCancel;

    public final ImageView ivDel;

    /**
     * The iv_head lookup assigns findViewById's generic result to this type. A view with that id
     * of another class therefore throws a ClassCastException inside bind rather than a
     * missing-view error.
     */
    public final RoundedImageView ivHead;

    public final LinearLayout llInput;

    public final TextView tvEnsure;

    public final TextView tvTitle;

    private DialogRoomHostAddBinding(ConstraintLayout rootView, ConstraintLayout clContent,
            TextView customerIdTv, TextView customerNameTv, AppCompatEditText etInput,
            ImageView ivCancel, ImageView ivDel, RoundedImageView ivHead, LinearLayout llInput,
            TextView tvEnsure, TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.customerIdTv = customerIdTv;
        this.customerNameTv = customerNameTv;
        this.etInput = etInput;
        this.ivCancel = ivCancel;
        this.ivDel = ivDel;
        this.ivHead = ivHead;
        this.llInput = llInput;
        this.tvEnsure = tvEnsure;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment, so the root has no container-derived layout params.
     */
    public static DialogRoomHostAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, because attachToRoot is always
     * false. Attachment is done by addView afterwards, so a true flag with a null parent throws a
     * NullPointerException there.
     */
    public static DialogRoomHostAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_room_host_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in declaration order and stops at the first null. id always holds the id of the
     * lookup just tried, so the exception after the labeled block names that view. For example, a
     * missing iv_del reports iv_del, and iv_head, ll_input, tv_ensure and tv_title are not
     * searched.
     */
    public static DialogRoomHostAddBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.customer_id_tv;
            TextView customerIdTv = rootView.findViewById(id);
            if (customerIdTv == null) {
                break missingId;
            }

            id = R.id.customer_name_tv;
            TextView customerNameTv = rootView.findViewById(id);
            if (customerNameTv == null) {
                break missingId;
            }

            // et_input is looked up through the core component's R rather than this module's.
            // findViewById matches on the numeric value alone, so that value must equal the id the
            // inflated layout gave the input field.
            id = com.evritec.component.core.R.id.et_input;
            AppCompatEditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = rootView.findViewById(id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.tv_ensure;
            TextView tvEnsure = rootView.findViewById(id);
            if (tvEnsure == null) {
                break missingId;
            }

            // Like et_input, tv_title comes from the core component's R. A different numeric value
            // here would make the lookup return null and bind throw.
            id = com.evritec.component.core.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogRoomHostAddBinding((ConstraintLayout) rootView, clContent,
                    customerIdTv, customerNameTv, etInput, ivCancel, ivDel, ivHead, llInput,
                    tvEnsure, tvTitle);
        }
        // Reached only through a break, so id is the failing lookup's id. getResourceName converts
        // it to a readable name, and would itself throw Resources.NotFoundException for an id
        // these Resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
