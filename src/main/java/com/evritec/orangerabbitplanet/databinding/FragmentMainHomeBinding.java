/*
 * Binds the views of the home fragment layout to typed final fields, so callers reach each view
 * without looking it up again. Either inflate overload inflates the layout and passes the new root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them are found; a missing child ends the chain with an exception
 * that names its id. The root itself must be a SmartRefreshLayout, and it is stored twice: as the
 * value getRoot returns and as refreshLayout. An instance holds nothing beyond these references,
 * and none of them change after construction.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required view plus the root, each set once by the private constructor,
 * so a binding always describes one inflated view tree.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
    /**
     * Walks the required ids one at a time with findViewById, which matches the given view or any
     * of its descendants. Each step stores the id in i before the lookup, so when a lookup returns
     * null the nesting skips every later step and i still holds the id that failed. For example,
     * if tv_page_title is absent, the lookups up to tv_nearby_more succeed, i becomes
     * tv_page_title, the null result skips the constructor, and the exception reports that id. The
     * casts assume each found view has the declared type; a mismatch raises ClassCastException
     * instead.
     */
    public static FragmentMainHomeBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            i = R.id.cl_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_content);
            if (constraintLayout != null) {
                i = com.evritec.orangerabbitplanet.R.id.cl_nearby;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.cl_nearby);
                if (constraintLayout2 != null) {
                    i = com.evritec.orangerabbitplanet.R.id.cl_party;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.cl_party);
                    if (constraintLayout3 != null) {
                        i = com.evritec.orangerabbitplanet.R.id.fl_banner;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.fl_banner);
                        if (frameLayout != null) {
                            i = R.id.fl_container;
                            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.fl_container);
                            if (frameLayout2 != null) {
                                i = com.evritec.orangerabbitplanet.R.id.fl_tab;
                                FrameLayout frameLayout3 = (FrameLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.fl_tab);
                                if (frameLayout3 != null) {
                                    i = R.id.iv_banner_bg;
                                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_banner_bg);
                                    if (imageView != null) {
                                        i = R.id.ranking_img;
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.ranking_img);
                                        if (imageView2 != null) {
                                            // The root view is cast here rather than looked up,
                                            // after the first nine children are found; if it is
                                            // not a SmartRefreshLayout this throws
                                            // ClassCastException even though every earlier child
                                            // was present.
                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                                            i = com.evritec.orangerabbitplanet.R.id.root_layout;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.root_layout);
                                            if (coordinatorLayout != null) {
                                                i = R.id.rv_nearby;
                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_nearby);
                                                if (recyclerView != null) {
                                                    i = R.id.rv_party;
                                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rv_party);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.search_img;
                                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.search_img);
                                                        if (imageView3 != null) {
                                                            i = com.evritec.orangerabbitplanet.R.id.title_layout;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.title_layout);
                                                            if (constraintLayout4 != null) {
                                                                // This id is qualified with a different package than
                                                                // its neighbours, but the lookup still searches this
                                                                // same view tree.
                                                                i = com.luck.picture.lib.R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    i = com.evritec.orangerabbitplanet.R.id.toolbar_layout;
                                                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.toolbar_layout);
                                                                    if (collapsingToolbarLayout != null) {
                                                                        i = com.evritec.orangerabbitplanet.R.id.tv_nearby_more;
                                                                        TextView textView = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.tv_nearby_more);
                                                                        if (textView != null) {
                                                                            i = R.id.tv_page_title;
                                                                            TextView textView2 = (TextView) view.findViewById(R.id.tv_page_title);
                                                                            if (textView2 != null) {
                                                                                i = R.id.tv_party_more;
                                                                                TextView textView3 = (TextView) view.findViewById(R.id.tv_party_more);
                                                                                if (textView3 != null) {
                                                                                    i = com.evritec.orangerabbitplanet.R.id.tv_title_party;
                                                                                    TextView textView4 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.tv_title_party);
                                                                                    if (textView4 != null) {
                                                                                        i = com.evritec.orangerabbitplanet.R.id.tv_title_star;
                                                                                        TextView textView5 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.tv_title_star);
                                                                                        if (textView5 != null) {
                                                                                            // Reached only when all twenty-one lookups succeed.
                                                                                            // The same root object is passed as both rootView
                                                                                            // and refreshLayout, so the argument order must stay
                                                                                            // in step with the constructor's parameter list.
                                                                                            return new FragmentMainHomeBinding(smartRefreshLayout, appBarLayout, constraintLayout, constraintLayout2, constraintLayout3, frameLayout, frameLayout2, frameLayout3, imageView, imageView2, smartRefreshLayout, coordinatorLayout, recyclerView, recyclerView2, imageView3, constraintLayout4, toolbar, collapsingToolbarLayout, textView, textView2, textView3, textView4, textView5);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here with i holding its id. getResourceName turns that id into a
        // readable name of the form package:type/entry for the message, and the method throws
        // rather than returning a partial binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * unattached; the caller adds getRoot() to a container itself.
     */
    public static FragmentMainHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so bind always runs on the new layout root instead of on the
     * parent, then attaches it manually when asked. A non-null parent still lets the inflater
     * build layout parameters for the root. Passing attachToParent as true with a null parent
     * fails with NullPointerException at addView.
     */
    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the inflated root, which is the same object as refreshLayout, narrowed to
     * SmartRefreshLayout through the covariant return type.
     */
    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only after every view has been found, so no field is ever null.
     * The parameters are positional and must match the argument order used in bind.
     */
    private FragmentMainHomeBinding(SmartRefreshLayout rootView, AppBarLayout appBar, ConstraintLayout clContent, ConstraintLayout clNearby, ConstraintLayout clParty, FrameLayout flBanner, FrameLayout flContainer, FrameLayout flTab, ImageView ivBannerBg, ImageView rankingImg, SmartRefreshLayout refreshLayout, CoordinatorLayout rootLayout, RecyclerView rvNearby, RecyclerView rvParty, ImageView searchImg, ConstraintLayout titleLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvNearbyMore, TextView tvPageTitle, TextView tvPartyMore, TextView tvTitleParty, TextView tvTitleStar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clContent = clContent;
        this.clNearby = clNearby;
        this.clParty = clParty;
        this.flBanner = flBanner;
        this.flContainer = flContainer;
        this.flTab = flTab;
        this.ivBannerBg = ivBannerBg;
        this.rankingImg = rankingImg;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvNearby = rvNearby;
        this.rvParty = rvParty;
        this.searchImg = searchImg;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvNearbyMore = tvNearbyMore;
        this.tvPageTitle = tvPageTitle;
        this.tvPartyMore = tvPartyMore;
        this.tvTitleParty = tvTitleParty;
        this.tvTitleStar = tvTitleStar;
    }

    public final AppBarLayout appBar;

    public final ConstraintLayout clContent;

    public final ConstraintLayout clNearby;

    public final ConstraintLayout clParty;

    public final FrameLayout flBanner;

    public final FrameLayout flContainer;

    public final FrameLayout flTab;

    public final ImageView ivBannerBg;

    public final ImageView rankingImg;

    /**
     * Same instance as the root returned by getRoot, not a separate child view.
     */
    public final SmartRefreshLayout refreshLayout;

    public final CoordinatorLayout rootLayout;

    public final RecyclerView rvNearby;

    public final RecyclerView rvParty;

    public final ImageView searchImg;

    public final ConstraintLayout titleLayout;

    public final Toolbar toolbar;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvNearbyMore;

    public final TextView tvPageTitle;

    public final TextView tvPartyMore;

    public final TextView tvTitleParty;

    public final TextView tvTitleStar;

    /**
     * Backs getRoot; it is kept private, so the root is reached through the ViewBinding method.
     */
    private final SmartRefreshLayout rootView;
}
