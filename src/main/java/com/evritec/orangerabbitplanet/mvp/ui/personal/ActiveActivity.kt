/*
 * Hosts the platform activity list: it sets the title, makes the back button finish the screen and
 * loads an ActiveListFragment into the container.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.widget.TextView

import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityActiveBinding

import app.active.list.ActiveListFragment
import app.mvp.base.BasePresenter2

class ActiveActivity : BaseActivity<ActivityActiveBinding,  BasePresenter2<*>>() {

    private var contentFragment: ActiveListFragment? = null
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        titleTv.text = "平台活动"
        (findViewById<TextView>(R.id.tv_back)).setOnClickListener{
            finish()
        }
        // A new fragment is created and loaded each time initRefreshLayout runs.
        contentFragment = ActiveListFragment()
        contentFragment?.let {
            loadRootFragment(com.evritec.orangerabbitplanet.spacetime.R.id.fl_container, it)
        }
    }
}
