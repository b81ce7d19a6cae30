/*
 * Lets the user search for users by keyword and switch each result's admin status in a room. The
 * room id from the intent goes to the presenter. A search button press or a base-class load
 * request calls searchAdmins with the current keyword and page. The presenter answers through
 * onAdminPageLoaded, which fills dataList2, the list the adapter was built on. Tapping a row
 * stores its index in dealPosition and sends an add or remove request. The matching callback then
 * changes that row's status and clears the index.
 */
package com.evritec.orangerabbitplanet.mvp.ui.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomAdministratorBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivitySearchCustomerBinding
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration

import app.base.BaseLoadMoreActivity
import app.common.toast.ToastUtil
import app.presenter.RoomAdminPresenter
import app.room.callback.CountCallback
import app.ui.adapter.AdministratorAdapter
import app.view.RoomAdminCallback

class SearchCustomerActivity : BaseLoadMoreActivity<ActivitySearchCustomerBinding, RoomAdminPresenter, RoomAdministratorBean, AdministratorAdapter>(), View.OnClickListener, RoomAdminCallback {

    /**
     * Trimmed text of the input box; it stays null until the first edit, and no search is sent
     * while it is null or empty.
     */
    private var keyword: String? = null
    /**
     * Index in dataList2 of the row whose add or remove request is in flight, or -1 when there is
     * none; both result callbacks read the row at this index.
     */
    private var dealPosition = -1

    /**
     * This is the same list the adapter is built on, so clearing and refilling it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private val dataList2 = ArrayList<RoomAdministratorBean>()

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        super.initIntentData()
        presenter?.setRoomId(intent.getStringExtra("jump_id"))
    }

    override fun initEvents() {
        findViewById<EditText>(R.id.input_edt)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Trimming drops leading and trailing spaces and control characters, so input of
                // only spaces gives an empty keyword and hides the clear icon.
                keyword = text.trim { it <= ' ' }
                findViewById<ImageView>(R.id.clear_img)?.visibility = if (TextUtils.isEmpty(keyword)) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable) {}
        })

        adapter?.setListener(object : CountCallback {
            override fun onCount(position: Int) {
                dealPosition = position
                val bean = dataList2[position]
                // A status of 1 means the user is already an admin, so a request to remove is
                // sent; any other value sends a request to add. For example, status 1 with id 42
                // calls removeAdmin("42").
                if (bean.status == 1) {
                    presenter?.removeAdmin("" + bean.id)
                } else {
                    presenter?.addAdmin("" + bean.id)
                }
            }
        })
    }

    override fun onAdminPageLoaded(pageBean: PageBean<ArrayList<RoomAdministratorBean>>) {
        val records = pageBean.records

        // A fresh search replaces the whole list; the empty view shows only when page 1 returns no
        // records.
        if (!loadingMore) {
            if (page == 1 && records.size == 0) {
                statusView.showEmpty()
            } else {
                statusView.showContent()
            }

            dataList2.clear()
            dataList2.addAll(records)
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            // When the current page equals the page count, as with current 3 of pages 3,
            // loadMoreEnd stops the list from asking for more.
            if (pageBean.current == pageBean.pages) {
                if (adapter != null) {
                    val module = adapter!!.loadMoreModule
                    module?.loadMoreEnd()
                }
            }
        } else {
            // On a load-more result, the records are appended through the adapter instead of
            // replacing dataList2.
            if (pageBean.current == pageBean.pages) {
                if (adapter != null) {
                    val module = adapter!!.loadMoreModule
                    module?.loadMoreComplete()
                    val module2 = adapter!!.loadMoreModule
                    module2?.loadMoreEnd()
                    adapter!!.addData(records)
                }
                complete()
            } else {
                if (adapter != null) {
                    val module = adapter!!.loadMoreModule
                    module?.loadMoreComplete()
                    adapter!!.addData(records)
                }
            }
        }
    }

    override fun initObservers() {
        // The adapter must exist before super.initObservers runs and before the row listener is
        // attached; otherwise the null-safe calls skip it.
        adapter = AdministratorAdapter(dataList2)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(DefaultDecoration(this, 20))
        recycler.adapter = adapter
        super.initObservers()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "添加管理员"
        setSupportActionBar(toolbar)
        val tv_back = toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
        tv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Pull-to-refresh is turned off, so results come only from the search button or load more.
        mRefreshLayout.isEnabled = false
    }

    override fun onAdminRemoved(success: Boolean) {
        if (!success) {
            return
        }
        ToastUtil.showToast("添加成功")
        val bean = dataList2[dealPosition]
        bean.status = 0
        adapter?.notifyDataSetChanged()
        dealPosition = -1
    }

    @OnClick(2131297754, 2131296643)
    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the text fires onTextChanged, which empties the keyword and hides this
            // icon.
            com.evritec.orangerabbitplanet.spacetime.R.id.clear_img -> findViewById<EditText>(R.id.input_edt)?.setText(null)
            R.id.search_btn -> {
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showToast("请输入你想找到的用户名或者ID")
                    return
                }
                presenter?.searchAdmins(keyword!!, page)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // A load request from the base class does nothing until a keyword has been entered.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        presenter?.searchAdmins(keyword!!, page)
    }

    override fun onAdminAdded(success: Boolean) {
        if (!success) {
            return
        }
        ToastUtil.showToast("添加成功")
        // The add succeeded, so the pending row is marked as an admin (status 1) and the pending
        // index is reset.
        val bean = dataList2[dealPosition]
        bean.status = 1
        adapter?.notifyDataSetChanged()
        dealPosition = -1
    }
}
