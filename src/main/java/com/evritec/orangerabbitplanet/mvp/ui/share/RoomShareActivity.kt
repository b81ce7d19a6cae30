/*
 * Shows a room-sharing sheet that fetches an invite code and a poster for the room, shares one of
 * them through the platform the base class selected, and lists online members with paged loading
 * and per-member invites. Fields declared here are shared across the flow: inviteCode and
 * posterUrl cache server results so a second share skips the request, while page tracks which
 * member page the load-more listener asks for next. onCreate must create the disposable container
 * and shareInfo before any request or share runs, and onDestroy cancels what is still pending.
 */
package com.evritec.orangerabbitplanet.mvp.ui.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideImageLoader
import app.common.session.api
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.mvp.base.BasePresenter2
import app.meta.RuntimeTypeMarker
import app.net.callback.RequestObserver
import app.net.callback.ResultCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.integration.net.exception.ApiException
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomInviteMember
import com.evritec.component.core.model.entity.ShareInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import share.dialog.ShareBaseActivity
import com.evritec.component.core.R as CoreR
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR

@RuntimeTypeMarker
class RoomShareActivity : ShareBaseActivity<BasePresenter2<*>>() {

    /**
     * Holds every one-shot request. Because each request is written as disposables?.add(...), the
     * request is not even built once this is null, before onCreate or after onDestroy.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Stays null until the server returns a code. Both startShare and the copy button check it for
     * null, so a failed first fetch is retried on the next share.
     */
    private var inviteCode: String? = null
    private var posterUrl: String? = null

    private var memberAdapter: BaseQuickAdapter<RoomInviteMember, BaseViewHolder>? = null
    /**
     * The adapter is given this same list, so changes made here only appear after a notify call on
     * the adapter.
     */
    private val members: ArrayList<RoomInviteMember> = ArrayList()

    private var memberObserver: RequestObserver<PageBean<ArrayList<RoomInviteMember>>>? = null
    private var emptyView: View? = null

    /**
     * One-based index of the last requested member page. The load-more listener increments it
     * before requesting, and onMembersLoaded steps it back on failure.
     */
    private var page: Int = 1

