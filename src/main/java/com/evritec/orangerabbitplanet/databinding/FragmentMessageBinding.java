/*
 * Binds the message fragment layout's views to typed final fields. Both inflate overloads inflate
 * the layout and pass its root to bind, which resolves thirteen required children in a fixed
 * order. Only when all thirteen are present does bind cast the root to ConstraintLayout and build
 * the binding; otherwise it throws, naming the first missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterRadioButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentMessageBinding implements ViewBinding {
    /**
     * Sets i before each findViewById, so that when a lookup returns null all the nested checks
     * fall through and i identifies the missing view. For instance, if the refresh view is absent,
     * the nine lookups before it succeed, i becomes the refresh id, and the exception names that
     * view rather than any later one.
     */
    public static FragmentMessageBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int i = R.id.add_friend_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.add_friend_img);
        if (imageView != null) {
            i = R.id.consumer_btn;
            DrawableCenterRadioButton drawableCenterRadioButton = (DrawableCenterRadioButton) view.findViewById(R.id.consumer_btn);
            if (drawableCenterRadioButton != null) {
                i = R.id.contact_img;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.contact_img);
                if (imageView2 != null) {
                    i = R.id.fans_message_btn;
                    DrawableCenterRadioButton drawableCenterRadioButton2 = (DrawableCenterRadioButton) view.findViewById(R.id.fans_message_btn);
                    if (drawableCenterRadioButton2 != null) {
                        i = R.id.fans_unread_tv;
                        TextView textView = (TextView) view.findViewById(R.id.fans_unread_tv);
                        if (textView != null) {
                            // These ids are qualified with a different package than the imported
                            // one, but they are searched in the same view tree.
                            i = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
                            TextView textView2 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index1);
                            if (textView2 != null) {
                                i = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
                                TextView textView3 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index2);
                                if (textView3 != null) {
                                    i = com.evritec.orangerabbitplanet.spacetime.R.id.multipleStatusView;
                                    MultipleStatusView multipleStatusView = (MultipleStatusView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.multipleStatusView);
                                    if (multipleStatusView != null) {
                                        i = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.recycler);
                                        if (recyclerView != null) {
                                            i = com.evritec.orangerabbitplanet.spacetime.R.id.refresh;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.refresh);
                                            if (swipeRefreshLayout != null) {
                                                i = R.id.system_message_btn;
                                                DrawableCenterRadioButton drawableCenterRadioButton3 = (DrawableCenterRadioButton) view.findViewById(R.id.system_message_btn);
                                                if (drawableCenterRadioButton3 != null) {
                                                    i = R.id.system_unread_tv;
                                                    TextView textView4 = (TextView) view.findViewById(R.id.system_unread_tv);
                                                    if (textView4 != null) {
                                                        i = com.luck.picture.lib.R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Unlike the children, the root is cast to
                                                            // ConstraintLayout only here, after all thirteen
                                                            // children are found; a root of any other type
                                                            // raises ClassCastException at this point.
                                                            return new FragmentMessageBinding((ConstraintLayout) view, imageView, drawableCenterRadioButton, imageView2, drawableCenterRadioButton2, textView, textView2, textView3, multipleStatusView, recyclerView, swipeRefreshLayout, drawableCenterRadioButton3, textView4, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id that failed; getResourceName gives its readable name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so bind receives the layout root rather than parent.
     * Attaching afterwards requires a non-null parent.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Called only by bind once all views are found, so every field is non-null. The argument order
     * must match the call in bind.
     */
    private FragmentMessageBinding(ConstraintLayout constraintLayout, ImageView imageView, DrawableCenterRadioButton drawableCenterRadioButton, ImageView imageView2, DrawableCenterRadioButton drawableCenterRadioButton2, TextView textView, TextView textView2, TextView textView3, MultipleStatusView multipleStatusView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, DrawableCenterRadioButton drawableCenterRadioButton3, TextView textView4, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.addFriendImg = imageView;
        this.consumerBtn = drawableCenterRadioButton;
        this.contactImg = imageView2;
        this.fansMessageBtn = drawableCenterRadioButton2;
        this.fansUnreadTv = textView;
        this.index1 = textView2;
        this.index2 = textView3;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recyclerView;
        this.refresh = swipeRefreshLayout;
        this.systemMessageBtn = drawableCenterRadioButton3;
        this.systemUnreadTv = textView4;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root view that bind was given, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public final ImageView addFriendImg;

    public final DrawableCenterRadioButton consumerBtn;

    public final ImageView contactImg;

    public final DrawableCenterRadioButton fansMessageBtn;

    public final TextView fansUnreadTv;

    public final TextView index1;

    public final TextView index2;

    public final MultipleStatusView multipleStatusView;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout refresh;

    public final DrawableCenterRadioButton systemMessageBtn;

    public final TextView systemUnreadTv;

    public final Toolbar toolbar;

    /**
     * The view that was passed to bind, exposed through getRoot.
     */
    private final ConstraintLayout rootView;
}
