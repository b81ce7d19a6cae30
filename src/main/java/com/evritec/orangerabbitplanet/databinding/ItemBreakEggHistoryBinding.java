/*
 * Binds the item_break_egg_history layout: a ConstraintLayout root holding a cover image, three
 * text views and a plain background View. bind walks the five ids in a fixed order and stops at
 * the first one not found. If all are found, it constructs the binding with every reference
 * non-null. The two inflate overloads differ only in whether a parent is passed and whether the
 * new root is added to it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_break_egg_history"/>}
 * </div>
 */
public final class ItemBreakEggHistoryBinding implements ViewBinding {
                                  
    private final  ConstraintLayout rootView;
  
    
    
    
    
    public final ImageView coverImg;
                
    
    
    
    
    public final TextView dateTv;
                
    
    
    
    
    public final TextView nameTv;
                
    
    
    
    
    public final TextView priceTv;
                
    
    
    
    
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View vBg;
                
    private ItemBreakEggHistoryBinding(ConstraintLayout rootView,
                              ImageView coverImg ,
                              TextView dateTv ,
                              TextView nameTv ,
                              TextView priceTv ,
                              View vBg) {
                                
        this.rootView = rootView;
        
        
        
        
        this.coverImg = coverImg;
        
        
        
        
        this.dateTv = dateTv;
        
        
        
        
        this.nameTv = nameTv;
        
        
        
        
        this.priceTv = priceTv;
        
        
        
        
        this.vBg = vBg;
        
    }

    public static ItemBreakEggHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemBreakEggHistoryBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // attachToRoot is false here even when attachToParent is true, and the root is added
        // afterwards with addView. This way inflate always returns the layout root, and bind never
        // sees the parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_break_egg_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBreakEggHistoryBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
// findViewById checks the root itself and then its descendants; a null result means no view in
// this tree carries the id.
ImageView coverImg = rootView.findViewById(R.id.cover_img);
if (coverImg == null) {
    missingId = R.id.cover_img;
    break missingIdd;
}

TextView dateTv = rootView.findViewById(R.id.date_tv);
if (dateTv == null) {
    missingId = R.id.date_tv;
    break missingIdd;
}

TextView nameTv = rootView.findViewById(R.id.name_tv);
if (nameTv == null) {
    missingId = R.id.name_tv;
    break missingIdd;
}

TextView priceTv = rootView.findViewById(R.id.price_tv);
if (priceTv == null) {
    missingId = R.id.price_tv;
    break missingIdd;
}

// v_bg comes from com.evritec.orangerabbitplanet.R, unlike the four ids above, which come from the
// imported R class.
View vBg = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.v_bg);
if (vBg == null) {
    missingId = com.evritec.orangerabbitplanet.R.id.v_bg;
    break missingIdd;
}

else {
    return new ItemBreakEggHistoryBinding((ConstraintLayout) rootView
    
    ,coverImg 
    ,dateTv 
    ,nameTv 
    ,priceTv 
    ,vBg 
    
    );
}
}
// getResourceName turns the id into its full name, of the form package:id/entry, for the message.
// If these resources do not know the id, getResourceName throws Resources.NotFoundException
// instead.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    
    
}
