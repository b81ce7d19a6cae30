/*
 * Wraps the item_break_box_result_item layout, whose root is a ConstraintLayout, and exposes its
 * cover image, number row, two number images and name text as final fields. Either inflate
 * overload creates the tree and passes its root to bind. bind looks up each child in declaration
 * order and builds the binding only when all five are found. Nothing is cached or shared between
 * instances, so each inflated row gets its own binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_break_box_result_item"/>}
 * </div>
 */
public final class ItemBreakBoxResultItemBinding implements ViewBinding {
                                  
    /**
     * Kept private and typed as ConstraintLayout, and getRoot returns it. bind's cast throws
     * ClassCastException if the layout root is another type.
     */
    private final  ConstraintLayout rootView;
  
    
    
    
    
    public final ImageView ivCover;
                
    
    
    
    
    public final LinearLayout numLayout;
                
    
    
    
    
    public final ImageView numTv1;
                
    
    
    
    
    public final ImageView numTv2;
                
    
    
    
    
    public final TextView tvName;
                
    private ItemBreakBoxResultItemBinding(ConstraintLayout rootView,
                              ImageView ivCover ,
                              LinearLayout numLayout ,
                              ImageView numTv1 ,
                              ImageView numTv2 ,
                              TextView tvName) {
                                
        this.rootView = rootView;
        
        
        
        
        this.ivCover = ivCover;
        
        
        
        
        this.numLayout = numLayout;
        
        
        
        
        this.numTv1 = numTv1;
        
        
        
        
        this.numTv2 = numTv2;
        
        
        
        
        this.tvName = tvName;
        
    }

    public static ItemBreakBoxResultItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemBreakBoxResultItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_break_box_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBreakBoxResultItemBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
ImageView ivCover = rootView.findViewById(R.id.iv_cover);
if (ivCover == null) {
    missingId = R.id.iv_cover;
    break missingIdd;
}

// This id and the two below are taken from com.evritec.orangerabbitplanet.R, while iv_cover and
// tv_name use the imported R class.
LinearLayout numLayout = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.num_layout);
if (numLayout == null) {
    missingId = com.evritec.orangerabbitplanet.R.id.num_layout;
    break missingIdd;
}

ImageView numTv1 = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv1);
if (numTv1 == null) {
    missingId = com.evritec.orangerabbitplanet.R.id.num_tv1;
    break missingIdd;
}

ImageView numTv2 = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv2);
if (numTv2 == null) {
    missingId = com.evritec.orangerabbitplanet.R.id.num_tv2;
    break missingIdd;
}

TextView tvName = rootView.findViewById(R.id.tv_name);
if (tvName == null) {
    missingId = R.id.tv_name;
    break missingIdd;
}

else {
    // Reached only when every lookup succeeded, so no field of the new binding is null.
    return new ItemBreakBoxResultItemBinding((ConstraintLayout) rootView
    
    ,ivCover 
    ,numLayout 
    ,numTv1 
    ,numTv2 
    ,tvName 
    
    );
}
}
// Reached only through a break, so missingId is always set here. If both num_tv1 and num_tv2 are
// absent, the first failing check wins and the message names num_tv1 only.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    
    
}
