/*
 * Shows the guard member list of the user whose id comes in the intent extra, with a bottom bar
 * that opens GuardActivity. loadData asks the presenter for the list, and the results come back
 * through onMyGuardListLoaded and onGuardEntityLoaded. Both of those set the text of open_tv, and
 * onClick reads that text back to choose the jump_type sent to GuardActivity. When GuardActivity
 * returns RESULT_OK for request code 22, the whole list is loaded again.
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evritec.component.core.model.entity.GuardEntity
import com.evritec.component.core.model.entity.MyGuardBean
import com.evritec.orangerabbitplanet.R
import app.base.BaseLoadMoreActivity
import com.evritec.orangerabbitplanet.databinding.ActivityNewOtherGuardBinding
import app.view.MyGuardListCallback
import app.presenter.RoomSearchPresenter
import app.ui.adapter.MyGuardAdapter
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import butterknife.OnClick
import kotlinx.android.synthetic.main.activity_new_other_guard.*

class GuardMemberListActivity :
    BaseLoadMoreActivity<ActivityNewOtherGuardBinding, RoomSearchPresenter, MyGuardBean, MyGuardAdapter>(),
    MyGuardListCallback, View.OnClickListener {

    // Read lazily on first use, so the value can be null when the extra is absent.
    private val userId by lazy { intent.getStringExtra("user_id") }
    private val userNickname by lazy { intent.getStringExtra("nickname") }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initObservers() {
        // The adapter is built over dataList, which onMyGuardListLoaded refills from the adapter's
        // own data.
        adapter = MyGuardAdapter(dataList)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        super.initObservers()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "守护骑士团"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener {
                this.finish()
            }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Pull-to-refresh is switched off, so the list reloads only through loadData, for example
        // after GuardActivity returns.
        mRefreshLayout.setEnabled(false)
    }
    override fun loadData() {
        super.loadData()
        presenter?.searchRooms(userId)
        // The bottom bar is hidden when viewing one's own guard list
        if (userId == app.common.session.userId){
            bottom_layout?.visibility=View.GONE
        }
    }

    override fun initEvents() {
        adapter?.setOnItemClickListener { _, view, position ->
            val user = adapter?.data!![position]
            // Only items with a positive id open a profile; items whose id is zero or less ignore
            // taps.
            if (user.id > 0) UserInfoActivityNew.start(
                this@GuardMemberListActivity,
                adapter?.data!![position].id.toString()
            )
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onGuardEntityLoaded(entity: GuardEntity) {
        // onClick compares open_tv against these exact labels, so any change to a label here must
        // be matched there.
        if (entity.isGuard) {
            open_tv?.text = "查看守护"
            index_tv?.text = "你好，尊贵的骑士，你正在守护着Ta哦！"
        } else {
            open_tv?.text = "开通守护"
            index_tv?.text = "加入守护骑士团，守护你心爱的Ta吧！"
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent returns early, even when the result code is RESULT_OK.
        if (data == null) return
        // 22 is the request code that both onClick branches use when they launch GuardActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            loadData()
        }
    }

    @OnClick(R.id.iv_notice, R.id.open_tv)
    override fun onClick(view: View) {
        when (view.id) {
            com.evritec.orangerabbitplanet.spacetime.R.id.iv_notice -> {
                startActivity(Intent(this@GuardMemberListActivity, GuardExplainActivity::class.java))
            }
            com.evritec.orangerabbitplanet.spacetime.R.id.open_tv -> {
                // The activity's own intent is reused, so its extras such as user_id and nickname
                // go to GuardActivity along with jump_type; false means open, true means view.
                if (open_tv?.text.toString() == "开通守护") {
                    intent.putExtra("jump_type", false)
                    startActivityForResult(intent.setClass(this@GuardMemberListActivity, GuardActivity::class.java),22)
                } else if (open_tv?.text.toString() == "查看守护") {
                    intent.putExtra("jump_type", true)
                    startActivityForResult(intent.setClass(this@GuardMemberListActivity, GuardActivity::class.java),22)

                }
            }

        }
    }
    @SuppressLint("SetTextI18n")
    override fun onMyGuardListLoaded(pageBean: MutableList<MyGuardBean>) {
        // An empty list sets the open label here; only a non-empty list goes on to call
        // loadRoomsByKey.
        if (pageBean.size == 0) {
            open_tv?.text = "开通守护"
            index_tv?.text = "成为Ta的第一位守护骑士吧！"
        } else {
            presenter?.loadRoomsByKey(userId)
        }
        // The count is taken before the placeholder is added, so an empty list shows (0) although
        // one row is drawn, and three members show (3).
        top_index_tv?.text = "${userNickname}的守护骑士团" + "(${pageBean.size})"
        statusView.showContent()
        // An empty list still shows one placeholder item
        if (pageBean.size == 0) {
            pageBean.add(MyGuardBean())
        }
        adapter?.setNewInstance(pageBean)
        adapter?.notifyDataSetChanged()
        adapter?.loadMoreModule?.loadMoreComplete()
        // The full list arrives as one page, so load-more is marked ended straight away and no
        // next page is requested.
        adapter?.loadMoreModule?.loadMoreEnd()
        // dataList is refilled from adapter.data so that the two hold the same items.
        dataList?.clear()
        adapter?.data?.let { dataList?.addAll(it) }
    }

}
