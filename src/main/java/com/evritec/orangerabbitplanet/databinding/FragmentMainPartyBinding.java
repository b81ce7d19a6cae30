/*
 * Binds the party fragment layout's views to typed final fields. inflate creates the layout and
 * passes its root to bind, which resolves fifteen required children by id in order. The binding is
 * built only if all of them exist; otherwise bind throws with the name of the missing id. The root
 * must be a SmartRefreshLayout and is stored both as the root and as refreshLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainPartyBinding implements ViewBinding {
    /**
     * Each step records the id in i before its lookup, so the first null result falls through
     * every remaining nested check to the exception, with i naming that view. For example, a
     * layout lacking rv_attention passes the first six lookups, sets i to rv_attention, gets null,
     * and reports that id. Nothing after it, including viewPager, is looked up.
     */
    public static FragmentMainPartyBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            i = com.evritec.orangerabbitplanet.R.id.cl_attention;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.cl_attention);
            if (constraintLayout != null) {
                i = R.id.fl_container;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_container);
                if (frameLayout != null) {
                    i = R.id.iv_bg;
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_bg);
                    if (imageView != null) {
                        i = R.id.ranking_img;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.ranking_img);
                        if (imageView2 != null) {
                            // A cast of the root, not a lookup: it runs after five children are
                            // found and throws ClassCastException if the root has any other type.
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                            i = com.evritec.orangerabbitplanet.R.id.root_layout;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.root_layout);
                            if (coordinatorLayout != null) {
                                i = R.id.rv_attention;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_attention);
                                if (recyclerView != null) {
                                    i = R.id.search_img;
                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.search_img);
                                    if (imageView3 != null) {
                                        i = R.id.tab_container;
                                        // tab_container is looked up as a Toolbar. It is a
                                        // different view from the one stored in toolbar, which
                                        // comes from its own id further down.
                                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.tab_container);
                                        if (toolbar != null) {
                                            i = R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
                                            if (tabLayout != null) {
                                                i = com.evritec.orangerabbitplanet.R.id.title_layout;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.title_layout);
                                                if (constraintLayout2 != null) {
                                                    i = com.luck.picture.lib.R.id.toolbar;
                                                    Toolbar toolbar2 = (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                                    if (toolbar2 != null) {
                                                        i = com.evritec.orangerabbitplanet.R.id.toolbar_layout;
                                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.toolbar_layout);
                                                        if (collapsingToolbarLayout != null) {
                                                            i = R.id.tv_atten_more;
                                                            TextView textView = (TextView) view.findViewById(R.id.tv_atten_more);
                                                            if (textView != null) {
                                                                i = R.id.viewPager;
                                                                ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
                                                                if (viewPager != null) {
                                                                    // All fifteen lookups succeeded. The root appears
                                                                    // twice in the arguments, as rootView and as
                                                                    // refreshLayout, and the order must match the
                                                                    // constructor's parameters.
                                                                    return new FragmentMainPartyBinding(smartRefreshLayout, appBarLayout, constraintLayout, frameLayout, imageView, imageView2, smartRefreshLayout, coordinatorLayout, recyclerView, imageView3, toolbar, tabLayout, constraintLayout2, toolbar2, collapsingToolbarLayout, textView, viewPager);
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
        // i still holds the id whose lookup returned null; its resource name goes into the message
        // of the NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMainPartyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout root that bind expects,
     * then adds it to parent only when asked. With attachToParent true, parent must be non-null.
     */
    public static FragmentMainPartyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_main_party, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same SmartRefreshLayout instance that is held in refreshLayout.
     */
    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reached only from bind once every child exists, so all fields are non-null for the life of
     * the binding.
     */
    private FragmentMainPartyBinding(SmartRefreshLayout rootView, AppBarLayout appBar, ConstraintLayout clAttention, FrameLayout flContainer, ImageView ivBg, ImageView rankingImg, SmartRefreshLayout refreshLayout, CoordinatorLayout rootLayout, RecyclerView rvAttention, ImageView searchImg, Toolbar tabContainer, TabLayout tabLayout, ConstraintLayout titleLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvAttenMore, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clAttention = clAttention;
        this.flContainer = flContainer;
        this.ivBg = ivBg;
        this.rankingImg = rankingImg;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvAttention = rvAttention;
        this.searchImg = searchImg;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvAttenMore = tvAttenMore;
        this.viewPager = viewPager;
    }

    public final AppBarLayout appBar;

    public final ConstraintLayout clAttention;

    public final FrameLayout flContainer;

    public final ImageView ivBg;

    public final ImageView rankingImg;

    public final SmartRefreshLayout refreshLayout;

    public final CoordinatorLayout rootLayout;

    public final RecyclerView rvAttention;

    public final ImageView searchImg;

    /**
     * Typed as Toolbar and distinct from the toolbar field below, which is bound through a
     * different id.
     */
    public final Toolbar tabContainer;

    public final TabLayout tabLayout;

    public final ConstraintLayout titleLayout;

    public final Toolbar toolbar;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvAttenMore;

    public final ViewPager viewPager;

    private final SmartRefreshLayout rootView;
}
