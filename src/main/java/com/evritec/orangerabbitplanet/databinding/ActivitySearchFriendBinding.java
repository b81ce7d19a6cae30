/*
 * Holds typed references to the views of the friend search screen: an input field with a clear
 * icon, a search button, a status container, a list and an included title bar. inflate builds the
 * layout and delegates to bind. bind resolves six children one after another and returns an
 * instance only when all of them exist. If any is missing it throws, naming the first absent id.
 * The title bar is wrapped in its own DefaultLayoutTitleBinding, so its inner views hang off the
 * toolbar field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchFriendBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImg;

    @NonNull
    public final EditText inputEdt;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Typed as Button, so the view under search_btn in this layout must be a Button or a subclass.
     * Otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final Button searchBtn;

    @NonNull
    public final DefaultLayoutTitleBinding toolbar;

    private ActivitySearchFriendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull EditText editText, @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull DefaultLayoutTitleBinding defaultLayoutTitleBinding) {
        this.rootView = constraintLayout;
        this.clearImg = imageView;
        this.inputEdt = editText;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recyclerView;
        this.searchBtn = button;
        this.toolbar = defaultLayoutTitleBinding;
    }

    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull View view) {
        // Each assignment to missingId comes before the lookup it describes. That keeps the error
        // message in step with the nesting: the deepest branch reached decides which id is
        // reported.
        int missingId = R.id.clear_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.clear_img);
        if (imageView != null) {
            missingId = R.id.input_edt;
            EditText editText = (EditText) view.findViewById(R.id.input_edt);
            if (editText != null) {
                missingId = R.id.multipleStatusView;
                MultipleStatusView multipleStatusView = (MultipleStatusView) view.findViewById(R.id.multipleStatusView);
                if (multipleStatusView != null) {
                    missingId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                    if (recyclerView != null) {
                        missingId = com.evritec.orangerabbitplanet.R.id.search_btn;
                        Button button = (Button) view.findViewById(com.evritec.orangerabbitplanet.R.id.search_btn);
                        if (button != null) {
                            missingId = com.luck.picture.lib.R.id.toolbar;
                            View findViewById = view.findViewById(com.luck.picture.lib.R.id.toolbar);
                            if (findViewById != null) {
                                // Only this innermost branch builds the object, so a returned
                                // binding always has every field non-null. The nested title
                                // binding may itself throw if its own children are absent.
                                return new ActivitySearchFriendBinding((ConstraintLayout) view, imageView, editText, multipleStatusView, recyclerView, button, DefaultLayoutTitleBinding.bind(findViewById));
                            }
                        }
                    }
                }
            }
        }
        // A lookup that returned null leads here. The resource name of the failing id is appended
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so that the returned view is this layout's root.
        // Attaching, if asked for, is done by hand just below.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_search_friend, viewGroup, false);
        // With z true and a null viewGroup, the call below throws NullPointerException, so callers
        // that attach must pass a parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
