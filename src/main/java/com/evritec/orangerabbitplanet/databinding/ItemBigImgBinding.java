/*
 * Holds typed references to the views of the item_big_img layout: a FrameLayout root and one
 * PhotoView. Both inflate overloads build the view tree and hand its root to bind. bind finds the
 * PhotoView by id and throws an exception naming the id if the view is absent. The resulting
 * object does not change after construction; callers read showImg directly and call getRoot for
 * the top-level view.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

import uk.co.senab.photoview.PhotoView;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_big_img"/>}
 * </div>
 */
public final class ItemBigImgBinding implements ViewBinding {
                                  
    private final  FrameLayout rootView;
  
    
    
    
    
    /**
     * Found by R.id.show_img under the root; it is never null once bind returns.
     */
    public final PhotoView showImg;
                
    private ItemBigImgBinding(FrameLayout rootView,
                              PhotoView showImg) {
                                
        this.rootView = rootView;
        
        
        
        
        this.showImg = showImg;
        
    }

    public static ItemBigImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemBigImgBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // Inflates without attaching, so bind always receives the layout's own root and not the
        // parent. A parent, when given, still supplies the layout params.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_big_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBigImgBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
PhotoView showImg = rootView.findViewById(R.id.show_img);
if (showImg == null) {
    missingId = R.id.show_img;
    break missingIdd;
}
else {
    return new ItemBigImgBinding((FrameLayout)rootView 
    ,showImg
    );
}
}
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  FrameLayout getRoot() {
        return rootView;
    }
    
    
}
