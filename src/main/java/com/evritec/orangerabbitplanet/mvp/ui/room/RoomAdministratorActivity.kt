/*
 * Shows a room's administrators in a list, lets the user remove one or open the add dialog, and
 * returns the updated count to the caller. The intent supplies the starting count, the maximum and
 * two room ids, and the ids go to the presenter. Each onResume asks the presenter to load admins,
 * which arrive in onRoomAdminsLoaded. A removal stores the row index in selectedPosition before
 * calling removeAdmin, so onRoomAdminToggled knows which row to drop. Both paths end in
 * updateAdminCount, which recounts the rows and refreshes the add button, the remaining-count text
 * and the empty hint.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.evritec.component.core.model.entity.RoomAdministratorBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomAdminostratorBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomAdministratorPresenter

import app.ui.adapter.RoomAdministratorAdapter

import kotlinx.android.synthetic.main.activity_room_adminostrator.*

import org.simple.eventbus.EventBus
import app.view.RoomAdminListCallback
import app.room.callback.CountCallback
import app.bean.EmptyStub

class RoomAdministratorActivity : BaseActivity<ActivityRoomAdminostratorBinding, RoomAdministratorPresenter>(), RoomAdminListCallback {
    private var adminCount: Int = 0
    /**
     * The upper limit read from the intent; it is 0 when the extra is absent.
     */
    private var maxAdminCount: Int = 0
    private var adapter: RoomAdministratorAdapter? = null
    private val _data = mutableListOf<RoomAdministratorBean>()
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        adminCount = intent.getIntExtra("jump_data", 0)
        maxAdminCount = intent.getIntExtra("jump_extra_option", 0)
        presenter?.roomId = intent.getStringExtra("jump_id")
        presenter?.listRoomId = intent.getStringExtra("jump_extra_option_01")
    }

    @SuppressLint("SetTextI18n")
    override fun initAdapter() {
        super.initAdapter()
        // Runs before any load, so it uses the intent counts: 2 of 5 gives 3 remaining, with add
        // enabled and the hint hidden.
        updateAddButton()
    }

    override fun initObservers() {
        // The adapter is created here and is null before this, so earlier ?. calls on it do
        // nothing.
        adapter = RoomAdministratorAdapter(_data)
        recycler.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_12)?.let {
            itemDecoration.setDrawable(it)
            recycler?.addItemDecoration(
                itemDecoration
            )
        }
        recycler.adapter = adapter
        super.initObservers()
    }

    override fun initEvents() {
        adapter?.setCallback(object : CountCallback {
            override fun onCount(count: Int) {
                // The index is stored before the request so onRoomAdminToggled can remove this row
                // once the presenter reports success.
                selectedPosition = count
                adapter?.data?.takeIf { it.size>0 }?.also {
                    if(count>=0) {
                        presenter?.removeAdmin("${it[count].id}")
                    }
                }
            }
        })
        rightView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter?.showAddDialog()
            }
        })
        tv_add.setOnClickListener {
            presenter?.showAddDialog()
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "管理员"
        rightView.text = "添加"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent()
                // Returns the current row count as jump_data, or 0 when there is no adapter, so
                // the caller can refresh its count.
                intent.putExtra("jump_data", adapter?.data?.size?:0)
                setResult(RESULT_OK,intent)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadAdmins()
    }

    override fun onDestroy() {
        // Posts an EmptyStub on the default EventBus only while the presenter reports itself busy.
        if (presenter?.busy == true)
            EventBus.getDefault().post(EmptyStub())
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onRoomAdminsLoaded(data: java.util.ArrayList<RoomAdministratorBean>) {
        adapter?.setNewInstance(data)
        updateAdminCount()
    }

    var selectedPosition = -1
    override fun onRoomAdminToggled(isSuccess: Boolean) {
        if (!isSuccess) return
        // Drops a row only if one was selected; the reset after it keeps a later success from
        // deleting another row.
        selectedPosition.takeIf { it>=0 }?.also {
            adapter?.removeAt(selectedPosition)
        }
        selectedPosition = -1
        updateAdminCount()
    }

    @SuppressLint("SetTextI18n")
    private fun updateAdminCount() {
        adminCount = adapter?.data?.size ?: 0
        updateAddButton()
    }

    @SuppressLint("SetTextI18n")
    private fun updateAddButton() {
        // Disabled only when the count equals the maximum: a maximum of 3 with 3 admins disables
        // it and shows 0 remaining.
        if (adminCount == maxAdminCount) {
            setRightViewEnabled(false)
        } else {
            setRightViewEnabled(true)
        }
        num_tv.text = "还可设置${maxAdminCount - adminCount}名管理员"
        // The add hint appears only when the list is empty.
        if (adminCount == 0) {
            ll_add.visibility = View.VISIBLE
        } else {
            ll_add.visibility = View.GONE
        }
    }

    override fun onBackPressedSupport() {
        val intent = Intent()
        intent.putExtra("jump_data", adapter?.data?.size?:0)
        setResult(RESULT_OK,intent)
        super.onBackPressedSupport()
        finish()
    }
}
