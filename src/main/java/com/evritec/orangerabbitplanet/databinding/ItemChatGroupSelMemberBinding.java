/*
 * Binds the item_chat_group_sel_member layout, whose root is itself a RoundedImageView with no
 * children. bind does no id lookup: after a null check it stores the same view as both rootView
 * and ivAvatar. The inflate overloads create that view and may add it to a parent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_chat_group_sel_member"/>}
 * </div>
 */
public final class ItemChatGroupSelMemberBinding implements ViewBinding {
                                  
    private final  RoundedImageView rootView;
  
    
    
    
    
    /**
     * The same object as rootView and getRoot, so styling the avatar styles the whole item.
     */
    public final RoundedImageView ivAvatar;
                
    private ItemChatGroupSelMemberBinding(RoundedImageView rootView,
                              RoundedImageView ivAvatar) {
                                
        this.rootView = rootView;
        
        
        
        
        this.ivAvatar = ivAvatar;
        
    }

    public static ItemChatGroupSelMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemChatGroupSelMemberBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // Uses com.evritec.orangerabbitplanet.R, the only R class imported here.
        View root = inflater.inflate(R.layout.item_chat_group_sel_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatGroupSelMemberBinding bind(View rootView) {
         // Rejects a null root with the message "rootView". A root of another type fails at the
         // cast below with ClassCastException.
         Objects.requireNonNull(rootView, "rootView");
         // the root view is also the avatar
         return new ItemChatGroupSelMemberBinding((RoundedImageView)   rootView
    ,(RoundedImageView)   rootView 
    
    );

    }
    
    
    @Override
    public  RoundedImageView getRoot() {
        return rootView;
    }
    
    
}
