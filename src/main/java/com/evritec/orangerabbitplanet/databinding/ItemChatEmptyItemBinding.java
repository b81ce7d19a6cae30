/*
 * Binds the item_chat_empty_item layout, whose whole content is a single Space view with no
 * children to look up. bind only rejects a null root and casts it to Space. The inflate overloads
 * create that Space and, if asked, add it to a parent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <div class="tag">
 * Encapsulation of {@code <include layout="@layout/item_chat_empty_item"/>}
 * </div>
 */
public final class ItemChatEmptyItemBinding implements ViewBinding {
                                  
    private final  Space rootView;
  
    private ItemChatEmptyItemBinding(Space rootView) {
                                
        this.rootView = rootView;
        
    }

    public static ItemChatEmptyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * if attachToParent is true, parent must be none null
     */
    public static ItemChatEmptyItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
       
        View root = inflater.inflate(R.layout.item_chat_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatEmptyItemBinding bind(View rootView) {
         // Fails fast with a NullPointerException carrying the message "rootView", since there are
         // no lookups that would otherwise touch the view.
         Objects.requireNonNull(rootView, "rootView");
         // A root that is not a Space throws ClassCastException.
         return new ItemChatEmptyItemBinding((Space)   rootView
    
    );

    }
    
    
    @Override
    public  Space getRoot() {
        return rootView;
    }
    
    
}
