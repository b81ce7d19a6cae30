/*
 * Wraps the popup_room_more_deal layout, whose root view is itself a RecyclerView, so bind only
 * checks and casts the root instead of searching for children. Callers either use the inflate
 * overloads, which inflate and then bind, or pass an already inflated view to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PopupRoomMoreDealBinding implements ViewBinding {
    public final RecyclerView moreDealRecycler;
    private final RecyclerView rootView;

    /**
     * When built by bind, both arguments are the same RecyclerView, so moreDealRecycler and
     * getRoot return one object.
     */
    private PopupRoomMoreDealBinding(RecyclerView rootView, RecyclerView moreDealRecycler) {
        this.rootView = rootView;
        this.moreDealRecycler = moreDealRecycler;
    }

    public static PopupRoomMoreDealBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the passed view is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) view;
        return new PopupRoomMoreDealBinding(recyclerView, recyclerView);
    }

    public static PopupRoomMoreDealBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupRoomMoreDealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.popup_room_more_deal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
