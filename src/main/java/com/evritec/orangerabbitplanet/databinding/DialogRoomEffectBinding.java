/*
 * Binds the views of the room effect dialog layout to typed fields. inflate loads the layout and
 * hands its root to bind, which looks up each required view by id and either builds the binding or
 * throws. Callers then reach the two switch buttons and two text views through the public fields,
 * and get the top-level view from getRoot.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomEffectBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so a root
     * of any other type fails with a ClassCastException and no binding is made.
     */
    private final ConstraintLayout rootView;

    public final SwitchButton animEnterSwitchBtn;

    public final SwitchButton animSwitchBtn;

    public final TextView tvAnimIndex;

    public final TextView tvAnimIndexEnter;

    private DialogRoomEffectBinding(ConstraintLayout rootView, SwitchButton animEnterSwitchBtn,
            SwitchButton animSwitchBtn, TextView tvAnimIndex, TextView tvAnimIndexEnter) {
        this.rootView = rootView;
        this.animEnterSwitchBtn = animEnterSwitchBtn;
        this.animSwitchBtn = animSwitchBtn;
        this.tvAnimIndex = tvAnimIndex;
        this.tvAnimIndexEnter = tvAnimIndexEnter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a container and is
     * not attached anywhere.
     */
    public static DialogRoomEffectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so parent only supplies layout params and the
     * returned view is the layout root itself. Attaching is done here with addView instead. With
     * attachToParent true, a null parent throws a NullPointerException at addView.
     */
    public static DialogRoomEffectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_room_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order. The first null breaks out of the labeled block while id
     * still holds that lookup's id. For example, if anim_switch_btn is absent, id is
     * R.id.anim_switch_btn and its resource name goes into the exception, and tv_anim_index is
     * never searched.
     */
    public static DialogRoomEffectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.anim_enter_switch_btn;
            SwitchButton animEnterSwitchBtn = rootView.findViewById(id);
            if (animEnterSwitchBtn == null) {
                break missingId;
            }
            id = R.id.anim_switch_btn;
            SwitchButton animSwitchBtn = rootView.findViewById(id);
            if (animSwitchBtn == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.R.id.tv_anim_index;
            TextView tvAnimIndex = rootView.findViewById(id);
            if (tvAnimIndex == null) {
                break missingId;
            }
            id = com.evritec.orangerabbitplanet.R.id.tv_anim_index_enter;
            TextView tvAnimIndexEnter = rootView.findViewById(id);
            if (tvAnimIndexEnter == null) {
                break missingId;
            }
            return new DialogRoomEffectBinding((ConstraintLayout) rootView, animEnterSwitchBtn,
                    animSwitchBtn, tvAnimIndex, tvAnimIndexEnter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
