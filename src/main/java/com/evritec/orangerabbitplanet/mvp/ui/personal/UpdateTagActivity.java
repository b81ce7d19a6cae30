/*
 * Lets the user pick tags from a three-column grid and return the chosen ones to the calling
 * screen. The adapter is built in initObservers and filled with whatever the presenter delivers
 * through onTagsLoaded. Its selection listener keeps an "n/3" counter and the save button in step.
 * Save is disabled until at least one tag is selected; pressing it packs the selected ids as a
 * List<Long> under the extra "tag" with RESULT_OK, while the back button simply finishes.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evritec.component.core.model.entity.TagBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateTagBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration1;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.room.callback.TextCallback;
import app.view.TagCallback;
import app.presenter.StationStatusPresenter;
import app.ui.adapter.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateTagActivity extends BaseActivity<ActivityUpdateTagBinding, StationStatusPresenter> implements View.OnClickListener , TagCallback{

    @BindView(com.evritec.orangerabbitplanet.R.id.tip_tv)
    public TextView tipTv;

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    /**
     * Created in initObservers; initEvents and onTagsLoaded dereference it, so they depend on that
     * having run first.
     */
    public TagAdapter adapter;
    /**
     * Starts empty and is handed to the adapter as its initial data.
     */
    public List<TagBean> tags = new ArrayList<>();

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Uses the presenter set by the injection in initBeforeCreate, so that injection has to
        // happen before this runs.
        presenter.loadStatus();
    }

    @Override
    public void initEvents() {
        adapter.setListener(new TextCallback() {
            @Override
            public void accept(String content) {
                // Example: after a second tag is picked the tip reads "2/3" and save is enabled;
                // deselecting every tag shows "0/3" and disables it.
                tipTv.setText(adapter.getSelectedTags().size() + "/3");
                setRightViewEnabled(adapter.getSelectedTags().size() != 0);
            }
        });
    }

    @Override
    public void onTagsLoaded(List<TagBean> bean) {
        // Each index of the new list gets an explicit false entry, so five tags set keys 0 to 4.
        // This way no earlier selection carries over before the data is swapped in.
        for (int i = 0; i < bean.size(); i++)
            adapter.getSelectedStates().put(i, false);
        adapter.setNewInstance(bean);
    }

    @Override
    public void initObservers() {
        adapter = new TagAdapter(tags);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.addItemDecoration(new PhotoItemDecoration1(getResources().getDimensionPixelOffset(com.evritec.orangerabbitplanet.R.dimen.default_second_margin)));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        rightView.setText("保存");
        titleView.setText("选择你的标签");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Starts disabled so nothing can be saved before a tag is chosen.
        setRightViewEnabled(false);
    }

    @OnClick({R.id.right_tv})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.right_tv) {
            // selected tag ids are converted to a list of Long through a JSON round trip
            List<Long> tags = JSON.parseArray(JSON.toJSONString(adapter.getSelectedTags()), Long.class);
            Intent intent = new Intent();
            intent.putExtra("tag", (Serializable) tags);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED and no "tag" extra.
     */
    private void onBackClick(View view){
        finish();
    }


}
