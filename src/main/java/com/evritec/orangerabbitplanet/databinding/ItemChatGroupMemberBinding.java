/*
 * Binds the item_chat_group_member layout: a ConstraintLayout root with a rounded avatar, a
 * selection image, and text views for id, name and role. inflate creates the tree and passes its
 * root to bind. bind resolves the five children in the order they are declared and returns a
 * binding only when every one exists. Each call produces a new, independent binding over the given
 * root.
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
 * Encapsulation of {@code <include layout="@layout/item_chat_group_member"/>}
 * </div>
 */
public final class ItemChatGroupMemberBinding implements ViewBinding {
                                  
    private final  ConstraintLayout rootView;
  
    
    
    
    
    /**
     * A RoundedImageView from the commonres module; the implicit cast in bind fails if the view
     * carrying iv_avatar is another type.
     */
    public final RoundedImageView ivAvatar;
                
    
    
    
    
    public final ImageView ivSel;
                
    
    
    
    
    public final TextView tvId;
                
    
    
    
    
    public final TextView tvName;
                
    
    
    
    
    public final TextView tvRole;
                
    private ItemChatGroupMemberBinding(ConstraintLayout rootView,
                              RoundedImageView ivAvatar ,
                              ImageView ivSel ,
                              TextView tvId ,
                              TextView tvName ,
                              TextView tvRole) {
                                
        this.rootView = rootView;
        
        
        
        
        this.ivAvatar = ivAvatar;
        
        
        
        
        this.ivSel = ivSel;
        
        
        
        
        this.tvId = tvId;
        
        
        
        
        this.tvName = tvName;
        
        
        
        
        this.tvRole = tvRole;
        
    }

    public static ItemChatGroupMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemChatGroupMemberBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // The layout resource comes from com.evritec.orangerabbitplanet.R, while the child ids in
        // bind come from the imported spacetime R class.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_chat_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatGroupMemberBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
// A missing avatar is reported even when other views are also missing, because this check runs
// first.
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

TextView tvId = rootView.findViewById(R.id.tv_id);
if (tvId == null) {
    missingId = R.id.tv_id;
    break missingIdd;
}

TextView tvName = rootView.findViewById(R.id.tv_name);
if (tvName == null) {
    missingId = R.id.tv_name;
    break missingIdd;
}

TextView tvRole = rootView.findViewById(R.id.tv_role);
if (tvRole == null) {
    missingId = R.id.tv_role;
    break missingIdd;
}

else {
    // Arguments follow the constructor's parameter order. Swapping two of the TextViews would
    // still compile but would bind the wrong views without any error.
    return new ItemChatGroupMemberBinding((ConstraintLayout) rootView
    
    ,ivAvatar 
    ,ivSel 
    ,tvId 
    ,tvName 
    ,tvRole 
    
    );
}
}
// For example, a root lacking both tv_id and tv_role reports only tv_id, because the tv_id check
// breaks out first.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  ConstraintLayout getRoot() {
        // Returns the root passed to bind, typed as ConstraintLayout.
        return rootView;
    }
    
    
}
