/*
 * Runs the chat group settings screen. It reads the group id from the launching intent and hands
 * it to the presenter. Until the presenter calls back through showGroupInfo, showGroupName and
 * showNotifyType, the screen shows placeholder values. Which buttons appear and what they do
 * depend on the group info flags isOwner, addMember and updateName, so the layout chosen in
 * showGroupInfo and the click handlers in setupListeners must stay in step. The member picker and
 * the management screen are opened for results, and their replies lead to an add-member call or a
 * refresh. Quitting or dismissing the group returns RESULT_OK with "jump_type" set to true.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat

import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.toast.ToastUtil
import app.station.view.ChatGroupView
import com.kyleduo.switchbutton.SwitchButton
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.evritec.component.core.model.entity.ChatGroupInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityChatGroupEditBinding
import com.evritec.orangerabbitplanet.mvp.presenter.ChatGroupEditPresenter
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity

class ChatGroupEditActivity : BaseActivity<ActivityChatGroupEditBinding, ChatGroupEditPresenter>(), ChatGroupView {

    companion object Launcher {
        /**
         * Passes the group id under "jump_id". The caller's requestCode identifies the reply,
         * which carries "jump_type" true once the group has been quit or dismissed.
         */
        fun start(context: Activity, tId: String, requestCode: Int) {
            val intent = Intent(context, ChatGroupEditActivity::class.java)
            intent.putExtra("jump_id", tId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Matched in onActivityResult to tell the member picker's reply apart from the management
     * screen's reply.
     */
    private val memberSelRequestCode = 4097
    private val manageRequestCode = 4098

    private var arrowNextIcon: Drawable? = null

    // Views looked up by id, kept so each id is only searched once
    private var viewCache: HashMap<Int, View?>? = null

    override fun initAdapter() {
        // The session id must be set first, because the placeholder in showGroupInfo(null)
        // displays it and refreshGroupInfo loads by it.
        presenter?.sessionId = intent.getStringExtra("jump_id")
        showGroupInfo(null)
        showDefaultLoading()
        presenter?.refreshGroupInfo()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    /**
     * Sends the same result as onGroupDismissed, so the caller learns the group is gone but not
     * which of the two actions removed it.
     */
    override fun onGroupQuit() {
        val intent = Intent().apply {
            putExtra("jump_type", true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onGroupDismissed() {
        val intent = Intent().apply {
            putExtra("jump_type", true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showGroupName(name: String) {
        (cachedView(R.id.tv_name_value) as TextView).text = name
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "群聊设置"
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Checked means muted. setCheckedNoEvent keeps the switch listener from firing, so showing the
     * loaded state does not send a new mute request.
     */
    override fun showNotifyType(type: TeamMessageNotifyTypeEnum) {
        (cachedView(R.id.push_switch_btn) as SwitchButton).setCheckedNoEvent(type == TeamMessageNotifyTypeEnum.Mute)
    }

    override fun initRefreshLayout() {
        arrowNextIcon = ContextCompat.getDrawable(this@ChatGroupEditActivity, R.drawable.arrow_next_icon)
        if (arrowNextIcon != null) {
            arrowNextIcon?.setBounds(0, 0, arrowNextIcon!!.minimumWidth, arrowNextIcon!!.minimumHeight)
        }
        (cachedView(R.id.push_switch_btn) as SwitchButton).setChecked(false)

        (cachedView(R.id.recycler) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (cachedView(R.id.recycler) as RecyclerView).adapter = presenter?.memberAdapter
        // Listeners are attached only after the switch is reset with setChecked(false), so that
        // reset does not trigger muteTeam2.
        setupListeners()
    }

    private fun setupListeners() {
        (cachedView(R.id.tv_name_value) as TextView).setOnClickListener {
            // Does nothing until the presenter has loaded groupInfo. Only the owner or a member
            // with updateName gets the edit dialog.
            presenter?.groupInfo?.let { groupInfo ->
                if (groupInfo.isOwner || groupInfo.updateName) {
                    presenter?.showNameEditDialog()
                } else {
                    ToastUtil.showToast("无此权限")
                }
            }
        }

        (cachedView(R.id.tv_manage_title) as TextView).setOnClickListener {
            ChatGroupManageActivity.start(this, presenter?.sessionId ?: "", manageRequestCode)
        }

        (cachedView(R.id.push_switch_btn) as SwitchButton).setOnCheckedChangeListener { _, isChecked ->
            if (null != presenter && presenter?.groupInfo != null) {
                // Sent only after group info has loaded, so early toggles before loading are
                // ignored. isChecked true asks for muting, matching showNotifyType.
                showDefaultLoading()
                presenter?.muteTeam2(isChecked)
            }
        }

        (cachedView(R.id.tv_opt1) as TextView).setOnClickListener {
            // tv_opt1 is visible only for the owner, where it dismisses the group, or for
            // addMember members, where it quits, as labelled in showGroupInfo.
            presenter?.groupInfo?.let { groupInfo ->
                if (groupInfo.isOwner) {
                    presenter?.showDismissDialog()
                } else if (groupInfo.addMember) {
                    presenter?.showQuitDialog()
                }
            }
        }

        (cachedView(R.id.tv_opt2) as TextView).setOnClickListener {
            // Mirrors showGroupInfo: with owner or addMember rights tv_opt2 adds members.
            // Otherwise it is labelled as the quit action, which the else branch performs.
            presenter?.groupInfo?.let { groupInfo ->
                if (groupInfo.isOwner || groupInfo.addMember) {
                    ChatGroupMemberSelActivity.startWithJumpId(
                        this,
                        null,
                        presenter?.sessionId,
                        memberSelRequestCode
                    )
                } else {
                    presenter?.showQuitDialog()
                }
            }
        }

        (cachedView(R.id.tv_report) as TextView).setOnClickListener {
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("jump_id", presenter?.groupInfo?.tid)
            // The report screen receives the group tid plus type 3.
            intent.putExtra("jump_type", 3)
            startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showGroupInfo(info: ChatGroupInfo?) {
        // With no info yet, the screen shows the session id, hides both action buttons and shows a
        // member count of zero.
        if (null == info) {
            (cachedView(R.id.tv_id_value) as TextView).text = presenter?.sessionId ?: ""
            (cachedView(R.id.tv_opt1) as TextView).visibility = View.GONE
            (cachedView(R.id.tv_opt2) as TextView).visibility = View.GONE
            (cachedView(R.id.tv_member_num) as TextView).text = "0人"
        } else {
            (cachedView(R.id.tv_id_value) as TextView).text = info.tid
            (cachedView(R.id.tv_name_value) as TextView).text = info.tname ?: ""
            // For example, a non-owner without addMember gets tv_opt1 hidden and tv_opt2
            // relabelled as quit. The manage entry is shown only to the owner.
            if (info.isOwner) {
                (cachedView(R.id.tv_opt1) as TextView).apply {
                    visibility = View.VISIBLE
                    text = "解除群聊"
                }
                (cachedView(R.id.tv_opt2) as TextView).text = "添加成员"
                (cachedView(R.id.tv_manage_title) as TextView).visibility = View.VISIBLE
            } else {
                if (info.addMember) {
                    (cachedView(R.id.tv_opt1) as TextView).apply {
                        visibility = View.VISIBLE
                        text = "退出群聊"
                    }
                    (cachedView(R.id.tv_opt2) as TextView).text = "添加成员"
                } else {
                    (cachedView(R.id.tv_opt1) as TextView).visibility = View.GONE
                    (cachedView(R.id.tv_opt2) as TextView).text = "退出群聊"
                }
                (cachedView(R.id.tv_manage_title) as TextView).visibility = View.GONE
            }
            (cachedView(R.id.tv_opt2) as TextView).visibility = View.VISIBLE
            (cachedView(R.id.tv_member_num) as TextView).text = "${info.tnumber}人"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data != null) {
            if (requestCode == memberSelRequestCode) {
                // The picker returns a serialized list of numeric ids that is joined with commas,
                // so [12, 34, 56] becomes "12,34,56". A missing or empty list returns before any
                // loading or request.
                val device = data.getSerializableExtra("jump_data") as ArrayList<*>?
                if (device == null || device.isEmpty()) {
                    return
                }
                val builder = StringBuilder()
                val dataIterator = device.iterator()
                var dataN = 0
                while (dataIterator.hasNext()) {
                    dataN++
                    val d = dataIterator.next() as Number
                    builder.append(d.toLong())
                    // dataN counts the elements taken so far, so a comma follows every element
                    // except the last.
                    if (dataN < device.size) {
                        builder.append(",")
                    }
                }
                showDefaultLoading()
                presenter?.addMembers(builder.toString())
            } else if (requestCode == manageRequestCode) {
                // The management screen sets this flag after a successful change made in its own
                // sub-screen, so the group info is reloaded.
                val ok = data.getBooleanExtra("jump_type", false)
                if (ok) {
                    showDefaultLoading()
                    presenter?.refreshGroupInfo()
                }
            }
        }
    }

    /**
     * The map is created on first use. A null lookup result is stored, but since null is treated
     * as a miss, an id that is absent from the layout is searched again on every call.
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

    override fun getActivity(): FragmentActivity {
        return this
    }

    /**
     * Loading is ended through the base class's onActionCompleted.
     */
    override fun hideLoading() {
        onActionCompleted()
    }
}
