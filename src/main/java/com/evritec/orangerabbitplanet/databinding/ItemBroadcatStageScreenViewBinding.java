/*
 * Binds the item_broadcat_stage_screen_view layout, a FrameLayout with a single TextView. bind
 * finds that TextView by tv_content, an id taken from the com.evritec.component.core R class. If
 * the view is absent, bind throws NullPointerException naming the id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_broadcat_stage_screen_view"/>}
 * </div>
 */
public final class ItemBroadcatStageScreenViewBinding implements ViewBinding {
                                  
    private final  FrameLayout rootView;
  
    
    
    
    
    /**
     * Non-null after bind; this is the only child reference the binding exposes.
     */
    public final TextView tvContent;
                
    private ItemBroadcatStageScreenViewBinding(FrameLayout rootView,
                              TextView tvContent) {
                                
        this.rootView = rootView;
        
        
        
        
        this.tvContent = tvContent;
        
    }

    public static ItemBroadcatStageScreenViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemBroadcatStageScreenViewBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        // The layout id comes from com.evritec.orangerabbitplanet.R. Passing attachToParent true
        // with a null parent fails at addView, after inflation has already run.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_broadcat_stage_screen_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBroadcatStageScreenViewBinding bind(View rootView) {
int missingId;
// a missing view breaks out of this block with its id
missingIdd: {
TextView tvContent = rootView.findViewById(R.id.tv_content);
if (tvContent == null) {
    missingId = R.id.tv_content;
    break missingIdd;
}

else {
    // The cast to FrameLayout needs the layout's top element to be a FrameLayout or a subclass;
    // any other root throws ClassCastException here.
    return new ItemBroadcatStageScreenViewBinding((FrameLayout) rootView 
    
    ,tvContent 
    
    );
}
}
// Reached only through the break above, so missingId is R.id.tv_content whenever this line runs.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
    
    
    @Override
    public  FrameLayout getRoot() {
        return rootView;
    }
    
    
}
