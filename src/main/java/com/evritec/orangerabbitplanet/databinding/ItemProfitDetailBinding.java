/*
 * Binds item_profit_detail, a ConstraintLayout root with five TextView children, to typed fields.
 * inflate builds the tree and hands it to bind. bind finds date_tv, price_tv, room_id_tv, title_tv
 * and type_tv in that order and throws at the first that is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProfitDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView dateTv;
    public final TextView priceTv;
    public final TextView roomIdTv;
    public final TextView titleTv;
    public final TextView typeTv;

    /**
     * Private, so every instance comes from bind with all five text views already checked
     * non-null.
     */
    private ItemProfitDetailBinding(ConstraintLayout rootView, TextView dateTv, TextView priceTv, TextView roomIdTv, TextView titleTv, TextView typeTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.priceTv = priceTv;
        this.roomIdTv = roomIdTv;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemProfitDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides attachment: true adds the root to viewGroup with addView, false leaves it detached
     * with viewGroup used only for its layout params.
     */
    public static ItemProfitDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_profit_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemProfitDetailBinding bind(View view) {
        int missingId = R.id.date_tv;
        TextView dateTv = (TextView) view.findViewById(R.id.date_tv);
        if (dateTv != null) {
            missingId = R.id.price_tv;
            TextView priceTv = (TextView) view.findViewById(R.id.price_tv);
            if (priceTv != null) {
                missingId = R.id.room_id_tv;
                TextView roomIdTv = (TextView) view.findViewById(R.id.room_id_tv);
                if (roomIdTv != null) {
                    missingId = R.id.title_tv;
                    TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
                    if (titleTv != null) {
                        // type_tv is the one ID here taken from com.evritec.orangerabbitplanet.R;
                        // the other four come from the imported spacetime R.
                        missingId = com.evritec.orangerabbitplanet.R.id.type_tv;
                        TextView typeTv = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.type_tv);
                        if (typeTv != null) {
                            return new ItemProfitDetailBinding((ConstraintLayout) view, dateTv, priceTv, roomIdTv, titleTv, typeTv);
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the failed lookup, e.g. room_id_tv when date_tv and
        // price_tv were found but room_id_tv was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
