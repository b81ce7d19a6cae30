/*
 * Collects the 24 views of a ranking header and exposes them as final fields. They fall into three
 * groups, One, Two and Three, each with head, name, wealth, gender, grade and frame views, plus
 * three container layouts and three rank-top images. This binding has no detached inflate. inflate
 * adds the layout's content directly into a required parent and then binds against that parent, so
 * the parent becomes the root. bind searches the given root for each id in a fixed order and stops
 * at the first missing one, reporting that id's resource name in the exception.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutRankingTop2Binding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view was passed to bind. It is not a view
     * created by this binding.
     */
    @NonNull
    private final View rootView;

    /**
     * Each view field is set once by the constructor, from a lookup in bind that has already been
     * checked for null.
     */
    @NonNull
    public final ImageView breakEggOneFrameImg;

    @NonNull
    public final ImageView breakEggRankingOneGenderImg;

    @NonNull
    public final ImageView breakEggRankingOneGradeImg;

    @NonNull
    public final TextView breakEggRankingOneNameTv;

    @NonNull
    public final TextView breakEggRankingOneWealthTv;

    @NonNull
    public final ImageView breakEggRankingThreeGenderImg;

    @NonNull
    public final ImageView breakEggRankingThreeGradeImg;

    /**
     * The RoundedImageView fields must really be of that class. A view of another type under the
     * same id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RoundedImageView breakEggRankingThreeHeadImg;

    @NonNull
    public final TextView breakEggRankingThreeNameTv;

    @NonNull
    public final TextView breakEggRankingThreeWealthTv;

    @NonNull
    public final ImageView breakEggRankingTwoGenderImg;

    @NonNull
    public final ImageView breakEggRankingTwoGradeImg;

    @NonNull
    public final RoundedImageView breakEggRankingTwoHeadImg;

    @NonNull
    public final TextView breakEggRankingTwoNameTv;

    @NonNull
    public final TextView breakEggRankingTwoWealthTv;

    @NonNull
    public final ImageView breakEggThreeFrameImg;

    @NonNull
    public final ImageView breakEggTwoFrameImg;

    @NonNull
    public final RoundedImageView breakRankingOneHeadImg;

    /**
     * The three LinearLayout fields are looked up through the app's main R class, unlike the other
     * 21 ids, which come from spacetime's R class.
     */
    @NonNull
    public final LinearLayout index3;

    @NonNull
    public final LinearLayout index4;

    @NonNull
    public final LinearLayout index5;

    @NonNull
    public final ImageView ivRankTop01;

    @NonNull
    public final ImageView ivRankTop02;

    @NonNull
    public final ImageView ivRankTop03;

    /**
     * Many neighbouring parameters share a type, so the compiler cannot catch two swapped
     * arguments. Keep this order in step with the call at the end of bind.
     */
    private LayoutRankingTop2Binding(
            @NonNull View rootView,
            @NonNull ImageView breakEggOneFrameImg,
            @NonNull ImageView breakEggRankingOneGenderImg,
            @NonNull ImageView breakEggRankingOneGradeImg,
            @NonNull TextView breakEggRankingOneNameTv,
            @NonNull TextView breakEggRankingOneWealthTv,
            @NonNull ImageView breakEggRankingThreeGenderImg,
            @NonNull ImageView breakEggRankingThreeGradeImg,
            @NonNull RoundedImageView breakEggRankingThreeHeadImg,
            @NonNull TextView breakEggRankingThreeNameTv,
            @NonNull TextView breakEggRankingThreeWealthTv,
            @NonNull ImageView breakEggRankingTwoGenderImg,
            @NonNull ImageView breakEggRankingTwoGradeImg,
            @NonNull RoundedImageView breakEggRankingTwoHeadImg,
            @NonNull TextView breakEggRankingTwoNameTv,
            @NonNull TextView breakEggRankingTwoWealthTv,
            @NonNull ImageView breakEggThreeFrameImg,
            @NonNull ImageView breakEggTwoFrameImg,
            @NonNull RoundedImageView breakRankingOneHeadImg,
            @NonNull LinearLayout index3,
            @NonNull LinearLayout index4,
            @NonNull LinearLayout index5,
            @NonNull ImageView ivRankTop01,
            @NonNull ImageView ivRankTop02,
            @NonNull ImageView ivRankTop03
    ) {
        this.rootView = rootView;
        this.breakEggOneFrameImg = breakEggOneFrameImg;
        this.breakEggRankingOneGenderImg = breakEggRankingOneGenderImg;
        this.breakEggRankingOneGradeImg = breakEggRankingOneGradeImg;
        this.breakEggRankingOneNameTv = breakEggRankingOneNameTv;
        this.breakEggRankingOneWealthTv = breakEggRankingOneWealthTv;
        this.breakEggRankingThreeGenderImg = breakEggRankingThreeGenderImg;
        this.breakEggRankingThreeGradeImg = breakEggRankingThreeGradeImg;
        this.breakEggRankingThreeHeadImg = breakEggRankingThreeHeadImg;
        this.breakEggRankingThreeNameTv = breakEggRankingThreeNameTv;
        this.breakEggRankingThreeWealthTv = breakEggRankingThreeWealthTv;
        this.breakEggRankingTwoGenderImg = breakEggRankingTwoGenderImg;
        this.breakEggRankingTwoGradeImg = breakEggRankingTwoGradeImg;
        this.breakEggRankingTwoHeadImg = breakEggRankingTwoHeadImg;
        this.breakEggRankingTwoNameTv = breakEggRankingTwoNameTv;
        this.breakEggRankingTwoWealthTv = breakEggRankingTwoWealthTv;
        this.breakEggThreeFrameImg = breakEggThreeFrameImg;
        this.breakEggTwoFrameImg = breakEggTwoFrameImg;
        this.breakRankingOneHeadImg = breakRankingOneHeadImg;
        this.index3 = index3;
        this.index4 = index4;
        this.index5 = index5;
        this.ivRankTop01 = ivRankTop01;
        this.ivRankTop02 = ivRankTop02;
        this.ivRankTop03 = ivRankTop03;
    }

    /**
     * Returns the parent used at inflate time, so detaching it removes the whole container, not
     * only this layout's views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent because the content is always attached into it. Neither an attach flag nor
     * a null parent is accepted.
     */
    @NonNull
    public static LayoutRankingTop2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails with a NullPointerException whose message is "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument form attaches the inflated content to parent and
        // returns parent, so the result is not needed here.
        inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_ranking_top2, parent);
        // Binding against parent means the parent's earlier children are searched too, not only
        // the views just added.
        return bind(parent);
    }

    /**
     * Works for any View root because the root is stored as a plain View without a cast. It fails
     * only when one of the 24 ids is not found beneath it.
     */
    @NonNull
    public static LayoutRankingTop2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if both break_egg_two_frame_img (lookup 17) and break_ranking_one_head_img
        // (lookup 18) are absent, the loop breaks at 17. The message names the two-frame id, and
        // lookups 18 to 24 never run.
        missingId: {
            id = R.id.break_egg_one_frame_img;
            ImageView breakEggOneFrameImg = rootView.findViewById(id);
            if (breakEggOneFrameImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_one_gender_img;
            ImageView breakEggRankingOneGenderImg = rootView.findViewById(id);
            if (breakEggRankingOneGenderImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_one_grade_img;
            ImageView breakEggRankingOneGradeImg = rootView.findViewById(id);
            if (breakEggRankingOneGradeImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_one_name_tv;
            TextView breakEggRankingOneNameTv = rootView.findViewById(id);
            if (breakEggRankingOneNameTv == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_one_wealth_tv;
            TextView breakEggRankingOneWealthTv = rootView.findViewById(id);
            if (breakEggRankingOneWealthTv == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_three_gender_img;
            ImageView breakEggRankingThreeGenderImg = rootView.findViewById(id);
            if (breakEggRankingThreeGenderImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_three_grade_img;
            ImageView breakEggRankingThreeGradeImg = rootView.findViewById(id);
            if (breakEggRankingThreeGradeImg == null) {
                break missingId;
            }

            // First of three RoundedImageView lookups. The generic findViewById result is cast on
            // assignment here.
            id = R.id.break_egg_ranking_three_head_img;
            RoundedImageView breakEggRankingThreeHeadImg = rootView.findViewById(id);
            if (breakEggRankingThreeHeadImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_three_name_tv;
            TextView breakEggRankingThreeNameTv = rootView.findViewById(id);
            if (breakEggRankingThreeNameTv == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_three_wealth_tv;
            TextView breakEggRankingThreeWealthTv = rootView.findViewById(id);
            if (breakEggRankingThreeWealthTv == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_two_gender_img;
            ImageView breakEggRankingTwoGenderImg = rootView.findViewById(id);
            if (breakEggRankingTwoGenderImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_two_grade_img;
            ImageView breakEggRankingTwoGradeImg = rootView.findViewById(id);
            if (breakEggRankingTwoGradeImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_two_head_img;
            RoundedImageView breakEggRankingTwoHeadImg = rootView.findViewById(id);
            if (breakEggRankingTwoHeadImg == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_two_name_tv;
            TextView breakEggRankingTwoNameTv = rootView.findViewById(id);
            if (breakEggRankingTwoNameTv == null) {
                break missingId;
            }

            id = R.id.break_egg_ranking_two_wealth_tv;
            TextView breakEggRankingTwoWealthTv = rootView.findViewById(id);
            if (breakEggRankingTwoWealthTv == null) {
                break missingId;
            }

            id = R.id.break_egg_three_frame_img;
            ImageView breakEggThreeFrameImg = rootView.findViewById(id);
            if (breakEggThreeFrameImg == null) {
                break missingId;
            }

            id = R.id.break_egg_two_frame_img;
            ImageView breakEggTwoFrameImg = rootView.findViewById(id);
            if (breakEggTwoFrameImg == null) {
                break missingId;
            }

            id = R.id.break_ranking_one_head_img;
            RoundedImageView breakRankingOneHeadImg = rootView.findViewById(id);
            if (breakRankingOneHeadImg == null) {
                break missingId;
            }

            // index3, index4 and index5 use the main R class's ids.
            id = com.evritec.orangerabbitplanet.R.id.index3;
            LinearLayout index3 = rootView.findViewById(id);
            if (index3 == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.index4;
            LinearLayout index4 = rootView.findViewById(id);
            if (index4 == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.index5;
            LinearLayout index5 = rootView.findViewById(id);
            if (index5 == null) {
                break missingId;
            }

            // The last three lookups use spacetime's R again, for the three rank-top images.
            id = R.id.iv_rank_top_01;
            ImageView ivRankTop01 = rootView.findViewById(id);
            if (ivRankTop01 == null) {
                break missingId;
            }

            id = R.id.iv_rank_top_02;
            ImageView ivRankTop02 = rootView.findViewById(id);
            if (ivRankTop02 == null) {
                break missingId;
            }

            id = R.id.iv_rank_top_03;
            ImageView ivRankTop03 = rootView.findViewById(id);
            if (ivRankTop03 == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null views. rootView is passed on
            // uncast.
            return new LayoutRankingTop2Binding(rootView, breakEggOneFrameImg, breakEggRankingOneGenderImg,
                    breakEggRankingOneGradeImg, breakEggRankingOneNameTv, breakEggRankingOneWealthTv,
                    breakEggRankingThreeGenderImg, breakEggRankingThreeGradeImg, breakEggRankingThreeHeadImg,
                    breakEggRankingThreeNameTv, breakEggRankingThreeWealthTv, breakEggRankingTwoGenderImg,
                    breakEggRankingTwoGradeImg, breakEggRankingTwoHeadImg, breakEggRankingTwoNameTv,
                    breakEggRankingTwoWealthTv, breakEggThreeFrameImg, breakEggTwoFrameImg, breakRankingOneHeadImg,
                    index3, index4, index5, ivRankTop01, ivRankTop02, ivRankTop03);
        }
        // id still holds the failed lookup's resource id. getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
