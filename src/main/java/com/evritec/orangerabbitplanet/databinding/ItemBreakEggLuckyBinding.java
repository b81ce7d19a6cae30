/*
 * Gives typed access to the seven child views of the item_break_egg_lucky layout under a
 * ConstraintLayout root: cover, grade and rounded head images, date, nickname and price texts, and
 * a background View. Callers either inflate through one of the inflate methods or bind an existing
 * root, and both paths end in bind. bind resolves the ids one by one and either returns a fully
 * populated binding or throws NullPointerException naming the first missing id.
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
 * Encapsulation of {@code <include layout="@layout/item_break_egg_lucky"/>}
 * </div>
 */
public final class ItemBreakEggLuckyBinding implements ViewBinding {
                                  
    private final  ConstraintLayout rootView;
  
    
    
    
    
    public final ImageView coverImg;
                
    
    
    
    
    public final TextView dateTv;
                
    
    
    
    
    public final ImageView gradeImg;
                
    
    
    
    
    /**
     * A RoundedImageView from the shared commonres module. The assignment from findViewById in
     * bind relies on the found view really being this type; otherwise it throws
     * ClassCastException.
     */
    public final RoundedImageView headImg;
                
    
    
    
    
    public final TextView nicknameTv;
                
    
    
    
    
    public final TextView priceTv;
                
    
    
    
    
    public final View vBg;
                
    private ItemBreakEggLuckyBinding(ConstraintLayout rootView,
                              ImageView coverImg ,
                              TextView dateTv ,
                              ImageView gradeImg ,
                              RoundedImageView headImg ,
                              TextView nicknameTv ,
                              TextView priceTv ,
                              View vBg) {
                                
        this.rootView = rootView;
        
        
        
        
        this.coverImg = coverImg;
        
        
        
        
        this.dateTv = dateTv;
        
        
        
        
        this.gradeImg = gradeImg;
        
        
        
        
        this.headImg = headImg;
        
        
        
        
        this.nicknameTv = nicknameTv;
        
        
        
        
        this.priceTv = priceTv;
        
        
        
        
        this.vBg = vBg;
        
    }

    public static ItemBreakEggLuckyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemBreakEggLuckyBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // The parent argument, which may be null, only guides the layout params. Adding to the
        // parent happens in the next step and needs a non-null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_break_egg_lucky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBreakEggLuckyBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
// Each check sets missingId before breaking out, so the throw below always has an id to report.
// The order cover, date, grade, head, nickname, price, background decides which id is named when
// several are absent.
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

ImageView gradeImg = rootView.findViewById(R.id.grade_img);
if (gradeImg == null) {
    missingId = R.id.grade_img;
    break missingIdd;
}

// For example, if only head_img is missing, cover_img, date_tv and grade_img pass. This check then
// sets missingId to R.id.head_img, and the remaining two lookups are skipped.
RoundedImageView headImg = rootView.findViewById(R.id.head_img);
if (headImg == null) {
    missingId = R.id.head_img;
    break missingIdd;
}

TextView nicknameTv = rootView.findViewById(R.id.nickname_tv);
if (nicknameTv == null) {
    missingId = R.id.nickname_tv;
    break missingIdd;
}

TextView priceTv = rootView.findViewById(R.id.price_tv);
if (priceTv == null) {
    missingId = R.id.price_tv;
    break missingIdd;
}

View vBg = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.v_bg);
if (vBg == null) {
    missingId = com.evritec.orangerabbitplanet.R.id.v_bg;
    break missingIdd;
}

else {
    // The else makes the labelled block unable to finish normally, which lets the compiler treat
    // missingId as assigned at the throw.
    return new ItemBreakEggLuckyBinding((ConstraintLayout) rootView
    
    ,coverImg 
    ,dateTv 
    ,gradeImg 
    ,headImg 
    ,nicknameTv 
    ,priceTv 
    ,vBg 
    
    );
}
}
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    
    
}
