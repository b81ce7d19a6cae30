/*
 * Holds typed references to the views of the activity_guard layout, so callers reach each widget
 * through a field instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up 39 required children by id in a fixed order and builds the object only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, and getRoot hands it back for setContentView or for adding to a
 * parent; the fields never change after construction, so they always point into that one inflated
 * tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterRadioButton;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding through getRoot; every other member is a static entry point or a final
 * view reference.
 */
public final class ActivityGuardBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, which returns it
     * already typed as ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field below is final and set once by the constructor from a view that bind found
     * by id. None can be null on a built instance, because bind throws before construction if any
     * lookup returns null.
     */
    public final ImageView addImg;
    public final ConstraintLayout bottomLayout;
    /**
     * DrawableCenterRadioButton is this app's own widget type. bind casts the found view to it, so
     * the layout must declare that class or a subclass under the matching id, or the cast throws
     * ClassCastException.
     */
    public final DrawableCenterRadioButton bronzeBtn;
    public final TextView canNotWithdrawDiamondTv;
    public final TextView canWithdrawDiamondTv;
    public final ConstraintLayout clGetBrowse;
    /**
     * Typed as RadioGroup, so the view under content_layout must be a RadioGroup or bind fails on
     * the cast; rgUpgrade below has the same requirement.
     */
    public final RadioGroup contentLayout;
    public final DrawableCenterRadioButton goldBtn;
    public final DrawableCenterRadioButton goldBtnUpgrade;
    /**
     * The three Group fields are ConstraintLayout helpers that draw nothing themselves. Setting a
     * Group's visibility applies it to every view the layout lists as referenced by that group, so
     * these fields show or hide whole sets of views at once.
     */
    public final Group groupBrowse;
    public final Group groupNum;
    public final Group groupUpgrade;
    public final TextView guardNumTv;
    /**
     * RoundedImageView comes from the shared common-resource component; headImg and ruleImg both
     * rely on the layout declaring that class under their ids.
     */
    public final RoundedImageView headImg;
    public final ImageView ivGetIcon;
    public final ImageView ivGetNotice;
    public final ImageView ivRemainTime;
    public final ImageView ivRemainTimeNotice;
    public final TextView nicknameTv;
    public final TextView openTv;
    public final TextView priceTv;
    public final ImageView reduceImg;
    public final RadioGroup rgUpgrade;
    public final RoundedImageView ruleImg;
    public final DrawableCenterRadioButton silverBtn;
    public final DrawableCenterRadioButton silverBtnUpgrade;
    /**
     * tagTv1 to tagTv4 are four separate required TextViews; removing any one from the layout
     * makes bind throw even if the other three are present.
     */
    public final TextView tagTv1;
    public final TextView tagTv2;
    public final TextView tagTv3;
    public final TextView tagTv4;
    public final ImageView topBgImg;
    public final TextView tvExitUpgrade;
    public final TextView tvRemainTime;
    public final TextView tvRemainTimeSmall;
    public final TextView tvUpgrade;
    /**
     * The four fields typed as plain View are never cast in bind, so any view class with the
     * matching id satisfies them.
     */
    public final View vBgGet01;
    public final View vBgUpgrade;
    public final View vGetBg;
    public final View vLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. Arguments arrive and are stored in the same order as the field declarations.
     */
    private ActivityGuardBinding(ConstraintLayout rootView, ImageView addImg, ConstraintLayout bottomLayout, DrawableCenterRadioButton bronzeBtn, TextView canNotWithdrawDiamondTv, TextView canWithdrawDiamondTv, ConstraintLayout clGetBrowse, RadioGroup contentLayout, DrawableCenterRadioButton goldBtn, DrawableCenterRadioButton goldBtnUpgrade, Group groupBrowse, Group groupNum, Group groupUpgrade, TextView guardNumTv, RoundedImageView headImg, ImageView ivGetIcon, ImageView ivGetNotice, ImageView ivRemainTime, ImageView ivRemainTimeNotice, TextView nicknameTv, TextView openTv, TextView priceTv, ImageView reduceImg, RadioGroup rgUpgrade, RoundedImageView ruleImg, DrawableCenterRadioButton silverBtn, DrawableCenterRadioButton silverBtnUpgrade, TextView tagTv1, TextView tagTv2, TextView tagTv3, TextView tagTv4, ImageView topBgImg, TextView tvExitUpgrade, TextView tvRemainTime, TextView tvRemainTimeSmall, TextView tvUpgrade, View vBgGet01, View vBgUpgrade, View vGetBg, View vLine) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.bottomLayout = bottomLayout;
        this.bronzeBtn = bronzeBtn;
        this.canNotWithdrawDiamondTv = canNotWithdrawDiamondTv;
        this.canWithdrawDiamondTv = canWithdrawDiamondTv;
        this.clGetBrowse = clGetBrowse;
        this.contentLayout = contentLayout;
        this.goldBtn = goldBtn;
        this.goldBtnUpgrade = goldBtnUpgrade;
        this.groupBrowse = groupBrowse;
        this.groupNum = groupNum;
        this.groupUpgrade = groupUpgrade;
        this.guardNumTv = guardNumTv;
        this.headImg = headImg;
        this.ivGetIcon = ivGetIcon;
        this.ivGetNotice = ivGetNotice;
        this.ivRemainTime = ivRemainTime;
        this.ivRemainTimeNotice = ivRemainTimeNotice;
        this.nicknameTv = nicknameTv;
        this.openTv = openTv;
        this.priceTv = priceTv;
        this.reduceImg = reduceImg;
        this.rgUpgrade = rgUpgrade;
        this.ruleImg = ruleImg;
        this.silverBtn = silverBtn;
        this.silverBtnUpgrade = silverBtnUpgrade;
        this.tagTv1 = tagTv1;
        this.tagTv2 = tagTv2;
        this.tagTv3 = tagTv3;
        this.tagTv4 = tagTv4;
        this.topBgImg = topBgImg;
        this.tvExitUpgrade = tvExitUpgrade;
        this.tvRemainTime = tvRemainTime;
        this.tvRemainTimeSmall = tvRemainTimeSmall;
        this.tvUpgrade = tvUpgrade;
        this.vBgGet01 = vBgGet01;
        this.vBgUpgrade = vBgUpgrade;
        this.vGetBg = vGetBg;
        this.vLine = vLine;
    }

    /**
     * Fetches each of the 39 required children from rootView by id, one after another, nesting
     * each lookup inside the null check of the one before it, so the constructor runs only when
     * all are present. A null result leaves the nesting and falls through to the error path at the
     * end. rootView itself must not be null: a null root fails at the first findViewById call with
     * a plain NullPointerException rather than the descriptive one.
     */
    public static ActivityGuardBinding bind(View rootView) {
        // id is reassigned just before every lookup and read again after the nesting. When a
        // lookup returns null, id therefore still holds that view's id rather than the id of the
        // last view in the chain.
        int id = R.id.add_img;
        // findViewById checks rootView itself and then its descendants, returning the first view
        // carrying the id, so a duplicated id in the layout binds whichever copy is found first.
        ImageView addImg = (ImageView) rootView.findViewById(id);
        // None of these ifs has an else. Leaving any branch drops straight to the code after the
        // nesting, which lets one error path serve all 39 lookups.
        if (addImg != null) {
            // This id is taken from the core component's R class instead of the spacetime R used
            // for most lookups. The lookup only needs the integer to equal the id the layout
            // assigned to that view.
            id = com.evritec.component.core.R.id.bottom_layout;
            ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
            if (bottomLayout != null) {
                id = R.id.bronze_btn;
                // Cast happens before the null check; a wrongly typed view with this id throws
                // ClassCastException here rather than reaching the missing-view message.
                DrawableCenterRadioButton bronzeBtn = (DrawableCenterRadioButton) rootView.findViewById(id);
                if (bronzeBtn != null) {
                    id = R.id.can_not_withdraw_diamond_tv;
                    TextView canNotWithdrawDiamondTv = (TextView) rootView.findViewById(id);
                    if (canNotWithdrawDiamondTv != null) {
                        id = R.id.can_withdraw_diamond_tv;
                        TextView canWithdrawDiamondTv = (TextView) rootView.findViewById(id);
                        if (canWithdrawDiamondTv != null) {
                            id = R.id.cl_get_browse;
                            ConstraintLayout clGetBrowse = (ConstraintLayout) rootView.findViewById(id);
                            if (clGetBrowse != null) {
                                // content_layout resolves through the update SDK's R class, and
                                // the view found must be a RadioGroup for the cast to succeed.
                                id = com.huawei.updatesdk.R.id.content_layout;
                                RadioGroup contentLayout = (RadioGroup) rootView.findViewById(id);
                                if (contentLayout != null) {
                                    // From here several ids come from the app package's R class,
                                    // mixed with spacetime R ids, so the layout's ids must match
                                    // whichever class each constant is read from.
                                    id = com.evritec.orangerabbitplanet.R.id.gold_btn;
                                    DrawableCenterRadioButton goldBtn = (DrawableCenterRadioButton) rootView.findViewById(id);
                                    if (goldBtn != null) {
                                        id = R.id.gold_btn_upgrade;
                                        DrawableCenterRadioButton goldBtnUpgrade = (DrawableCenterRadioButton) rootView.findViewById(id);
                                        if (goldBtnUpgrade != null) {
                                            id = R.id.group_browse;
                                            // Group lookups work like any other view lookup: a
                                            // Group left out of the layout is reported missing
                                            // just like a visible widget.
                                            Group groupBrowse = (Group) rootView.findViewById(id);
                                            if (groupBrowse != null) {
                                                id = R.id.group_num;
                                                Group groupNum = (Group) rootView.findViewById(id);
                                                if (groupNum != null) {
                                                    id = R.id.group_upgrade;
                                                    Group groupUpgrade = (Group) rootView.findViewById(id);
                                                    if (groupUpgrade != null) {
                                                        id = R.id.guard_num_tv;
                                                        TextView guardNumTv = (TextView) rootView.findViewById(id);
                                                        if (guardNumTv != null) {
                                                            id = R.id.head_img;
                                                            // Example of the error path: if every earlier view
                                                            // exists but head_img does not, id holds head_img's
                                                            // id when the nesting exits, and the exception
                                                            // message ends with id/head_img.
                                                            RoundedImageView headImg = (RoundedImageView) rootView.findViewById(id);
                                                            if (headImg != null) {
                                                                id = R.id.iv_get_icon;
                                                                ImageView ivGetIcon = (ImageView) rootView.findViewById(id);
                                                                if (ivGetIcon != null) {
                                                                    id = R.id.iv_get_notice;
                                                                    ImageView ivGetNotice = (ImageView) rootView.findViewById(id);
                                                                    if (ivGetNotice != null) {
                                                                        // Both remaining-time images read their ids from the
                                                                        // app package's R class, while the matching text
                                                                        // views read theirs from spacetime R.
                                                                        id = com.evritec.orangerabbitplanet.R.id.iv_remain_time;
                                                                        ImageView ivRemainTime = (ImageView) rootView.findViewById(id);
                                                                        if (ivRemainTime != null) {
                                                                            id = com.evritec.orangerabbitplanet.R.id.iv_remain_time_notice;
                                                                            ImageView ivRemainTimeNotice = (ImageView) rootView.findViewById(id);
                                                                            if (ivRemainTimeNotice != null) {
                                                                                id = R.id.nickname_tv;
                                                                                TextView nicknameTv = (TextView) rootView.findViewById(id);
                                                                                if (nicknameTv != null) {
                                                                                    id = R.id.open_tv;
                                                                                    TextView openTv = (TextView) rootView.findViewById(id);
                                                                                    if (openTv != null) {
                                                                                        id = R.id.price_tv;
                                                                                        TextView priceTv = (TextView) rootView.findViewById(id);
                                                                                        if (priceTv != null) {
                                                                                            id = R.id.reduce_img;
                                                                                            ImageView reduceImg = (ImageView) rootView.findViewById(id);
                                                                                            if (reduceImg != null) {
                                                                                                // rgUpgrade is the second RadioGroup in the binding,
                                                                                                // separate from contentLayout.
                                                                                                id = com.evritec.orangerabbitplanet.R.id.rg_upgrade;
                                                                                                RadioGroup rgUpgrade = (RadioGroup) rootView.findViewById(id);
                                                                                                if (rgUpgrade != null) {
                                                                                                    id = R.id.rule_img;
                                                                                                    RoundedImageView ruleImg = (RoundedImageView) rootView.findViewById(id);
                                                                                                    if (ruleImg != null) {
                                                                                                        id = com.evritec.orangerabbitplanet.R.id.silver_btn;
                                                                                                        DrawableCenterRadioButton silverBtn = (DrawableCenterRadioButton) rootView.findViewById(id);
                                                                                                        if (silverBtn != null) {
                                                                                                            id = R.id.silver_btn_upgrade;
                                                                                                            DrawableCenterRadioButton silverBtnUpgrade = (DrawableCenterRadioButton) rootView.findViewById(id);
                                                                                                            if (silverBtnUpgrade != null) {
                                                                                                                // The four tag lookups run in number order, so if
                                                                                                                // several tags are missing the message names the
                                                                                                                // lowest-numbered one.
                                                                                                                id = R.id.tag_tv1;
                                                                                                                TextView tagTv1 = (TextView) rootView.findViewById(id);
                                                                                                                if (tagTv1 != null) {
                                                                                                                    id = R.id.tag_tv2;
                                                                                                                    TextView tagTv2 = (TextView) rootView.findViewById(id);
                                                                                                                    if (tagTv2 != null) {
                                                                                                                        id = R.id.tag_tv3;
                                                                                                                        TextView tagTv3 = (TextView) rootView.findViewById(id);
                                                                                                                        if (tagTv3 != null) {
                                                                                                                            id = R.id.tag_tv4;
                                                                                                                            TextView tagTv4 = (TextView) rootView.findViewById(id);
                                                                                                                            if (tagTv4 != null) {
                                                                                                                                // top_bg_img and tv_exit_upgrade both resolve
                                                                                                                                // through the app package's R class.
                                                                                                                                id = com.evritec.orangerabbitplanet.R.id.top_bg_img;
                                                                                                                                ImageView topBgImg = (ImageView) rootView.findViewById(id);
                                                                                                                                if (topBgImg != null) {
                                                                                                                                    id = com.evritec.orangerabbitplanet.R.id.tv_exit_upgrade;
                                                                                                                                    TextView tvExitUpgrade = (TextView) rootView.findViewById(id);
                                                                                                                                    if (tvExitUpgrade != null) {
                                                                                                                                        id = R.id.tv_remain_time;
                                                                                                                                        TextView tvRemainTime = (TextView) rootView.findViewById(id);
                                                                                                                                        if (tvRemainTime != null) {
                                                                                                                                            id = R.id.tv_remain_time_small;
                                                                                                                                            TextView tvRemainTimeSmall = (TextView) rootView.findViewById(id);
                                                                                                                                            if (tvRemainTimeSmall != null) {
                                                                                                                                                id = R.id.tv_upgrade;
                                                                                                                                                TextView tvUpgrade = (TextView) rootView.findViewById(id);
                                                                                                                                                if (tvUpgrade != null) {
                                                                                                                                                    id = com.evritec.orangerabbitplanet.R.id.v_bg_get_01;
                                                                                                                                                    // From here on the lookups assign to plain View
                                                                                                                                                    // without a cast, matching the field types, so only
                                                                                                                                                    // presence is checked.
                                                                                                                                                    View vBgGet01 = rootView.findViewById(id);
                                                                                                                                                    if (vBgGet01 != null) {
                                                                                                                                                        id = com.evritec.orangerabbitplanet.R.id.v_bg_upgrade;
                                                                                                                                                        View vBgUpgrade = rootView.findViewById(id);
                                                                                                                                                        if (vBgUpgrade != null) {
                                                                                                                                                            id = com.evritec.orangerabbitplanet.R.id.v_get_bg;
                                                                                                                                                            View vGetBg = rootView.findViewById(id);
                                                                                                                                                            if (vGetBg != null) {
                                                                                                                                                                // Last lookup in the chain; reaching its body means
                                                                                                                                                                // all 39 children were found.
                                                                                                                                                                id = R.id.v_line;
                                                                                                                                                                View vLine = rootView.findViewById(id);
                                                                                                                                                                if (vLine != null) {
                                                                                                                                                                    // The root is cast to ConstraintLayout only here, so
                                                                                                                                                                    // a root of another type throws ClassCastException
                                                                                                                                                                    // even after every child was found.
                                                                                                                                                                    return new ActivityGuardBinding((ConstraintLayout) rootView, addImg, bottomLayout, bronzeBtn, canNotWithdrawDiamondTv, canWithdrawDiamondTv, clGetBrowse, contentLayout, goldBtn, goldBtnUpgrade, groupBrowse, groupNum, groupUpgrade, guardNumTv, headImg, ivGetIcon, ivGetNotice, ivRemainTime, ivRemainTimeNotice, nicknameTv, openTv, priceTv, reduceImg, rgUpgrade, ruleImg, silverBtn, silverBtnUpgrade, tagTv1, tagTv2, tagTv3, tagTv4, topBgImg, tvExitUpgrade, tvRemainTime, tvRemainTimeSmall, tvUpgrade, vBgGet01, vBgUpgrade, vGetBg, vLine);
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
        // Reached only after some lookup returned null. getResourceName turns the integer id into
        // a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, which callers also receive from
        // inflate because inflate ends in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent and no attaching. With no parent, the inflater generates no
     * LayoutParams for the root from the XML.
     */
    public static ActivityGuardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater so the root's layout attributes become LayoutParams for that
     * parent type, but the inflater itself never attaches. When attachToParent is true, addView
     * attaches the root explicitly, and the binding's root stays the inflated view rather than the
     * parent. attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ActivityGuardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is taken from the app package's R class, while most of the ids bind looks up
        // come from spacetime R.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call.
        return rootView;
    }
}
