/*
 * Lets the user pick exactly one member of a chat group and hand group ownership to that member.
 * loadMembers fetches the members of groupId, filtered by keyword, converts each one to an
 * AllFriendBean and appends it to the list that backs the adapter. The adapter's row click keeps a
 * single selectedMember and reports it to the view. transferOwner then sends groupId and the
 * selected member's id. Both requests hide the loading indicator when they end, whether they
 * succeed or fail, and onDestroy drops the list and the adapter.
 */
package app.presenter

import android.annotation.SuppressLint
import android.widget.ImageView
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.toast.ToastUtil
import app.ui.adapter.FriendSelectAdapter
import app.station.view.FriendSelectView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.ChatGroupMember
import com.evritec.orangerabbitplanet.R

class GroupOwnerTransferPresenter(private val friendService: ApiRepository) : BasePresenter2<FriendSelectView>(), LifecycleCallback<FriendSelectView> {

    /**
     * Search text passed to getChatGroupMembers; set it before calling loadMembers.
     */
    var keyword: String? = null
    var groupId: String? = null
    /**
     * The one member chosen in the list, or null when none is chosen; transferOwner sends its id.
     */
    var selectedMember: AllFriendBean? = null

    private var members: ArrayList<AllFriendBean>? = ArrayList()
    /**
     * Built over the members list, which loadMembers fills.
     */
    var adapter: FriendSelectAdapter? = object : FriendSelectAdapter(members!!) {
        override fun convert(holder: BaseViewHolder, item: AllFriendBean) {
            super.convert(holder, item)
            val itemView = holder.itemView
            // The row's icon follows selectedMember's id rather than the item's isSelect flag, so
            // a rebound row shows the right state.
            if (selectedMember != null && selectedMember?.id == item.id) {
                itemView.findViewById<ImageView>(R.id.iv_sel)
                        .setImageResource(R.drawable.ic_member_sel)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_sel)
                        .setImageResource(R.drawable.ic_member_unsel)
            }
            itemView.findViewById<ImageView>(R.id.iv_sel).setOnClickListener {
                // Single selection: clear every member before toggling this one
                val wasSelected = selectedMember != null && selectedMember?.id == item.id
                for (member in members.orEmpty()) {
                    member.isSelect = false
                }
                // Tapping the member that is already selected deselects it, which leaves
                // selectedMember null.
                item.isSelect = !wasSelected
                selectedMember = if (item.isSelect) item else null
                mView?.showSelectedFriend(selectedMember)
                this@GroupOwnerTransferPresenter.adapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun transferOwner() {
        addSubscribe(
                friendService.api.userCommandGroup(groupId,selectedMember?.id.toString())
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .doFinally { mView?.hideLoading() }
                        .subscribe({
                            // A true result is reported to the view through showEmptyFriends;
                            // false shows a failure toast instead.
                            if (it) {
                                mView?.showEmptyFriends()
                            } else {
                                ToastUtil.showToast("转让群主失败啦~")
                            }
                        }, { mView?.showError(it) })
        )
    }


    @SuppressLint("CheckResult")
    fun loadMembers() {

        addSubscribe(
                friendService.getChatGroupMembers(groupId, false, keyword)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .doFinally { mView?.hideLoading() }
                        .subscribe(object : ViewResultConsumer<ArrayList<ChatGroupMember>?>(mView) {
                            override fun onAccept(list: ArrayList<ChatGroupMember>?) {
                                // Each successful load clears the adapter's data before appending,
                                // so a new keyword replaces the earlier results.
                                adapter?.data?.clear()
                                list?.forEach { member ->
                                    AllFriendBean().apply {
                                        icon = member.icon
                                        nickName = member.nickName
                                        // A null member id maps to 0, for example "12" gives 12L
                                        // and null gives 0L.
                                        id = (member.id ?: "0").toLong()
                                        accId = member.accId
                                        unionId = member.unionId.toString()
                                    }.apply {
                                        members?.add(this)
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        }, object : ViewResultConsumer<Throwable>(mView) {
                            override fun onAccept(e: Throwable) {
                                this@GroupOwnerTransferPresenter.mView?.showError(e)
                            }
                        }))
    }

    /**
     * With the adapter set to null, later calls through adapter?. do nothing.
     */
    override fun onDestroy() {
        members?.clear()
        members = null
        adapter = null
    }
}
