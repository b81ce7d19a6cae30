/*
 * Shows a pull-to-refresh list of members for one dynamic, whose id arrives as the "jump_id"
 * intent extra. The presenter owns both the data and the adapter. initIntentData hands the id to
 * the presenter, initAdapter starts the first page load with the spinner already shown, and
 * refresh reloads through the presenter. showMembers only stops the spinner, because the rows
 * reach the screen through the presenter's adapter.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.presenter.MemberListPresenter2
import app.view.MemberListView

import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityDynamicPraiseListBinding

import kotlinx.android.synthetic.main.activity_dynamic_praise_list.*

/**
 * 动态点赞列表
 */
class DynamicPraiseListActivity : BaseActivity<ActivityDynamicPraiseListBinding, MemberListPresenter2>(),
    MemberListView {

    companion object {
        /**
         * A null context starts nothing. A null id is stored as a null extra, so initIntentData
         * reads it back as 0.
         */
        fun start(context: Context?, dynamicId: Long?) {
            val intent = Intent(context, DynamicPraiseListActivity::class.java)
            intent.putExtra("jump_id", dynamicId)
            context?.startActivity(intent)
        }
    }


    override fun initAdapter() {
        super.initAdapter()
        // The spinner is shown before the first request, and showMembers turns it off when the
        // presenter reports back.
        refresh?.isRefreshing = true
        presenter?.getPageData()
    }



    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {

        // If the extra is missing, the presenter gets 0 as its target.
        presenter?.targetId = intent.getLongExtra("jump_id", 0L)
    }

    override fun initEvents() {

        refresh.setOnRefreshListener {

            presenter?.refresh()
        }
    }

    override fun showMembers(bean: PageBean<ArrayList<MemberItem>>?) {

        // The bean is not read here, since the list contents are held by the presenter's adapter.
        refresh?.isRefreshing = false

    }

    override fun getDelayDismissTime(): Long = 0

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text= "喜欢"
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })
    }


    override fun initRefreshLayout() {
        super.initRefreshLayout()

        recycler.layoutManager = LinearLayoutManager(this)
        // The same adapter instance the presenter fills is attached, so presenter updates appear
        // without the activity copying data.
        recycler.adapter = presenter?.adapter
    }

    override fun getTitleStyle(): TitleStyle = TitleStyle.Lighter
}
