/*
 * Runs the group management screen. It loads the group's extra settings by the id in the launching
 * intent and shows two switches, for name editing and member adding, plus an entry to change the
 * group owner. The switches are inverted: checked means the permission is off. Each switch
 * listener detaches itself after its first toggle and is attached again only when
 * showGroupExtraInfo runs. A successful owner change closes this screen with RESULT_OK and
 * "jump_type" true, which makes the calling screen reload.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.station.view.ChatGroupExtraView
import app.presenter.GroupInfoPresenter
import com.kyleduo.switchbutton.SwitchButton
import com.evritec.component.core.model.entity.ChatGroupExtraInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityChatGroupManageBinding

class ChatGroupManageActivity : BaseActivity<ActivityChatGroupManageBinding, GroupInfoPresenter>(), ChatGroupExtraView {

    companion object Launcher {
        /**
         * The group id travels under "jump_id"; requestCode identifies the reply to the caller.
         */
        fun start(context: Activity, tId: String, requestCode: Int) {
            context.startActivityForResult(Intent(context, ChatGroupManageActivity::class.java).putExtra("jump_id", tId), requestCode)
        }
    }

    /**
     * Matched in onActivityResult for the owner selection screen's reply.
     */
    private val masterSelRequestCode = 4097

    // Views looked up by id, kept so each id is only searched once
    private var viewCache: HashMap<Int, View?>? = null

    override fun initAdapter() {
        // groupId must be set before loadGroupInfo, which loads by it.
        presenter?.groupId = intent.getStringExtra("jump_id")
        presenter?.loadGroupInfo()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "群管理"
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    override fun initRefreshLayout() {
        setupMasterChange()
    }

    /**
     * The switches are set before the listeners are attached, so displaying loaded values sends no
     * update. For example, updateName true leaves the name switch unchecked, and turning it on
     * sends updateGroupSettings(false, null).
     */
    override fun showGroupExtraInfo(data: ChatGroupExtraInfo) {
        (cachedView(R.id.name_switch_btn) as SwitchButton).setChecked(!data.updateName)
        (cachedView(R.id.add_member_switch_btn) as SwitchButton).setChecked(!data.addMember)

        (cachedView(R.id.name_switch_btn) as SwitchButton).setOnCheckedChangeListener { _, isChecked ->
            (cachedView(R.id.name_switch_btn) as SwitchButton).setOnCheckedChangeListener(null)
            showDefaultLoading()
            // The listener has already removed itself, so further toggles send nothing until
            // showGroupExtraInfo attaches it again.
            presenter?.updateGroupSettings(!isChecked, null)
        }

        (cachedView(R.id.add_member_switch_btn) as SwitchButton).setOnCheckedChangeListener { _, isChecked ->
            (cachedView(R.id.add_member_switch_btn) as SwitchButton).setOnCheckedChangeListener(null)
            showDefaultLoading()
            // The name slot is passed as null and only the member-adding value is given.
            presenter?.updateGroupSettings(null, !isChecked)
        }
    }

    private fun setupMasterChange() {
        (cachedView(R.id.tv_master_change) as TextView).setOnClickListener {
            ChatGroupMasterSelActivity.start(this, presenter?.groupId ?: "", masterSelRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data != null) {
            if (requestCode == masterSelRequestCode) {
                // The flag is passed upward, so ChatGroupEditActivity refreshes after this screen
                // closes.
                val ok = data.getBooleanExtra("jump_type", false)
                if (ok) {
                    val intent = Intent().apply {
                        putExtra("jump_type", true)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Works like the cache in ChatGroupEditActivity: a null result counts as a miss and is looked
     * up again on every call.
     */
    fun cachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun getDelayDismissTime(): Long {
        return 0L
    }

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun hideLoading() {
        onActionCompleted()
    }
}
