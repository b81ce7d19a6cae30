/*
 * Binds the activity_profit_detail layout, a LinearLayout root with five RadioButtons: all, gift,
 * guard, today and week. inflate builds the view tree and passes it to bind. bind fetches each
 * button by id in that order and throws a NullPointerException naming the first absent id;
 * otherwise it returns a binding whose fields are all non-null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityProfitDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton allBtn;

    @NonNull
    public final RadioButton giftBtn;

    @NonNull
    public final RadioButton guardBtn;

    @NonNull
    public final RadioButton todayBtn;

    @NonNull
    public final RadioButton weekBtn;

    private ActivityProfitDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton allBtn, @NonNull RadioButton giftBtn,
            @NonNull RadioButton guardBtn, @NonNull RadioButton todayBtn,
            @NonNull RadioButton weekBtn) {
        this.rootView = rootView;
        this.allBtn = allBtn;
        this.giftBtn = giftBtn;
        this.guardBtn = guardBtn;
        this.todayBtn = todayBtn;
        this.weekBtn = weekBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so a non-null parent only supplies layout params. When attachToParent is
        // true, parent must be non-null or the addView call below throws.
        View root = inflater.inflate(R.layout.activity_profit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this block leaves id
        // pointing at the first button that was not found.
        missingId: {
            id = R.id.all_btn;
            RadioButton allBtn = rootView.findViewById(id);
            if (allBtn == null) {
                break missingId;
            }

            id = R.id.gift_btn;
            RadioButton giftBtn = rootView.findViewById(id);
            if (giftBtn == null) {
                break missingId;
            }

            id = R.id.guard_btn;
            RadioButton guardBtn = rootView.findViewById(id);
            if (guardBtn == null) {
                break missingId;
            }

            id = R.id.today_btn;
            RadioButton todayBtn = rootView.findViewById(id);
            if (todayBtn == null) {
                break missingId;
            }

            // The week button's id is taken from the spacetime R class. Since findViewById
            // compares integers only, this value must equal the id set in activity_profit_detail.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.week_btn;
            RadioButton weekBtn = rootView.findViewById(id);
            if (weekBtn == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all five lookups succeed, so a missing
            // button is reported before a wrong root type.
            return new ActivityProfitDetailBinding((LinearLayout) rootView, allBtn, giftBtn,
                    guardBtn, todayBtn, weekBtn);
        }
        // The message carries the resolved resource name, for example ending in id/gift_btn, which
        // makes the absent view identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
