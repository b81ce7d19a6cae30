/*
 * Lets the user choose a mic mode and returns it to the caller. Models from a string array are
 * shown in a two-column grid. The free button clears every check and the sort button checks them
 * all. Save returns mike_type 1 for free mode, or mike_type 2 with mike_model set to the indices
 * of the checked items joined by commas.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateRoomModelBinding;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterRadioButton;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration;

import app.mvp.base.BasePresenter2;
import app.ui.adapter.ModelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;

public class UpdateRoomModelActivity extends BaseActivity<ActivityUpdateRoomModelBinding, BasePresenter2>
        implements View.OnClickListener {

    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.free_btn)
    public DrawableCenterRadioButton freeBtn;

    public ModelAdapter adapter;
    public List<String> models = new ArrayList<>();

    @Override
    public void initObservers() {
        // Arrays.asList returns a fixed-size list, so models cannot grow after this.
        models = Arrays.asList(getResources().getStringArray(R.array.room_models));
        adapter = new ModelAdapter(models);
        // Starts with nothing checked, which matches free mode being checked in initRefreshLayout.
        adapter.selectAll(false);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.addItemDecoration(new PhotoItemDecoration(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("\u4e0a\u9ea6\u6a21\u5f0f");
        rightView.setText("\u4fdd\u5b58");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Free mode is the default each time the screen opens.
        freeBtn.setChecked(true);
    }

    @OnClick({R.id.free_btn, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, R.id.sort_btn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_btn: {        //自由排麦
                // Free mode clears every checked model.
                adapter.selectAll(false);
                break;
            }
            case com.evritec.orangerabbitplanet.spacetime.R.id.right_tv: {
                Intent intent = new Intent();
                if (freeBtn.isChecked()) {
                    intent.putExtra("mike_type", 1);
                } else {
                    List<String> models = new ArrayList<>();
                    // Walks the checked map by index from 0 to size-1, so its keys must be those
                    // consecutive indices. For example, {0:true, 1:false, 2:true} gives "0,2".
                    // This local models list hides the field.
                    for (int i = 0; i < adapter.getCheckedMap().size(); i++) {
                        if (adapter.getCheckedMap().get(i)) {
                            models.add("" + i);
                        }
                    }
                    intent.putExtra("mike_type", 2);
                    intent.putExtra("mike_model", StringUtils.join(models, ","));
                }
                // RESULT_OK carries the extras back to the caller's onActivityResult, and the
                // screen then closes.
                UpdateRoomModelActivity.this.setResult(RESULT_OK, intent);
                UpdateRoomModelActivity.this.finish();
                break;
            }
            case R.id.sort_btn: {        //指定顺序上麦
                // Ordered mode checks every model.
                adapter.selectAll(true);
                break;
            }
            default:
                break;
        }
    }
}
