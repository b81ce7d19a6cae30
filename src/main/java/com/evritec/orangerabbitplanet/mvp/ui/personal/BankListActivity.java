/*
 * Shows a list of bank cards in a RecyclerView and offers to unbind or add a card. initObservers
 * builds the adapter over the shared bankList and attaches it. initEvents then hooks the adapter's
 * unbind callback, so it needs initObservers to have run first. Unbinding asks for confirmation
 * before a row is removed, and the add button opens BindBankActivity.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityBankListBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.ui.adapter.BankListAdapter;
import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;
import app.mvp.base.BasePresenter2;
import app.common.toast.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已绑定银行卡列表页面
 */
public class BankListActivity extends BaseActivity<ActivityBankListBinding, BasePresenter2> implements View.OnClickListener {


    @BindView(R.id.recycler)
    public RecyclerView recycler;
    public BankListAdapter adapter;
    public List<String> bankList = new ArrayList<>();

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        // Sets the title and the right-hand label, installs the toolbar as the action bar, and
        // makes the toolbar's back view close the page.
        titleView.setText("选择银行卡");
        rightView.setText("保存");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(v -> goBack(v));
    }

    @Override
    public void initObservers() {
        // The adapter is built on bankList itself, and the same list is passed again to
        // setNewInstance, so the adapter and the activity work on one list object.
        adapter = new BankListAdapter(bankList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DefaultDecoration(this, 20));
        recycler.setAdapter(adapter);
        super.initObservers();

        bankList.add("11");
        bankList.add("11");
        bankList.add("11");
        bankList.add("11");

        adapter.setNewInstance(bankList);
    }

    @Override
    public void initEvents() {
        // The callback hands over the tapped row's position, which the confirm dialog captures and
        // acts on only if the user confirms.
        adapter.setUnbindListener((position) -> showDeleteConfirm(position));

    }

    private void showDeleteConfirm(int position) {

        DialogManager.getInstance().showSimpleConfirm(BankListActivity.this, null, "确定要解绑已绑定的银行卡吗？", true, new ConfirmCallback() {
            @Override
            public void onEnsure() {
                // Runs only on confirm. The position is the one captured when the dialog opened,
                // so it must still name the same row at this point.
                adapter.removeAt(position);
            }

            @Override
            public void onCancel() {
                Dialogs.show(this);
            }
        });
    }

    @Override
    @OnClick(com.evritec.orangerabbitplanet.R.id.add_bank_btn)
    public void onClick(View v) {
        // Only add_bank_btn is handled; any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case com.evritec.orangerabbitplanet.R.id.add_bank_btn:
                navigateTo(BindBankActivity.class, null);
                break;
        }
    }

    private void goBack(View v) {
        finish();
    }

}