    /**
     * Keys match the extras written by Launcher.start. A missing room number reads as 0.
     */
    private val roomId: String? by lazy { intent.getStringExtra("jump_id") }
    private val roomNumber: Long by lazy { intent.getLongExtra("jump_data", 0L) }
    private val roomName: String? by lazy { intent.getStringExtra("jump_string") }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_room
    }

    // WeChat friends get the invite code as text; the other platforms get the poster image.
    override fun startShare() {
        // Compared by equality against ShareSDK platform instances, so a platform not listed in
        // either branch falls through and nothing is shared.
        val platform = this.platform

        when (platform) {
            ShareSDK.getPlatform(Wechat.NAME) -> {
                if (inviteCode == null) {
                    requestInviteCode(shareNow = true)
                } else {
                    shareInviteCode()
                }
            }

            ShareSDK.getPlatform(QQ.NAME), ShareSDK.getPlatform(QZone.NAME), ShareSDK.getPlatform(WechatMoments.NAME) -> {
                if (posterUrl.isNullOrEmpty()) {
                    requestPoster(shareNow = true)
                } else sharePoster()
            }
        }
    }

    /**
     * Sets the title, content and picture URL on the shared shareInfo and passes 2 to shareByType.
     */
    private fun sharePoster() {
        shareInfo.title = "时空世界"
        shareInfo.content = "时空世界"
        shareInfo.picUrl = posterUrl
        shareByType(2)
    }

    /**
     * Sets only title and content. picUrl is left at whatever an earlier poster share put there.
     */
    private fun shareInviteCode() {
        shareInfo.title = "时空世界"
        shareInfo.content = inviteCode
        shareByType(1)
    }

    /**
     * Replaces the field with a fresh observer. Errors go to the callback's own handling first and
     * then into the same path as success with null data.
     */
    private fun initObserver() {
        memberObserver = RequestObserver(null, object :
            ResultCallback<PageBean<ArrayList<RoomInviteMember>>> {
            override fun onError(e: ApiException) {
                super.onError(e)
                onMembersLoaded(null)
            }

            override fun onSuccess(data: PageBean<ArrayList<RoomInviteMember>>) {
                onMembersLoaded(data)
            }
        })
    }

    /**
     * Requests a page of 20 online members. The field keeps only the observer from the latest
     * call, and that is the one onDestroy disposes.
     */
    private fun loadMembers(pageIndex: Int) {
        initObserver()
        memberObserver?.let {
            api.getOnlineMemberList(
                pageIndex,
                20
            )
                .compose(IoMainThreadTransformer())
                .subscribe(it)
        }
    }

    /**
     * Called from onCreate with shareNow false so the copy button has a code ready. startShare
     * passes true to share as soon as the code arrives. It shows no loading indicator, unlike
     * requestPoster.
     */
    private fun requestInviteCode(shareNow: Boolean) {
        disposables?.add(
            api.getInviteCode(roomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer {
                    inviteCode = it
                    if (shareNow) shareInviteCode()
                }, InviteCodeErrorConsumer)
        )
    }

    /**
     * doOnSubscribe shows the loading view and doFinally ends it, whether the request succeeds,
     * fails or is disposed.
     */
    private fun requestPoster(shareNow: Boolean) {
        disposables?.add(
            api.getRoomSharePoster(roomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doOnSubscribe { showDefaultLoading() }
                .doFinally { onActionCompleted() }
                .subscribe(Consumer {
                    posterUrl = it
                    // An empty URL counts as a failure, and posterUrl keeps that empty value. The
                    // next startShare therefore requests the poster again instead of sharing a
                    // blank picture.
                    if (posterUrl.isNullOrEmpty()) {
                        ToastUtil.showToast("生成海报失败~")
                    } else if (shareNow) sharePoster()
                }, PosterErrorConsumer)
        )
    }

    /**
     * The server result is ignored. The button handler in onCreate has already marked the loaded
     * rows as invited before this runs.
     */
    private fun inviteAll() {
        disposables?.add(
            api.requestAllFocus(roomId).compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(InviteAllSuccessConsumer, InviteAllErrorConsumer)
        )
    }

    /**
     * The row is flipped to invited by the click handler without waiting for this response, and a
     * failure only prints the stack trace.
     */
    private fun inviteMember(unionId: String) {
        disposables?.add(
            api.sendInvitaionRoomReq(roomId, unionId).compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(InviteSuccessConsumer, InviteErrorConsumer)
        )
    }

    /**
     * Inflates the view once and reuses it later, but resets its texts and icon and re-attaches it
     * on every call.
     */
    private fun showEmptyView() {
        if (emptyView == null)
            emptyView =
                LayoutInflater.from(this@RoomShareActivity)
                    .inflate(R.layout.view_empty_list, null)


        emptyView?.let {
            val tv_title = it.findViewById<TextView>(R.id.tv_01)
            tv_title.text = "尽力了，真没找到~"

            val tv_tip = it.findViewById<TextView>(R.id.tv_02)
            tv_tip.text = ""

            val iv_top = it.findViewById<ImageView>(CoreR.id.iv_top)
            iv_top.setImageResource(R.drawable.ic_empty_data_01)
            memberAdapter?.setEmptyView(it)
        }

    }

    /**
     * Runs for both success and failure; failure passes null. The invite-all button is shown only
     * while the server reports at least one member (total > 0), and null or errors hide it and
     * leave the list as it was; a failed later page marks load-more as failed so it can be retried.
     */
    private fun onMembersLoaded(data: PageBean<ArrayList<RoomInviteMember>>?) {

        if (data != null && data.total > 0) {
            findViewById<TextView>(R.id.tv_invite_all).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_invite_all).visibility = View.GONE

        }

        // Example: page 2 fails, so page drops back to 1 and load-more is marked failed. The next
        // scroll increments page to 2 again and retries that same page.
        if (data == null) {
            if (page > 1) {
                page--
                memberAdapter?.loadMoreModule?.loadMoreFail()
            }
            showEmptyView()
            return
        }
        // A first-page response replaces the list, while later pages append to it.
        if (data.current == 1) members.clear()
        // Example: current 1 of 3 pages with 20 records enables load-more. current 3 of 3 disables
        // it, and so does an empty page before the last, which stops further paging.
        if (data.current < data.pages) {
            if (data.records.isNullOrEmpty()) {
                memberAdapter?.loadMoreModule?.isEnableLoadMore = false
                memberAdapter?.loadMoreModule?.loadMoreComplete()
            } else {
                memberAdapter?.loadMoreModule?.isEnableLoadMore = true
                memberAdapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            memberAdapter?.loadMoreModule?.isEnableLoadMore = false
            memberAdapter?.loadMoreModule?.loadMoreComplete()
        }
        data.records?.let {
            members.addAll(it)
            memberAdapter?.notifyDataSetChanged()
        }

        if (members.isEmpty())
            showEmptyView()
    }

    /**
     * These consumers are stateless singleton objects, so none of them holds a reference to the
     * activity.
     */
    private object InviteCodeErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            ToastUtil.showToast("邀请口令生成失败~")
        }

    }

    private object PosterErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            ToastUtil.showToast("生成海报失败~")
        }

    }

    private object InviteAllSuccessConsumer : Consumer<Boolean> {
        override fun accept(t: Boolean) {

        }
    }

    private object InviteAllErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }

    }

    private object InviteSuccessConsumer : Consumer<Boolean> {
        override fun accept(t: Boolean) {

        }

    }

    private object InviteErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before requestInviteCode and loadMembers below, because their disposables?.add
        // calls would be skipped while this is null.
        disposables = CompositeDisposable()

        shareInfo = ShareInfo()

        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // The toast text is the same one shown when fetching the code fails.
            if (inviteCode == null) ToastUtil.showToast("邀请口令生成失败~")
            else {
                ToastUtil.showToast("生成的房间邀请口令已复制到粘贴板")
                AppUtils.copyToClipboard(this, inviteCode)
            }
        }

        val rv_member = findViewById<RecyclerView>(R.id.rv_member)
        rv_member.layoutManager = LinearLayoutManager(this@RoomShareActivity)


        // Declared as a local class so that convert can reach the activity's inviteMember,
        // memberAdapter and context.
        class InviteMemberAdapter(layoutResId: Int, data: MutableList<RoomInviteMember>) :
            BaseQuickAdapter<RoomInviteMember, BaseViewHolder>(layoutResId, data), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RoomInviteMember) {

                GlideImageLoader.instance.loadDefaultSized(
                    this@RoomShareActivity,
                    holder.getView<ImageView>(SpacetimeR.id.iv_avatar),
                    item.icon
                )

                holder.setText(SpacetimeR.id.tv_room_name, item.nickName ?: "")
                    .setText(SpacetimeR.id.tv_room_id, "ID ${item.unionId}")
                    .setText(SpacetimeR.id.tv_invite, if (item.isInvited) "已邀请" else "邀请")
                // Both branches set a tint because rows are recycled: a reused holder would
                // otherwise keep the previous member's color.
                if (item.isInvited)
                    holder.getView<View>(SpacetimeR.id.tv_invite).backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@RoomShareActivity,
                            R.color.room_user_invited_color
                        )
                else
                    holder.getView<View>(SpacetimeR.id.tv_invite).backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@RoomShareActivity,
                            R.color.room_user_invite_color
                        )

                holder.getView<View>(SpacetimeR.id.tv_invite).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Sends item.id, not the unionId shown in the row. It then marks the row
                        // invited and rebinds it at its current adapter position so the label and
                        // tint update.
                        inviteMember(item.id.toString())
                        item.isInvited = true
                        memberAdapter?.notifyItemChanged(holder.adapterPosition)
                    }
                })
            }

        }

        memberAdapter =
            InviteMemberAdapter(R.layout.item_room_share_member, members)
        // Auto load-more triggers the listener below when the list scrolls to its end. Each
        // trigger moves page forward and fetches that page.
        memberAdapter?.loadMoreModule?.isAutoLoadMore = true
        memberAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        memberAdapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadMembers(page)
        }

        rv_member.adapter = memberAdapter

        findViewById<TextView>(R.id.tv_invite_all).setOnClickListener {
            // Only members already loaded into the adapter are marked. The button is then
            // disabled, so this handler runs at most once per screen.
            memberAdapter?.data?.let {
                for (member in it) {
                    member.isInvited = true
                }
            }
            memberAdapter?.notifyDataSetChanged()
            inviteAll()
            findViewById<TextView>(R.id.tv_invite_all).isEnabled = false
            findViewById<TextView>(R.id.tv_invite_all).text = "已全部邀请"
            findViewById<TextView>(R.id.tv_invite_all).setTextColor(
                ContextCompat.getColor(
                    this@RoomShareActivity,
                    R.color.room_user_invited_color
                )
            )
        }

        requestInviteCode(shareNow = false)

        loadMembers(page)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending requests, so their callbacks and doFinally handlers stop
        // before views are gone. Nulling the field makes later request calls skip building their
        // streams.
        disposables?.dispose()
        disposables?.clear()
        disposables = null

        memberObserver?.dispose()
        memberObserver = null

    }

    override val isDialogMode = true

    companion object Launcher {

        /**
         * Writes the three extras read by the lazy properties. An Activity context starts this
         * screen for a result with a slide-in animation. Any other context gets a plain
         * startActivity, so no result and requestCode are delivered.
         */
        fun start(
            context: Context,
            roomId: String?,
            roomNumber: Long,
            roomName: String,
            requestCode: Int
        ) {
            val intent = Intent(context, RoomShareActivity::class.java)
            intent.putExtra("jump_id", roomId)
            intent.putExtra("jump_data", roomNumber)
            intent.putExtra("jump_string", roomName)

            val target: Any = context
            if (target is Fragment) {
                target.startActivityForResult(intent, requestCode)
                target.activity?.overridePendingTransition(R.anim.actionsheet_dialog_in, 0)
            } else if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
                context.overridePendingTransition(R.anim.actionsheet_dialog_in, 0)
            } else context.startActivity(intent)

        }

    }

}
