/*
 * Backs a paged member-picker list: depending on titleItem.type it loads the follow list, the fan
 * list, or recent one-to-one chat contacts, and every result goes through applyPage into the
 * shared friends list that MemberAdapter displays. The page counter is moved forward by load-more,
 * moved back on failure, and reset by refresh. loadGroupMembers fills selectedAccIds with accounts
 * already in groupId, and the adapter draws those rows disabled. Set groupId and titleItem before
 * calling refresh; onDestroy nulls the shared state.
 */
package app.presenter

import com.alibaba.fastjson.JSON
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.client.ApiRepository
import app.common.session.setCallbackWithLifeCycle
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import app.station.view.AllFriendView
import app.ui.adapter.FriendSelectAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.ChatGroupMember
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R

class MemberSelectPresenter constructor(private val helper: ApiRepository) :
    BasePresenter2<AllFriendView>(),
    LifecycleCallback<AllFriendView> {

    /**
     * 状态界面
     */
    private var emptyView: View? = null
    /**
     * One-based page number shared by all three loaders; applyPage reads this field, not its
     * parameter, to decide whether to clear the list.
     */
    private var page = 1
    private val disabledColor = Color.parseColor("#ADADAD")
    private val textColor = Color.parseColor("#3F3F3F")
    /**
     * Accounts already in the group. Rows whose accId is here cannot be toggled, and recent
     * contacts found here start with isSelect set.
     */
    private var selectedAccIds: ArrayList<String>? = arrayListOf()
    var groupId: String? = null
    var titleItem: VpTitleItem? = null
    var keyword: String? = null
    var friends: ArrayList<AllFriendBean>? = arrayListOf()
    /**
     * The adapter is built on the same list instance as friends, so changes made in applyPage show
     * up as rows. friends is not null here because its initializer runs first.
     */
    var adapter: FriendSelectAdapter? = MemberAdapter(friends!!)

    init {
        // When the list is scrolled to its end, load-more calls loadNextPage.
        adapter?.loadMoreModule?.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadNextPage()
            }
        }
    }

    /**
     * Merges one result page into friends and updates load-more. For example, with current 2 and
     * pages 3 the records are appended and loading stays enabled; with current 3 and pages 3
     * load-more is ended. A null page, which comes from a failed request, also ends load-more.
     */
    private fun applyPage(page: PageBean<ArrayList<AllFriendBean>>?) {
        if (this.page == 1) {
            friends?.clear()
        }
        if (page == null) {
            adapter?.loadMoreModule?.loadMoreEnd(false)
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        page?.records?.apply {
            friends?.addAll(this)
        }
        if (page != null) {
            if (page.current >= page.pages) {
                adapter?.loadMoreModule?.loadMoreEnd(false)
                adapter?.loadMoreModule?.isEnableLoadMore = false
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
                adapter?.loadMoreModule?.isEnableLoadMore = true
            }
        }
        // The empty view is attached only when nothing has been loaded after the merge.
        if (friends == null || friends?.isEmpty() == true) {
            showEmptyView()
        }
        mView?.showFriendEmpty()
    }

    /**
     * Type 1: fetches one page of the follow list, filtered by keyword.
     */
    @SuppressLint("CheckResult")
    private fun loadFriendPage() {
        addSubscribe(helper.getFollowPage(page, keyword)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally {
                mView?.hideLoading()
            }
            .subscribe(object : ViewResultConsumer<PageBean<ArrayList<AllFriendBean>>>(mView) {
                override fun onAccept(beans: PageBean<ArrayList<AllFriendBean>>?) {
                    applyPage(beans)
                }
            }, object : ViewResultConsumer<Throwable>(mView) {
                override fun onAccept(t: Throwable?) {
                    mView?.showError(t)
                    // Moves the counter back so that it names the last page that did load; on page
                    // 1 it stays at 1, and applyPage(null) then clears the list.
                    if (page > 1) page--
                    applyPage(null)
                }
            })
        )
    }

    /**
     * 获取好友ID列表（分页）
     */
    @SuppressLint("CheckResult")
    private fun searchFriendPage() {
        // Type 2: the same flow as loadFriendPage, but against the fan list.
        addSubscribe(helper.getFanPage(page, keyword)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally {
                mView?.hideLoading()
            }
            .subscribe(object : ViewResultConsumer<PageBean<ArrayList<AllFriendBean>>>(mView) {
                override fun onAccept(beans: PageBean<ArrayList<AllFriendBean>>?) {
                    applyPage(beans)
                }
            }, object : ViewResultConsumer<Throwable>(mView) {
                override fun onAccept(t: Throwable?) {
                    mView?.showError(t)
                    if (page > 1) page--
                    applyPage(null)
                }
            })
        )
    }

    /**
     * Type 3: builds a single page from recent contacts, with current and pages both 1, so
     * applyPage always ends load-more.
     */
    private fun loadRecentContacts() {
        val future = NIMClient.getService(MsgService::class.java).queryRecentContacts()
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                val page = PageBean<ArrayList<AllFriendBean>>().apply {
                    current = 1
                    pages = 1
                    val friends = arrayListOf<AllFriendBean>()
                    result?.forEach {
                        // Team sessions and one fixed contact id are left out.
                        if (it.sessionType != SessionTypeEnum.Team && it.contactId != "f3d1690a64f4427b8c693f8774ec42ae") {
                            // The profile may be null; avatar and name then fall back to empty
                            // strings.
                            val userInfo =
                                NIMClient.getService(UserService::class.java).getUserInfo(it.contactId)
                            friends.add(AllFriendBean().apply {
                                val avatar = userInfo?.avatar ?: ""
                                icon = avatar
                                nickName = userInfo?.name ?: ""
                                try {
                                    val extension = userInfo?.extension ?: ""
                                    // id and unionId are read from the profile's extension JSON.
                                    val parseJson = JSON.parseObject(extension)
                                    id = parseJson.getLong("id")
                                    unionId = parseJson.getString("unionId")
                                } catch (e: Exception) {
                                    // extension missing or not valid JSON: id and unionId stay unset
                                }
                                isSelect = selectedAccIds?.contains(it.contactId) ?: false
                                accId = it.contactId
                            })
                        }
                    }
                    records = friends
                }
                // The local val page shadows the field, but applyPage checks the field, so the
                // list is cleared only when refresh has reset it to 1.
                applyPage(page)
                mView?.hideLoading()
            }
        })
    }

    /**
     * Any other type, or a null titleItem, loads nothing.
     */
    private fun loadByType() {
        when (titleItem?.type) {
            3 -> loadRecentContacts()
            1 -> loadFriendPage()
            2 -> searchFriendPage()
        }
    }

    /**
     * Drops references on teardown; after this, callbacks that arrive late find a null adapter and
     * null lists.
     */
    override fun onDestroy() {
        friends?.clear()
        friends = null
        titleItem = null
        adapter = null
        emptyView = null
        selectedAccIds = null
    }

    /**
     * The counter moves forward before the request; on failure, the error consumer moves it back.
     */
    private fun loadNextPage() {
        page++
        loadByType()
    }

    /**
     * Starts the candidate load and the group-member load together; whichever finishes last,
     * notifyDataSetChanged from the member load redraws rows as disabled.
     */
    fun refresh() {
        page = 1
        loadByType()
        loadGroupMembers()
    }

    /**
     * Inflates the empty layout once and reuses it on later calls.
     */
    private fun showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mView?.getActivity()).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "当前暂无数据"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = ""
            adapter?.setEmptyView(this)
        }

    }

    /**
     * Adds the group-member state to FriendSelectAdapter rows. Each branch sets the icon, text
     * color, shadow and click listener, so a recycled row keeps no state from its previous item.
     */
    inner class MemberAdapter(members: ArrayList<AllFriendBean>) : FriendSelectAdapter(members) {

        override fun convert(holder: BaseViewHolder, item: AllFriendBean) {
            super.convert(holder, item)
            holder.itemView.apply {
                // An existing member gets the forbidden icon, grey text, a visible shadow, and no
                // click handler.
                if (selectedAccIds?.contains(item.accId) == true) {
                    findViewById<ImageView>(R.id.iv_sel).setImageResource(R.drawable.ic_member_sel_forbide)
                    findViewById<TextView>(R.id.tv_name).setTextColor(disabledColor)
                    findViewById<ImageView>(R.id.iv_sel).setOnClickListener(null)
                    findViewById<View>(R.id.v_shadow).visibility = View.VISIBLE
                } else {
                    if (item.isSelect) {
                        findViewById<ImageView>(R.id.iv_sel).setImageResource(R.drawable.ic_member_sel)
                    } else {
                        findViewById<ImageView>(R.id.iv_sel).setImageResource(R.drawable.ic_member_unsel)
                    }
                    findViewById<View>(R.id.v_shadow).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_name).setTextColor(textColor)
                    // A new listener is bound on every convert, so clicks always act on the item
                    // currently shown in that row.
                    findViewById<ImageView>(R.id.iv_sel).setOnClickListener(ItemSelectListener(this, item))
                }
            }
        }

        /**
         * Flips item.isSelect, updates only this row's icon without rebinding, and reports the new
         * state to the view.
         */
        inner class ItemSelectListener(
            private val itemView: View,
            private val item: AllFriendBean
        ) :
            View.OnClickListener {
            override fun onClick(view: View) {
                item.isSelect = !item.isSelect
                if (item.isSelect) {
                    itemView.findViewById<ImageView>(R.id.iv_sel).setImageResource(R.drawable.ic_member_sel)
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_sel).setImageResource(R.drawable.ic_member_unsel)
                }
                mView?.showFriendState(item, item.isSelect)
            }

        }
    }

    /**
     * 获取群成员
     */
    @SuppressLint("CheckResult")
    private fun loadGroupMembers() {

        // If groupId is null, the elusive return exits loadGroupMembers without subscribing.
        // Otherwise each member accId not already known is added, and a null accId is stored as an
        // empty string.
        addSubscribe(
            helper.getChatGroupMembers(groupId ?: return, true, null)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally {
                    mView?.hideLoading()
                }
                .subscribe(object : ViewResultConsumer<ArrayList<ChatGroupMember>>(mView) {
                    override fun onAccept(t: ArrayList<ChatGroupMember>?) {
                        t?.forEach {
                            if (selectedAccIds?.contains(it.accId) == false) {
                                selectedAccIds?.add(it.accId ?: "")
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }, object : ViewResultConsumer<Throwable>(mView) {
                    override fun onAccept(t: Throwable?) {
                        mView?.showError(t)
                    }
                })
        )
    }

}
