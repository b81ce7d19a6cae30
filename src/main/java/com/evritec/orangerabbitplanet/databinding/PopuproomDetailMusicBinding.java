/*
 * Holds typed references to the views of the music popup layout so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, then hands it to bind. bind looks up each of the twenty-three required child views by id
 * and either constructs the binding or throws, naming the first id it could not find. Once built
 * the binding does not change: every field is final, and getRoot returns the ConstraintLayout that
 * bind received.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;
import com.evritec.component.commonres.widght.VerticalSeekBar;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopuproomDetailMusicBinding implements ViewBinding {
    /**
     * rootView is kept private and exposed through getRoot; the public fields are the children
     * bind found, each non-null because only bind calls the constructor, after its null checks.
     */
    private final ConstraintLayout rootView;
    public final ImageView arrowImg;
    public final ConstraintLayout clBottom;
    public final TextView endTv;
    public final ConstraintLayout flContainer;
    public final View index1;
    public final AppCompatEditText inputEdt;
    public final ImageView ivVol;
    public final RadioButton localBtn;
    public final RecyclerView localRecycler;
    public final TextView musicTileTv;
    public final ImageView nextImg;
    public final RadioButton onlineBtn;
    public final ImageView playImg;
    public final ImageView playModelImg;
    public final RecyclerView recycler;
    public final IndicatorSeekBar seekBar;
    public final TextView startTv;
    public final TextView titleTv;
    public final RadioGroup topLayout;
    public final TextView tvNotice;
    public final TextView tvVol;
    /**
     * voiceImg is declared a TextView, so the view with id voice_img has to be a TextView or a
     * subclass for bind's assignment to succeed.
     */
    public final TextView voiceImg;
    public final VerticalSeekBar voiceSeekBar;

    /**
     * Private, so bind is the only way to create an instance; it only stores the references it is
     * given.
     */
    private PopuproomDetailMusicBinding(ConstraintLayout rootView, ImageView arrowImg,
                                        ConstraintLayout clBottom,
                                        TextView endTv, ConstraintLayout flContainer, View index1, AppCompatEditText inputEdt,
                                        ImageView ivVol, RadioButton localBtn, RecyclerView localRecycler, TextView musicTileTv,
                                        ImageView nextImg, RadioButton onlineBtn, ImageView playImg, ImageView playModelImg,
                                        RecyclerView recycler, IndicatorSeekBar seekBar, TextView startTv, TextView titleTv,
                                        RadioGroup topLayout, TextView tvNotice, TextView tvVol, TextView voiceImg,
                                        VerticalSeekBar voiceSeekBar) {
        this.rootView = rootView;
        this.arrowImg = arrowImg;
        this.clBottom = clBottom;
        this.endTv = endTv;
        this.flContainer = flContainer;
        this.index1 = index1;
        this.inputEdt = inputEdt;
        this.ivVol = ivVol;
        this.localBtn = localBtn;
        this.localRecycler = localRecycler;
        this.musicTileTv = musicTileTv;
        this.nextImg = nextImg;
        this.onlineBtn = onlineBtn;
        this.playImg = playImg;
        this.playModelImg = playModelImg;
        this.recycler = recycler;
        this.seekBar = seekBar;
        this.startTv = startTv;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.tvNotice = tvNotice;
        this.tvVol = tvVol;
        this.voiceImg = voiceImg;
        this.voiceSeekBar = voiceSeekBar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the cast bind applies to
     * its argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes have no parent to build layout
     * params from and the view is left unattached; the caller adds getRoot() to a hierarchy
     * itself.
     */
    public static PopuproomDetailMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static PopuproomDetailMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent's type while returning the inflated root itself rather than parent; the
        // layout resource comes from the app package's R.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popuproom_detail_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view may already have been added to parent, so a missing id throws
        // with the view still attached.
        return bind(root);
    }

    /**
     * Expects rootView to be the inflated ConstraintLayout root; the cast at the end throws
     * ClassCastException otherwise, and each typed assignment from findViewById throws
     * ClassCastException if the view at that id has a different type.
     */
    public static PopuproomDetailMusicBinding bind(View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // id is set before each lookup, so on break it still holds the id that failed; the order
        // of the checks decides which id is reported. Example: if arrow_img is found but cl_bottom
        // is absent, the chain breaks at the second check, the message names cl_bottom, and the
        // remaining ids are not looked up.
        missingId: {
            id = R.id.arrow_img;
            ImageView arrowImg = rootView.findViewById(id);
            if (arrowImg == null) {
                break missingId;
            }

            // cl_bottom is the only id here taken from the app package's R rather than from the
            // imported R that supplies the other ids.
            id = com.evritec.orangerabbitplanet.R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.end_tv;
            TextView endTv = rootView.findViewById(id);
            if (endTv == null) {
                break missingId;
            }

            id = R.id.fl_container;
            ConstraintLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.index1;
            View index1 = rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            id = R.id.input_edt;
            AppCompatEditText inputEdt = rootView.findViewById(id);
            if (inputEdt == null) {
                break missingId;
            }

            id = R.id.iv_vol;
            ImageView ivVol = rootView.findViewById(id);
            if (ivVol == null) {
                break missingId;
            }

            id = R.id.local_btn;
            RadioButton localBtn = rootView.findViewById(id);
            if (localBtn == null) {
                break missingId;
            }

            id = R.id.local_recycler;
            RecyclerView localRecycler = rootView.findViewById(id);
            if (localRecycler == null) {
                break missingId;
            }

            id = R.id.music_tile_tv;
            TextView musicTileTv = rootView.findViewById(id);
            if (musicTileTv == null) {
                break missingId;
            }

            id = R.id.next_img;
            ImageView nextImg = rootView.findViewById(id);
            if (nextImg == null) {
                break missingId;
            }

            id = R.id.online_btn;
            RadioButton onlineBtn = rootView.findViewById(id);
            if (onlineBtn == null) {
                break missingId;
            }

            id = R.id.play_img;
            ImageView playImg = rootView.findViewById(id);
            if (playImg == null) {
                break missingId;
            }

            id = R.id.play_model_img;
            ImageView playModelImg = rootView.findViewById(id);
            if (playModelImg == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            IndicatorSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.start_tv;
            TextView startTv = rootView.findViewById(id);
            if (startTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RadioGroup topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_vol;
            TextView tvVol = rootView.findViewById(id);
            if (tvVol == null) {
                break missingId;
            }

            id = R.id.voice_img;
            TextView voiceImg = rootView.findViewById(id);
            if (voiceImg == null) {
                break missingId;
            }

            id = R.id.voice_seek_bar;
            VerticalSeekBar voiceSeekBar = rootView.findViewById(id);
            if (voiceSeekBar == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; the argument order must match
            // the constructor's parameters, since several share a type and a swapped pair would
            // still compile and bind the wrong view.
            return new PopuproomDetailMusicBinding((ConstraintLayout) rootView, arrowImg, clBottom,
                    endTv, flContainer, index1, inputEdt, ivVol, localBtn, localRecycler,
                    musicTileTv, nextImg, onlineBtn, playImg, playModelImg, recycler, seekBar,
                    startTv, titleTv, topLayout, tvNotice, tvVol, voiceImg, voiceSeekBar);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a fully populated binding or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
