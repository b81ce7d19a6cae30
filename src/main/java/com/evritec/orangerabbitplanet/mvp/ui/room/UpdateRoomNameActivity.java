package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateRoomNameBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;

/**
 * Edits the room name and returns it as the "room_name" extra with RESULT_OK. The caller passes
 * the current name under the same key.
 */
@Deprecated
public class UpdateRoomNameActivity extends BaseActivity<ActivityUpdateRoomNameBinding, BasePresenter2> implements View.OnClickListener {

    @BindView(R.id.room_name_edt)
    public EditText roomNameEdt;

    public String roomName;

    @Override
    public void initIntentData() {
        roomName = getIntent().getStringExtra("room_name");
    }

    @Override
    public void initEvents() {
        roomNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only for more than 3 characters, counted after trimming, that
                // differ from the starting name. For example, "abcd" enables it and "abc" does
                // not. The untrimmed text is compared, so adding a trailing space counts as a change.
                if (s.toString().trim().length() > 3 && !s.toString().equals(roomName)) {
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
    public void initAdapter() {
        super.initAdapter();
        // A null name leaves the editor empty.
        roomNameEdt.setText(roomName);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("房间名称");
        rightView.setText("保存");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::closeOnBackClick);
    }

    @OnClick({R.id.right_tv, R.id.clear_img})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_img) {
            // Clearing fires the watcher, which disables save.
            roomNameEdt.setText(null);
        } else if (id == R.id.right_tv) {
            Intent intent = new Intent();
            // The returned name is trimmed, as is the text whose length is checked above.
            intent.putExtra("room_name", roomNameEdt.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void closeOnBackClick(View view) {
        this.finish();
    }
}
