/*
 * Shows a paged, pull-to-refresh list of messages, drawing each row with one of three layouts
 * chosen from fields of the message. initObservers wires the refresh layout and builds the adapter
 * over the shared messages list, and loadData then asks for the first page. Each refresh or
 * load-more gesture sets pageIndex and calls loadMessages, which drops any request still running
 * before it starts a new one. A successful response clears or extends messages, depending on the
 * page number it reports. A failed load-more rolls pageIndex back. Row clicks open a user profile,
 * a comment screen or a post detail screen, depending on the message.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import timber.log.Timber
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evritec.component.core.integration.net.exception.ApiException
import com.evritec.component.core.model.entity.DynamicMessage
import com.evritec.component.core.model.entity.Media
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityDynamicMessageBinding
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

import app.bean.IntHolder
import app.common.image.GlideImageLoader
import app.common.session.dpToPx
import app.common.session.api
import app.common.session.loadImage
import app.common.session.setGone
import app.common.session.setVisible
import app.common.util.DateUtils
import app.mvp.base.BasePresenter2
import app.net.callback.RequestObserver
import app.net.callback.ResultCallback
import app.net.rx.IoMainThreadTransformer

import org.simple.eventbus.EventBus

class DynamicMessageActivity : BaseActivity<ActivityDynamicMessageBinding, BasePresenter2<*>>() {

    /**
     * Built in initObservers and null before then; loadMessages uses safe calls, so a response
     * that arrives earlier would only fill messages.
     */
    private var adapter: MessageAdapter? = null

    /**
     * Holds the one request in flight, so a new load or onDestroy can dispose it.
     */
    private var messageObserver: RequestObserver<PageBean<List<DynamicMessage>>>? = null

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Inflated lazily the first time a first page comes back empty, then reused.
     */
    private var emptyView: View? = null

    /**
     * Backing list shared by the adapter, the click listeners (which index it by adapter position)
     * and onSuccess, which changes it in place and then notifies the adapter.
     */
    private val messages = mutableListOf<DynamicMessage>()

    /**
     * Page to request next: onRefresh resets it to firstPage, onLoadMore adds one, and onError
     * takes one back after a failed load-more.
     */
    private var pageIndex = 1
    private val pageSize = 10
    private val firstPage = 1

    class MessageAdapter(mutableList: MutableList<DynamicMessage>) : BaseDelegateMultiAdapter<DynamicMessage, BaseViewHolder>(mutableList) {

        companion object{
            private const val CONTENT = 1
            private const val ADMIN = 2
            private const val NEW_STYLE = 3
        }

        init {
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<DynamicMessage>(){
                // The admin flag wins over actionType: isFromAdmin true gives ADMIN for any
                // actionType; otherwise actionType 3 or 4 gives NEW_STYLE and any other value,
                // e.g. 1, gives CONTENT.
                override fun getItemType(data: List<DynamicMessage>, position: Int): Int {
                   val data = data[position]
                    return if(data.isFromAdmin){
                        ADMIN
                    } else{
                        if(data.actionType == 4 || data.actionType == 3){
                            NEW_STYLE
                        }else
                            CONTENT
                    }
                }

            })
            // Each type id is tied to its layout; convert looks up view ids belonging to that
            // layout, so the type and layout pairs must stay matched.
            getMultiTypeDelegate()?.apply {
                addItemType(ADMIN, R.layout.item_dt_msg_admin)
                    ?.addItemType(CONTENT, R.layout.item_dt_msg_with_content)
                    ?.addItemType(NEW_STYLE,R.layout.item_dt_msg_new_style)
            }
            Timber.tag("ZED").d("12dp等于:${12.dpToPx()}px")
        }

        /**
         * Every branch sets visibility both ways because recycled holders keep the state of the
         * previous item.
         */
        override fun convert(holder: BaseViewHolder, item: DynamicMessage) {
            when(holder.itemViewType){
                CONTENT -> {
                    holder.setText(R.id.tv_date, DateUtils.friendlyTime(item.createTime?:0L))
                    val ivUserHeader = holder.getView<View>(R.id.iv_user_header) as ImageView
                    GlideImageLoader.instance.loadCircleCrop(ivUserHeader.context, ivUserHeader, item.icon, 200, 200, R.drawable.ic_avatar_default_gray)
                    holder.setText(R.id.tv_user_name, item.nickname)
                    holder.setText(R.id.tv_desc, item.msg)

                    val ivContent = holder.getView<ImageView>(R.id.iv_content)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    // An image takes priority over text: when image is non-empty the text view is
                    // hidden even if content is set.
                    if(item.image.isNullOrEmpty()){
                        ivContent.setGone()
                        tvContent.setVisible()
                        tvContent.text = item.content
                    } else {
                        ivContent.setVisible()
                        ivContent.loadImage( item.image, CenterCrop(), RoundedCorners(4.dpToPx()))
                        tvContent.setGone()
                    }

                    val rvUsers = holder.getView<View>(R.id.rv_users) as RecyclerView
                    // A new layout manager, and below a new PhotoAdapter, is created on every bind
                    // of this row.
                    rvUsers.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
                    if(item.hasMorePeople()){
                        rvUsers.setVisible()
                        val urlList = ArrayList<String>()
                        // Null icons become empty strings instead of being dropped, so positions
                        // in urlList stay equal to indexes in fiveUsers, which the click listener
                        // relies on.
                        item.fiveUsers?.map { it.icon ?: "" }?.let { urlList.addAll(it) }
                        PhotoAdapter(R.layout.item_photo_dt, urlList).apply {
                            // The clicked position indexes fiveUsers directly; users with a null
                            // id open nothing.
                            this.setOnItemClickListener { adapter, view, position ->
                                item.fiveUsers?.get(position)?.let {
                                    it.id?.let { id ->
                                        id.toString().let { userId ->
                                            UserInfoActivityNew.launcher.start(this@apply.context, userId)
                                        }
                                    }
                                }
                            }
                            rvUsers.adapter = this
                        }
                    } else{
                        // Detaching the adapter keeps a recycled row from showing avatars left
                        // over from an earlier item.
                        rvUsers.adapter = null
                        rvUsers.setGone()
                    }
                }
                NEW_STYLE -> {
                    holder.setText(R.id.tv_date, DateUtils.friendlyTime(item.createTime?:0L))
                    val ivUserHeader = holder.getView<View>(R.id.iv_user_header) as ImageView
                    GlideImageLoader.instance.loadCircleCrop(ivUserHeader.context, ivUserHeader, item.icon, 200, 200, R.drawable.ic_avatar_default_gray)
                    holder.setText(R.id.tv_user_name, item.nickname)
                    holder.setText(R.id.tv_desc, item.msg)

                    // This layout names its content image iv_content2, unlike the other two types.
                    val ivContent = holder.getView<ImageView>(R.id.iv_content2)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    if(item.image.isNullOrEmpty()){
                        ivContent.setGone()
                        tvContent.setVisible()
                        tvContent.text = item.content
                    } else {
                        ivContent.setVisible()
                        ivContent.loadImage( item.image, CenterCrop(), RoundedCorners(4.dpToPx()))
                        tvContent.setGone()
                    }

                    val tvNewContent = holder.getView<TextView>(R.id.tv_new_content)
                    // The comment text and comment image are shown independently, so a row may
                    // show either, both or neither.
                    if(item.commentContent.isNullOrEmpty()){
                        tvNewContent.setGone()
                    } else{
                        tvNewContent.setVisible()
                        tvNewContent.text = item.commentContent
                    }

                    val ivNewPhoto = holder.getView<ImageView>(R.id.iv_new_photo)
                    if(item.commentImage.isNullOrEmpty()){
                        ivNewPhoto.setGone()
                    } else{
                        ivNewPhoto.setVisible()
                        ivNewPhoto.loadImage(item.commentImage, CenterCrop(), RoundedCorners(8.dpToPx()))

                        ivNewPhoto.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                val mediaList = ArrayList<Media>()
                                // The single comment image is wrapped in a one-item list and
                                // opened at index 0.
                                val media = Media()
                                media.fileUrl = item.commentImage
                                mediaList.add(media)
                                BigImageActivity.start(ivNewPhoto.context, mediaList, 0)
                            }

                        })
                    }
                }
                // Admin rows show only date, message and content, with no avatar or name, so the
                // header and name child clicks have nothing to fire on here.
                ADMIN -> {
                    holder.setText(R.id.tv_date, DateUtils.friendlyTime(item.createTime?:0L))
                    holder.setText(R.id.tv_msg, item.msg)
                    val ivContent = holder.getView<ImageView>(R.id.iv_content)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    if(item.image.isNullOrEmpty()){
                        ivContent.setGone()
                        tvContent.setVisible()
                        tvContent.text = item.content
                    } else {
                        ivContent.setVisible()
                        ivContent.loadImage( item.image, CenterCrop(), RoundedCorners(4.dpToPx()))
                        tvContent.setGone()
                    }
                }
            }
        }

        /**
         * Loads each URL string as a circular avatar, with the default gray avatar drawable as the
         * fallback.
         */
        class PhotoAdapter(layoutResId: Int, mutableList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, mutableList){
            override fun convert(helper: BaseViewHolder, item: String) {
                val imageView = helper.getView(R.id.iv_header) as ImageView
                GlideImageLoader.instance.loadCircleCrop(imageView.context, imageView, item, 200, 200, R.drawable.ic_avatar_default_gray)
            }
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "动态消息"
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    override fun initObservers() {
        refreshLayout = findViewById(R.id.srl)
        // With auto load-more off, the next page loads only when the user pulls up.
        refreshLayout?.setEnableAutoLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = firstPage
                loadMessages()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                pageIndex += 1
                loadMessages()
            }
        })
        val rvMessage = findViewById<RecyclerView>(R.id.rv_dt_message)
        adapter = MessageAdapter(messages).apply {
            // Registers the avatar and name views so taps on them go to the child listener instead
            // of the row listener.
            addChildClickViewIds(R.id.iv_user_header, R.id.tv_user_name)
            setOnItemChildClickListener { bqAdapter, view, position ->
                val message = messages[position]
                when (view.id) {
                    R.id.iv_user_header, R.id.tv_user_name -> {
                        // A null senderId is passed on as an empty string.
                        startUserInfoActivity(message.senderId?.toString() ?: "")
                    }
                }
            }
            setOnItemClickListener { bqAdapter, view, position ->
                val message = messages[position]
                // Admin messages ignore row taps; targetType 2 or 3 opens the comment screen, 1
                // opens the detail screen, and any other value does nothing.
                if (!message.isFromAdmin) {
                    when (message.targetType) {
                        2, 3 -> {
                            // 评论
                            startCommentActivity(message.targetId)
                        }
                        1 -> {
                            // 动态
                            startDetailsActivity(message.targetId)
                        }
                    }
                }
            }
            rvMessage.adapter = this
        }
        rvMessage.layoutManager = LinearLayoutManager(this)
    }

    /**
     * pageIndex starts at firstPage, so the first load asks for page 1.
     */
    override fun loadData() {
        loadMessages()
    }

    private fun loadMessages(){
        // Disposing the earlier request keeps a late response for a stale page from changing
        // messages after a newer request has started.
        messageObserver?.dispose()
        messageObserver = RequestObserver(null, object : ResultCallback<PageBean<List<DynamicMessage>>> {
            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                // Example: a load-more from page 2 to 3 fails, so pageIndex returns to 2 and the
                // next pull asks for 3 again; a failed refresh stays at 1. Both finish calls run
                // because the callback does not know which gesture started the request.
                if (pageIndex > firstPage) pageIndex -= 1
                refreshLayout?.finishLoadMore(false)
                refreshLayout?.finishRefresh(false)
            }

            override fun onSuccess(bean: PageBean<List<DynamicMessage>>) {
                // Posts IntHolder(0) on the default EventBus after every successful page.
                EventBus.getDefault().post(IntHolder(0))
                // The page number comes from the response, not from pageIndex; a missing current
                // counts as the first page, so the list gets cleared.
                val pageNumber = bean?.current ?: firstPage
                // Elvis binds tighter than <, so this compares current with pages: current 2 and
                // pages 3 give true, current 3 and pages 3 give false, and both missing give 0 <
                // 0, false.
                val isMoreData: Boolean = (bean?.current ?: 0) < bean?.pages ?: 0

                if (pageNumber == firstPage){
                    messages.clear()
                }

                // Null records are treated as an empty page.
                val items = bean?.records?.takeIf { it.isNotEmpty() } ?: emptyList<DynamicMessage>()
                messages.addAll(items)
                // The empty view is set only when a first-page response leaves the list empty;
                // later empty pages add nothing.
                if (pageNumber == firstPage && messages.isEmpty()) {
                    setupEmptyView()
                }
                adapter?.notifyDataSetChanged()
                // The third argument marks no more data, so the footer stops offering load-more
                // once the last page is reached. Both finish calls run because either gesture may
                // be active.
                refreshLayout?.finishRefresh(0, true,
                    !isMoreData)
                refreshLayout?.finishLoadMore(0, true, !isMoreData)
            }

        })

        // Requests page pageIndex with pageSize items; the callbacks touch views and the list.
        messageObserver?.let {
            api.getDynamicMessageNotify(pageIndex, pageSize)
                .compose(IoMainThreadTransformer())
                .subscribe(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupEmptyView() {
        // Inflated with no parent and kept for reuse; the texts are set again and the view is
        // handed to the adapter on every call.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.let {
            it.findViewById<TextView>(R.id.tv_01).text = "当前暂无消息哦~"
            // Clears the second line so only the first message shows.
            it.findViewById<TextView>(R.id.tv_02).text = ""
            adapter?.setEmptyView(it)
        }
    }

    private fun startUserInfoActivity(userId: String) {
        UserInfoActivityNew.launcher.start(this, userId)
    }

    /**
     * A null id does nothing.
     */
    private fun startCommentActivity(id: Long?) {
        id?.let {
            DynamicCommentActivity.startById(this, it)
        }
    }

    /**
     * A null id does nothing.
     */
    private fun startDetailsActivity(id: Long?) {
        id?.let {
            DynamicDetailsActivity.start(this, it)
        }
    }

    override fun onDestroy() {
        // Disposing before super stops a pending response from calling back into a destroyed
        // activity.
        messageObserver?.dispose()
        super.onDestroy()
    }
}
