/*
 * Edits a room's notice text and hands it back to the caller. The starting text arrives in the
 * "room_tip" extra and fills the EditText and the character counter. A text watcher keeps the
 * counter current and enables save only when the text is non-empty and differs from the start.
 * Save returns the trimmed text in the same extra with RESULT_OK and closes the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateRoomTipBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;

public class UpdateRoomTipActivity extends BaseActivity<ActivityUpdateRoomTipBinding, BasePresenter2> implements View.OnClickListener {

    @BindView(com.evritec.orangerabbitplanet.R.id.room_tip_edt)
    public EditText roomTipEdt;

    @BindView(R.id.num_tv)
    public TextView numTv;

    public String roomTip;

    @Override
    public void initIntentData() {
        roomTip = this.getIntent().getStringExtra("room_tip");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initAdapter() {
        super.initAdapter();
        roomTipEdt.setText(roomTip);
        // TextUtils.isEmpty also covers a missing extra, so a null roomTip shows 0/300 instead of
        // failing on length().
        if (TextUtils.isEmpty(roomTip)) {
            numTv.setText("0/300");
        } else {
            numTv.setText(roomTip.length() + "/300");
        }
    }

    @Override
    public void initEvents() {
        roomTipEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is of untrimmed characters, so "hi " shows 3/300.
                numTv.setText(TextUtils.isEmpty(s) ? "0/300" : s.length() + "/300");
                // With no starting text, equals(null) is false, so any typed character enables
                // save. Retyping the exact original text disables it again.
                if (s.length() > 0 && !s.toString().equals(roomTip)) {
                    setRightViewEnabled(true);
                } else {
                    setRightViewEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("房间公告");
        rightView.setText("保存");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::closeOnBackClick);
    }

    @OnClick({R.id.right_tv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_tv) {
            Intent intent = new Intent();
            // The text is trimmed before it is returned, so "notice  " comes back as "notice".
            intent.putExtra("room_tip", roomTipEdt.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void closeOnBackClick(View view) {
        this.finish();
    }
}
