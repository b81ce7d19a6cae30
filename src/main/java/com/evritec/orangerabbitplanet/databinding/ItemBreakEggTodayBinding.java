/*
 * Binds the item_break_egg_today layout, a ConstraintLayout whose children are a grade image, a
 * rounded head image and three text views for nickname, number and ranking number. bind looks up
 * only those five ids. contentLayout is not looked up but filled with the root itself, so
 * contentLayout and getRoot return the same object. inflate builds the tree and defers to bind,
 * which throws NullPointerException for the first id it cannot find.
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
 * Encapsulation of {@code <include layout="@layout/item_break_egg_today"/>}
 * </div>
 */
public final class ItemBreakEggTodayBinding implements ViewBinding {
                                  
    private final  ConstraintLayout rootView;
  
    
    
    
    
    /**
     * The same instance as rootView, so changes made through either field affect the one root
     * layout.
     */
    public final ConstraintLayout contentLayout;
                
    
    
    
    
    public final ImageView gradeImg;
                
    
    
    
    
    public final RoundedImageView headImg;
                
    
    
    
    
    public final TextView nicknameTv;
                
    
    
    
    
    public final TextView numTv;
                
    
    
    
    
    /**
     * Looked up last in bind, so it is reported missing only when the four views before it were
     * found.
     */
    public final TextView rangingNumTv;
                
    private ItemBreakEggTodayBinding(ConstraintLayout rootView,
                              ConstraintLayout contentLayout ,
                              ImageView gradeImg ,
                              RoundedImageView headImg ,
                              TextView nicknameTv ,
                              TextView numTv ,
                              TextView rangingNumTv) {
                                
        this.rootView = rootView;
        
        
        
        
        this.contentLayout = contentLayout;
        
        
        
        
        this.gradeImg = gradeImg;
        
        
        
        
        this.headImg = headImg;
        
        
        
        
        this.nicknameTv = nicknameTv;
        
        
        
        
        this.numTv = numTv;
        
        
        
        
        this.rangingNumTv = rangingNumTv;
        
    }

    public static ItemBreakEggTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemBreakEggTodayBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // then casts to ConstraintLayout twice.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_break_egg_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBreakEggTodayBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
// All five ids come from the imported R class, while the layout id above comes from
// com.evritec.orangerabbitplanet.R.
ImageView gradeImg = rootView.findViewById(R.id.grade_img);
if (gradeImg == null) {
    missingId = R.id.grade_img;
    break missingIdd;
}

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

TextView numTv = rootView.findViewById(R.id.num_tv);
if (numTv == null) {
    missingId = R.id.num_tv;
    break missingIdd;
}

TextView rangingNumTv = rootView.findViewById(R.id.ranging_num_tv);
if (rangingNumTv == null) {
    missingId = R.id.ranging_num_tv;
    break missingIdd;
}

else {
    // the root layout is also the content layout
    return new ItemBreakEggTodayBinding((ConstraintLayout) rootView
    
    ,(ConstraintLayout) rootView 
    ,gradeImg 
    ,headImg 
    ,nicknameTv 
    ,numTv 
    ,rangingNumTv 
    
    );
}
}
// For example, if the root has grade_img, head_img and nickname_tv but no num_tv, missingId is
// R.id.num_tv. The message then ends with id/num_tv, and ranging_num_tv is never checked.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot that returns ConstraintLayout, so callers need
        // no cast.
        return rootView;
    }
    
    
}
