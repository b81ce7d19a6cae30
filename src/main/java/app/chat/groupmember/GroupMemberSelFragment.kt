/*
 * Lists group members for selection inside the member-selection activity, with a search by
 * keyword. initWidget copies the tab item and group id from the arguments into the presenter, and
 * initData attaches the presenter's adapter to the list. Each keyword edit, clear, search action
 * or pull-to-refresh asks the presenter to reload. When the presenter calls showFriendEmpty, each
 * friend's selected flag is synced from the activity's selected ids, and showFriendState passes
 * selection changes back to the activity.
 */
package app.chat.groupmember

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ContainerChatGroupMemberSelBinding
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatGroupMemberSelActivity
import app.base.BaseFragment
import app.presenter.MemberSelectPresenter
import app.station.view.AllFriendView
import kotlinx.android.synthetic.main.container_chat_group_member_sel.*

class GroupMemberSelFragment : BaseFragment<ContainerChatGroupMemberSelBinding, MemberSelectPresenter>(), AllFriendView {
    fun initEvents() {
        refresh.setOnRefreshListener {
            mPresenter?.refresh()
        }
        input_edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke, so each edit swaps the clear icon and starts a new query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    //没有文字图片置灰，且不可点击
                    clear_img.setClickable(false)
                    clear_img.setImageResource(R.drawable.new_gary_search_icon)
                } else {
                    //有文字显示图片，且可点击
                    clear_img.setClickable(true)
                    clear_img.setImageResource(R.drawable.small_clear_edt_icon)
                }
                // Trims characters at or below a space from both ends, e.g. "  Tom " becomes
                // "Tom". The keyword must be stored before loadData, because the refresh reads it
                // from the presenter.
                mPresenter?.keyword = s.toString().trim { it <= ' ' }
                loadData()
            }
        })
        clear_img.setOnClickListener {
            // setText(null) also fires onTextChanged with empty text, which resets the keyword and
            // greys out the icon before this reload.
            input_edt.setText(null)
            loadData()
        }
        input_edt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadData()
                    hideSoftInput()
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search runs.
                return false
            }
        })
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun getHostActivity(): FragmentActivity? {
        return activity
    }

    override fun hideLoading() {
        // Stops the pull-to-refresh spinner once the presenter has finished loading.
        refresh.setRefreshing(false)

    }

    override fun initData() {
        // The presenter owns the adapter and its data. If mPresenter is null, the list gets no
        // adapter and loadData does nothing.
        recycler.setLayoutManager(LinearLayoutManager(getHostActivity()))
        recycler.setAdapter(mPresenter?.adapter)
        loadData()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        // Copies the values written by create into the presenter. A missing bundle leaves both
        // values null.
        mPresenter?.titleItem = arguments?.getSerializable("jump_entity") as VpTitleItem?
        mPresenter?.groupId = arguments?.getString("jump_id")
        // For a tab item of type 3 the search bar is hidden, so no keyword can be typed there.
        if (mPresenter?.titleItem?.type == 3) {
            fl_search.visibility = View.GONE
        }
        input_edt.hint = "输入昵称查找"
        initEvents()
    }

    override fun loadData() {
        mPresenter?.refresh()
    }

    override fun showFriendEmpty() {
        //同步选中状态
        if(getActivity() is ChatGroupMemberSelActivity) {
            val selectedIds = (getActivity() as ChatGroupMemberSelActivity).getSelectedIds()
            mPresenter?.friends?.forEach {
                it.isSelect = selectedIds.contains(it.id)
            }
        }
        mPresenter?.adapter?.notifyDataSetChanged()
    }

    // Sends a member's new selection state to the host activity. Under any other host nothing
    // happens.
    override fun showFriendState(data: AllFriendBean, isSelect: Boolean) {
        if(getActivity() is ChatGroupMemberSelActivity) {
            (getActivity() as ChatGroupMemberSelActivity).onMemberSelected(data, isSelect)
        }
    }

    companion object {
        /**
         * These keys must match the ones read in initWidget.
         */
        fun create(item: VpTitleItem, id:String?): GroupMemberSelFragment {
            return GroupMemberSelFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("jump_entity", item)
                bundle.putString("jump_id", id)
                arguments = bundle
            }
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
