/*
 * Binds the wallet-detail item layout, a ConstraintLayout root with seven required text views.
 * Either inflate overload produces the root and passes it to bind. bind resolves the seven ids one
 * after another and reuses a single id variable, so a failure can name the id where the chain
 * stopped. The fields are final and fixed once the constructor returns.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWalletDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView dateTv;

    public final TextView priceTv;

    public final TextView priceTv1;

    public final TextView titleTv;

    public final TextView tvFromId;

    public final TextView tvName;

    public final TextView tvTitleType;

    /**
     * Parameter order matches the lookup order in bind. Swapping two TextView arguments would
     * still compile but bind the wrong views.
     */
    private ItemWalletDetailBinding(ConstraintLayout rootView, TextView dateTv, TextView priceTv,
            TextView priceTv1, TextView titleTv, TextView tvFromId, TextView tvName,
            TextView tvTitleType) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.priceTv = priceTv;
        this.priceTv1 = priceTv1;
        this.titleTv = titleTv;
        this.tvFromId = tvFromId;
        this.tvName = tvName;
        this.tvTitleType = tvTitleType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWalletDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams to the inflater even without attaching. With attachToParent
     * true it must be non-null, since addView is called on it.
     */
    public static ItemWalletDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_wallet_detail, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWalletDetailBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block ends either in a return with a full binding or in a break. Only a
        // break reaches the exception below.
        missingId: {
            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            // Example: if price_tv resolves but price_tv1 does not, id now holds price_tv1 and the
            // break fires. The four later lookups, from title_tv onward, never run.
            id = R.id.price_tv1;
            TextView priceTv1 = rootView.findViewById(id);
            if (priceTv1 == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_from_id;
            TextView tvFromId = rootView.findViewById(id);
            if (tvFromId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title_type;
            TextView tvTitleType = rootView.findViewById(id);
            if (tvTitleType == null) {
                break missingId;
            }

            return new ItemWalletDetailBinding((ConstraintLayout) rootView, dateTv, priceTv,
                    priceTv1, titleTv, tvFromId, tvName, tvTitleType);
        }
        // getResourceName gives the package-qualified name of the id, so the message is the fixed
        // prefix followed by a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
