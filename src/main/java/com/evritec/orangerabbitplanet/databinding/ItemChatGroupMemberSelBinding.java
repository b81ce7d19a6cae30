/*
 * Binds the item_chat_group_member_sel layout: under a ConstraintLayout root sit a rounded avatar,
 * a selection image, name and number texts, and a plain View held as vShadow. Construction always
 * goes through bind, either directly with an existing root or through an inflate overload. bind
 * checks the five ids in sequence and throws for the first one that is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_chat_group_member_sel"/>}
 * </div>
 */
public final class ItemChatGroupMemberSelBinding implements ViewBinding {
                                  
    private final  ConstraintLayout rootView;
  
    
    
    
    
    public final RoundedImageView ivAvatar;
                
    
    
    
    
    /**
     * Uses the same iv_sel id name as ItemChatGroupMemberBinding, and both resolve it from the
     * same imported R class.
     */
    public final ImageView ivSel;
                
    
    
    
    
    public final TextView tvName;
                
    
    
    
    
    public final TextView tvNo;
                
    
    
    
    
    /**
     * Typed as View, so bind accepts any view type that carries the v_shadow id.
     */
    public final View vShadow;
                
    private ItemChatGroupMemberSelBinding(ConstraintLayout rootView,
                              RoundedImageView ivAvatar ,
                              ImageView ivSel ,
                              TextView tvName ,
                              TextView tvNo ,
                              View vShadow) {
                                
        this.rootView = rootView;
        
        
        
        
        this.ivAvatar = ivAvatar;
        
        
        
        
        this.ivSel = ivSel;
        
        
        
        
        this.tvName = tvName;
        
        
        
        
        this.tvNo = tvNo;
        
        
        
        
        this.vShadow = vShadow;
        
    }

    public static ItemChatGroupMemberSelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemChatGroupMemberSelBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // Inflated without attaching, so the returned view is the layout root. The parent, if
        // non-null, only supplies the layout params.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_chat_group_member_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatGroupMemberSelBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
// Each lookup is followed by a null check, so a layout edit that removes or renames an id fails
// here with a message instead of leaving a null field.
RoundedImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
if (ivAvatar == null) {
    missingId = R.id.iv_avatar;
    break missingIdd;
}

ImageView ivSel = rootView.findViewById(R.id.iv_sel);
if (ivSel == null) {
    missingId = R.id.iv_sel;
    break missingIdd;
}

TextView tvName = rootView.findViewById(R.id.tv_name);
if (tvName == null) {
    missingId = R.id.tv_name;
    break missingIdd;
}

TextView tvNo = rootView.findViewById(R.id.tv_no);
if (tvNo == null) {
    missingId = R.id.tv_no;
    break missingIdd;
}

View vShadow = rootView.findViewById(R.id.v_shadow);
if (vShadow == null) {
    missingId = R.id.v_shadow;
    break missingIdd;
}

else {
    // All five lookups succeeded. The root is cast to ConstraintLayout, which throws
    // ClassCastException if the layout's top element is another type.
    return new ItemChatGroupMemberSelBinding((ConstraintLayout) rootView
    
    ,ivAvatar 
    ,ivSel 
    ,tvName 
    ,tvNo 
    ,vShadow 
    
    );
}
}
// For example, with v_shadow missing and all the others present, only the last check fires, and
// the message names v_shadow.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    
    
}
