/*
 * Wraps the item_right_gift layout in an object holding typed references to its root and twelve
 * child views: one cover image, a LinearLayout, eight ImageViews named numTv1 through numTv8, and
 * two TextViews. Inflating loads the layout and passes its root to bind, which walks the children
 * in declaration order through nested null checks. The first view it cannot find ends the walk,
 * and its id goes into a NullPointerException message. When all are found, the private constructor
 * stores them in final fields.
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

public final class ItemRightGiftBinding implements ViewBinding {
    public final ImageView coverImg;
    public final LinearLayout numLayout;
    /**
     * The eight numbered ImageViews are separate fields with no array or list over them, so code
     * that fills them must address each by name.
     */
    public final ImageView numTv1;
    public final ImageView numTv2;
    public final ImageView numTv3;
    public final ImageView numTv4;
    public final ImageView numTv5;
    public final ImageView numTv6;
    public final ImageView numTv7;
    public final ImageView numTv8;
    /**
     * Root of the inflated layout; getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final TextView sendUserTv;
    public final TextView targetUserTv;

    /**
     * Argument order matches bind's lookup order; only bind calls this constructor, after every
     * reference has been checked non-null.
     */
    private ItemRightGiftBinding(ConstraintLayout rootView2, ImageView coverImg2, LinearLayout numLayout2, ImageView numTv12, ImageView numTv22, ImageView numTv32, ImageView numTv42, ImageView numTv52, ImageView numTv62, ImageView numTv72, ImageView numTv82, TextView sendUserTv2, TextView targetUserTv2) {
        this.rootView = rootView2;
        this.coverImg = coverImg2;
        this.numLayout = numLayout2;
        this.numTv1 = numTv12;
        this.numTv2 = numTv22;
        this.numTv3 = numTv32;
        this.numTv4 = numTv42;
        this.numTv5 = numTv52;
        this.numTv6 = numTv62;
        this.numTv7 = numTv72;
        this.numTv8 = numTv82;
        this.sendUserTv = sendUserTv2;
        this.targetUserTv = targetUserTv2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightGiftBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflater has no container to resolve the root's layout
        // parameters against, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    public static ItemRightGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself rather
        // than the parent. The parent, when given, only shapes layout parameters until the addView
        // below attaches it.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_gift, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; with attachToParent true and a null parent this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightGiftBinding bind(View rootView2) {
        // Seeded with the first id so a missing cover_img reaches the throw without any
        // reassignment.
        int id = R.id.cover_img;
        ImageView coverImg2 = (ImageView) rootView2.findViewById(R.id.cover_img);
        if (coverImg2 != null) {
            // Ids here come from a different R class than cover_img; findViewById matches only
            // when the integer equals the id carried by the inflated views.
            int id2 = com.evritec.orangerabbitplanet.R.id.num_layout;
            LinearLayout numLayout2 = (LinearLayout) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_layout);
            if (numLayout2 != null) {
                int id3 = com.evritec.orangerabbitplanet.R.id.num_tv1;
                ImageView numTv12 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv1);
                if (numTv12 != null) {
                    int id4 = com.evritec.orangerabbitplanet.R.id.num_tv2;
                    ImageView numTv22 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv2);
                    if (numTv22 != null) {
                        int id5 = com.evritec.orangerabbitplanet.R.id.num_tv3;
                        ImageView numTv32 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv3);
                        if (numTv32 != null) {
                            int id6 = com.evritec.orangerabbitplanet.R.id.num_tv4;
                            ImageView numTv42 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv4);
                            if (numTv42 != null) {
                                int id7 = com.evritec.orangerabbitplanet.R.id.num_tv5;
                                ImageView numTv52 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv5);
                                if (numTv52 != null) {
                                    int id8 = com.evritec.orangerabbitplanet.R.id.num_tv6;
                                    ImageView numTv62 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv6);
                                    if (numTv62 != null) {
                                        int id9 = com.evritec.orangerabbitplanet.R.id.num_tv7;
                                        ImageView numTv72 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv7);
                                        if (numTv72 != null) {
                                            int id10 = com.evritec.orangerabbitplanet.R.id.num_tv8;
                                            ImageView numTv82 = (ImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.num_tv8);
                                            if (numTv82 != null) {
                                                int id11 = com.evritec.orangerabbitplanet.R.id.send_user_tv;
                                                TextView sendUserTv2 = (TextView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.send_user_tv);
                                                if (sendUserTv2 != null) {
                                                    int id12 = com.evritec.orangerabbitplanet.R.id.target_user_tv;
                                                    TextView targetUserTv2 = (TextView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.target_user_tv);
                                                    if (targetUserTv2 != null) {
                                                        // The root cast succeeds only when the layout's root
                                                        // element is a ConstraintLayout; otherwise
                                                        // ClassCastException is thrown.
                                                        return new ItemRightGiftBinding((ConstraintLayout) rootView2, coverImg2, numLayout2, numTv12, numTv22, numTv32, numTv42, numTv52, numTv62, numTv72, numTv82, sendUserTv2, targetUserTv2);
                                                    }
                                                    id = id12;
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            // Each else branch copies the id of the view checked
                                            // at its own nesting level, so id always names the
                                            // first lookup that returned null.
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Example: if coverImg, numLayout and numTv1 to numTv4 are found but num_tv5 is not,
        // control reaches the else that sets id to id7. getResourceName then turns it into the
        // full package:type/name string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
