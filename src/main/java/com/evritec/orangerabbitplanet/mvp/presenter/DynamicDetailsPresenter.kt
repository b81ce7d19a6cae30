/*
 * Drives a post's detail screen. It loads the post and its paged comments, or, in reply mode, one
 * comment and its paged replies, and it handles liking, collecting, commenting, deleting,
 * reporting and circle membership through Rx requests registered with addSubscribe. The view sets
 * dynamicId, commentId and reply mode, then calls initAdapters and refreshPage; page results flow
 * through applyCommentPage or applyReplyPage into adapters the presenter builds itself. Row taps
 * and long presses record a pending target (position, item, parent comment, hot flag) that
 * submitComment, deleteComment, reportTarget and refreshCommentItem read later, so that state must
 * be set before those calls. Image comments go through token, compression and upload before
 * submission.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.component.core.model.entity.DynamicDetails
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicCommentActivity
import com.evritec.orangerabbitplanet.mvp.ui.share.DynamicShareActivity
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.ClickAwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.dialog.DynamicCommentOptPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.DynamicDetailsMorePopup
import app.bean.LevelHolder
import app.common.util.GiftEffectPlayer
import app.view.DynamicDetailView
import app.dynamic.comment.CommentAdapter
import app.dynamic.comment.CommentReplyAdapter
import app.confirm.ConfirmCallback
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.session.api
import app.common.session.userId
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import java.io.File
import java.lang.reflect.Type
import org.simple.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.evritec.component.core.R as CoreR
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR

/**
 * Holds one screen's mutable state, so a single instance serves either the comment list of a post
 * or the reply list of one comment, chosen by replyMode before initAdapters runs. Every request
 * passes through IoMainThreadTransformer and ErrorHandler.resultTransformer before its consumers
 * touch the view.
 */
class DynamicDetailsPresenter(helper: ApiRepository) :
    BasePresenter2<DynamicDetailView?>(), LifecycleCallback<DynamicDetailView?> {
    /**
     * Used for most requests; deleteDynamic and reportDynamic go through the session-level api
     * instead.
     */
    private val apiService: ApiRepository = helper
    private val gson = Gson()
    /**
     * Gson target type used to decode a poster's fileData JSON string into fileList when the
     * details load.
     */
    private val listType: Type = DynamicFileListTypeToken().type

    /**
     * Post id sent with the detail, comment page, like, collect, report and new comment requests;
     * it stays 0 until setDynamicId is called.
     */
    private var dynamicId: Long = 0

    private var dynamicDetails: DynamicDetails? = null
    /**
     * Last comment page from the server; its total is adjusted locally by one after a submit or
     * delete, so showComments gets an updated count without a reload.
     */
    private var commentPage: PageBean<ArrayList<DynamicComment>>? = null
    /**
     * Backing list passed to commentAdapter's constructor, so clearing or adding here changes what
     * that adapter shows.
     */
    private var comments: ArrayList<DynamicComment>? = null
    private var hotComments: ArrayList<DynamicComment>? = null
    private var commentAdapter: CommentAdapter? = null
    private var hotCommentAdapter: CommentAdapter? = null
    /**
     * Switches most methods between a post's comment list and currentComment's reply list;
     * initAdapters reads it, so it must be set before that call.
     */
    private var replyMode: Boolean = false
    private  var replyAdapter: CommentReplyAdapter?  = null
    private var replyPage: PageBean<ArrayList<DynamicCommentReply>>? = null
    private var currentComment: DynamicComment? = null
    /**
     * Comment whose detail and replies are loaded in reply mode; a null value is sent as 0 in
     * those requests.
     */
    private var commentId: Long? = null
    /**
     * Item the next submit, delete or report acts on. It is a DynamicComment, a
     * DynamicCommentReply, or anything else (the post data or null); submitComment treats anything
     * else as a top-level comment.
     */
    private var targetItem: Any? = null
    /**
     * DynamicComment that owns targetItem when the target is a reply; submitComment casts it
     * without a check, so it must be set whenever a reply is the target.
     */
    private var parentTarget: Any? = null
    /**
     * Tells which adapter selectedPosition refers to: true for the hot list, false for the normal
     * list.
     */
    private var hotTarget: Boolean = false

    /**
     * Inflated once and reused by showEmptyView for whichever adapter is active.
     */
    private var emptyView: View? = null

    /**
     * Draft fields stored by publishComment; imageUrl is replaced by the uploaded file's URL
     * before submitComment runs.
     */
    private var content: String? = null
    private var imageUrl: String? = null
    private var mediaUrl: String? = null

    /**
     * Request code passed to DynamicCommentActivity.startForResult and returned by getRequestCode.
     */
    private val requestCode = 0x1001
    /**
     * Adapter row the pending action targets; -1 means no row.
     */
    private var selectedPosition = -1
    /**
     * One page counter shared by comment and reply paging. refreshPage resets it to 1, and
     * loadNextPage increments it before requesting.
     */
    private var page = 1

    /**
     * Entry point for the first load; behaves exactly like refreshPage.
     */
    fun getPageData() {
        refreshPage()
    }

    /**
     * Remembers the row so refreshCommentItem can later update it from the comment that comes
     * back.
     */
    fun openCommentActivity(position: Int, comment: DynamicComment) {
        selectedPosition = position
        DynamicCommentActivity.startForResult(mView?.getContext(), comment, requestCode)
    }

    /**
     * Called by the adapters' load-more listeners. For example, after page 1 the counter becomes 2
     * and the second page of the active list is requested.
     */
    private fun loadNextPage() {
        page++
        if (replyMode) {
            loadReplyPage()
        } else {
            loadCommentPage()
        }
    }


     /**
      * Fetches the post, decodes the poster's file list and stores the details. It then makes the
      * post data the pending target with position -1 and no parent, so a comment submitted next is
      * top-level.
      */
     @SuppressLint("CheckResult")
     fun loadDynamicDetails() {
         addSubscribe(
              apiService.getDynamicDetails(dynamicId)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ dynamicDetails: DynamicDetails ->
                      val user = dynamicDetails.userDynamicVO
                      // fileData arrives as a JSON string and is decoded only when it is
                      // non-empty; otherwise fileList keeps whatever value it already had.
                      if (user != null) {
                          if (!user.fileData.isNullOrEmpty()) {
                              user.fileList = gson.fromJson(user.fileData, listType)
                          }
                      }

                      setDynamicDetails(dynamicDetails)
                      setPendingTarget(-1, dynamicDetails, null)
                      mView?.setLoading(false)
                      mView?.showDetails(dynamicDetails)
                  }) { throwable: Throwable ->
                      throwable.printStackTrace()
                      // On failure the error is shown and, when the view is an Activity, the
                      // screen closes because there is no post to display.
                      mView?.showError(throwable)
                      (mView as? Activity)?.finish()
                  })
     }

     /**
      * Builds the adapters for the current mode and returns early unless the inherited isExecuted
      * flag is set. Reply mode creates only replyAdapter; otherwise commentAdapter and
      * hotCommentAdapter are created on fresh comments and hotComments lists.
      */
     fun initAdapters() {
         if (!isExecuted) {
             return
         }
         if (replyMode) {
             replyAdapter = object : CommentReplyAdapter() {
                 override fun convert(holder: BaseViewHolder, item: DynamicCommentReply) {
                     super.convert(holder, item)
                     val itemView = holder.itemView
                     // A long press targets this reply with currentComment as its parent and opens
                     // the options popup; returning false leaves the event unconsumed.
                     itemView.setOnLongClickListener {
                         setPendingTarget(holder.adapterPosition, item, getCurrentComment())
                         showCommentOptions()
                         false
                     }
                     // A tap makes this reply the pending target for the next submit and puts the
                     // view into its loading state.
                     itemView.setOnClickListener { v: View? ->
                         setPendingTarget(holder.adapterPosition, item, getCurrentComment())
                         mView?.setLoading(true)
                     }
                 }
             }.apply {
                         // Load more on the reply list advances the shared page counter.
                         loadMoreModule?.setOnLoadMoreListener {
                             loadNextPage()
                         }
                     }
         } else {
             comments = ArrayList()
             // Reply clicks inside a row go to onCommentReply, which opens the comment page for
             // that row.
             commentAdapter = object : CommentAdapter(mView as Activity, comments!!, this@DynamicDetailsPresenter::onCommentReply) {
                 override fun convert(holder: BaseViewHolder, item: DynamicComment) {
                     super.convert(holder, item)
                     // Both the praise text and the praise icon call handlePraise with hot set to
                     // false, so the result updates the normal list.
                     holder.getView<View>(SpacetimeR.id.tv_praise).setOnClickListener { view: View? ->
                         handlePraise(false, holder.adapterPosition, item, holder)
                     }
                     val view = holder.getView<View>(SpacetimeR.id.iv_praise)
                     (view as ClickAwesomeImageView).setCustomOnClickListener { v: View? ->
                         handlePraise(false, holder.adapterPosition, item, holder)
                     }
                     // A tap makes this top-level comment the target, so the next submit becomes a
                     // reply to it with commentLevel 2.
                     holder.itemView.setOnClickListener { v: View? ->
                         hotTarget = false
                         setPendingTarget(holder.adapterPosition, item, null)
                         mView?.setLoading(true)
                     }
                     bindCommentLongClick(holder, item)
                 }
             }.apply {
                                 loadMoreModule?.setOnLoadMoreListener {
                                     loadNextPage()
                                 }
                             }
             hotComments = ArrayList()
             // Same bindings as the normal list, but with hot set to true. This adapter gets no
             // load-more listener, so hot comments are not paged here.
             hotCommentAdapter = object : CommentAdapter(mView as Activity, hotComments!!, this@DynamicDetailsPresenter::onHotCommentReply) {
                 override fun convert(holder: BaseViewHolder, item: DynamicComment) {
                     super.convert(holder, item)
                     holder.getView<View>(SpacetimeR.id.tv_praise).setOnClickListener { view: View? ->
                         handlePraise(true, holder.adapterPosition, item, holder)
                     }
                     val view = holder.getView<View>(SpacetimeR.id.iv_praise)
                     (view as ClickAwesomeImageView).setCustomOnClickListener { v: View? ->
                         handlePraise(true, holder.adapterPosition, item, holder)
                     }
                     holder.itemView.setOnClickListener { v: View? ->
                         hotTarget = true
                         setPendingTarget(holder.adapterPosition, item, null)
                         mView?.setLoading(true)
                     }
                     bindCommentLongClick(holder, item)
                 }
             }
         }
     }

     /**
      * A long press on a comment row targets that comment with no parent and shows the options
      * popup.
      */
     private fun bindCommentLongClick(holder: BaseViewHolder, comment: DynamicComment) {
         holder.itemView.setOnLongClickListener {
                 setPendingTarget(holder.adapterPosition, comment, null)
                 showCommentOptions()
                 false
         }
     }

    /**
     * Opens the comment page for the given row of the normal list, after clearing hotTarget so
     * that refreshCommentItem later writes into this list.
     */
    fun onCommentReply(position:Int,comment:DynamicCommentReply?) {
        hotTarget = false
        openCommentActivity(position, comments!![position])
    }

    /**
     * Same as onCommentReply, but for the hot list, with hotTarget set.
     */
    fun onHotCommentReply(position:Int,comment:DynamicCommentReply?) {
        hotTarget = true
        openCommentActivity(position, hotComments!![position])
    }


     /**
      * Reply-mode header: loads the comment for commentId, stores it as currentComment and makes
      * it the pending target, so the next submit is a reply to it.
      */
     @SuppressLint("CheckResult")
     fun loadCommentDetail() {
         addSubscribe(
              apiService.getDynamicComment(commentId ?: 0L)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ comment: DynamicComment? ->
                      setCurrentComment(comment)
                      setPendingTarget(-1, comment, null)
                      mView?.setLoading(false)
                      mView?.showComment(comment)
                  }) { throwable: Throwable ->
                      throwable.printStackTrace()
                      mView?.showError(throwable)
                  }
         )
     }

     /**
      * Requests the current reply page for commentId. On error, applyReplyPage(null) still runs,
      * so load more ends and the empty-view check still happens.
      */
     @SuppressLint("CheckResult")
     fun loadReplyPage() {
         addSubscribe(
             apiService.getCommentReplyPage(commentId ?: 0L, page)
                  .compose(IoMainThreadTransformer())
                 .compose(ErrorHandler.resultTransformer())
                  .subscribe({ page: PageBean<ArrayList<DynamicCommentReply>>? -> applyReplyPage(page) }
                  ) { throwable: Throwable? ->
                      mView?.showError(throwable)
                      applyReplyPage(null)
                  }
         )
     }

     /**
      * Requests the current comment page for the post. On error, applyCommentPage(null) ends load
      * more and runs the empty-view check.
      */
     @SuppressLint("CheckResult")
     fun loadCommentPage() {
         addSubscribe(
              apiService.getDynamicCommentPage(dynamicId, page)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ page: PageBean<ArrayList<DynamicComment>>? -> applyCommentPage(page) }
                  ) { throwable: Throwable? ->
                      mView?.showError(throwable)
                      applyCommentPage(null)
                  }
         )
     }

     /**
      * Public wrapper around loadLikeMembers.
      */
     fun invokeLoadLikes() = loadLikeMembers()

     /**
      * Requests the first page of liked users and replaces the post's likeUserNicknames with each
      * member's icon string, using an empty string when the icon is null. The list is left
      * unchanged when records is null.
      */
     private fun loadLikeMembers() {
         addSubscribe(
              apiService.getDynamicLikedUsers(dynamicId, 1)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ page: PageBean<ArrayList<MemberItem>> ->
                      val records = page.records
                      if (records != null) {
                          getDynamicDetails()?.likeUserNicknames?.clear()
                          for (memberItem in records) {
                              getDynamicDetails()?.likeUserNicknames?.add(
                                  memberItem.icon ?: ""
                              )

                          }
                      }
                      mView?.hideLoading2()
                  }) { throwable: Throwable? ->
                      mView?.showError(throwable)
                      mView?.hideLoading2()
                  }
         )
     }

     /**
      * Merges a reply page into replyAdapter: page 1 replaces the data, and later pages append to
      * it.
      */
     private fun applyReplyPage(page: PageBean<ArrayList<DynamicCommentReply>>?) {
         replyPage = page
         if (page != null && page.current == 1) {
             replyAdapter?.data?.clear()
         }
         if (page != null) {
             val records = page.records
             if (records != null) {
                 replyAdapter?.data?.addAll(records)
             }
         }
         // Load more stays on while current is below pages: current 1 of 3 keeps it on, while
         // current 3 of 3, or a null page, ends and disables it.
         if (page != null && page.current < page.pages) {
             replyAdapter?.loadMoreModule?.isEnableLoadMore = true
             replyAdapter?.loadMoreModule?.loadMoreComplete()
         } else {
             replyAdapter?.loadMoreModule?.loadMoreEnd()
             replyAdapter?.loadMoreModule?.isEnableLoadMore = false
         }
         // An empty list shows the empty view, which notifies the adapter itself; otherwise a
         // plain full notify is used.
         if (replyAdapter?.data.isNullOrEmpty()) {
             showEmptyView()
         } else {
             replyAdapter?.notifyDataSetChanged()
         }
         mView?.showReplies(page)
     }

     /**
      * Merges a comment page into comments, the list commentAdapter was built on; page 1 clears
      * that list first.
      */
     private fun applyCommentPage(page: PageBean<ArrayList<DynamicComment>>?) {
         commentPage = page
         if (page != null && page.current == 1) {
             comments?.clear()
         }
         if (page != null) {
             val records = page.records
             if (records != null) {
                 for (comment in records) {
                     comments?.add(comment)
                 }
             }
         }
         // Same rule as for replies: for example, current 2 with pages 3 keeps load more on, and a
         // null page after an error ends it.
         if (page != null && page.current < page.pages) {
             commentAdapter?.loadMoreModule?.isEnableLoadMore = true
             commentAdapter?.loadMoreModule?.loadMoreComplete()
         } else {
             commentAdapter?.loadMoreModule?.loadMoreEnd()
             commentAdapter?.loadMoreModule?.isEnableLoadMore = false
         }
         // A null or empty list switches to the empty view, followed by showComments with the raw
         // page, which may be null.
         if (comments == null || comments!!.isEmpty()) {
             showEmptyView()
         } else {
             commentAdapter?.notifyDataSetChanged()
         }
         mView?.showComments(page)
     }

     /**
      * Records which list and row the praise belongs to before the request, because the result
      * handling branches on hotTarget and selectedPosition.
      */
     private fun handlePraise(hot:Boolean,position: Int, comment: DynamicComment, holder: BaseViewHolder) {
          hotTarget = hot
          selectedPosition = position
         val itemView = holder.itemView
         praiseComment(comment, itemView)
     }

     /**
      * Toggles a like on a comment by sending its current zanStatus. On a true result, the local
      * model is flipped with praise or dePraise before any view is touched.
      */
     @SuppressLint("CheckResult")
     fun praiseComment(comment: DynamicComment, itemView: View) {
         addSubscribe(
              apiService.toggleCommentLike(comment.id, comment.zanStatus)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ result: Boolean ->
                      if (result) {
                          if (comment.zanStatus) {
                              comment.dePraise()
                          } else {
                              comment.praise()
                          }
                          // When the row still contains its icon, the views are updated in place:
                          // the animation plays when the comment is now liked, otherwise the
                          // static icon is shown, and the count text and checked state come from
                          // the model. Only when the icon is missing does it fall back to
                          // redrawing the header in reply mode or notifying the chosen adapter
                          // row.
                          val praiseView: AwesomeImageView? =
                              itemView.findViewById<ClickAwesomeImageView?>(SpacetimeR.id.iv_praise)
                          if (praiseView != null) {
                              if (comment.zanStatus) {
                                  playPraiseAnimation(
                                      praiseView,
                                      "dy_comment_praise.svga",
                                      R.drawable.ic_dy_comment_praise_1
                                  )
                              } else {
                                  praiseView.showStaticImage(R.drawable.ic_dy_comment_praise)
                              }
                              itemView.findViewById<TextView?>(SpacetimeR.id.tv_praise)?.run {
                                  text = comment.zanStr ?: ""
                              }
                              itemView.findViewById<CheckedTextView?>(SpacetimeR.id.tv_praise)?.run {
                                  isChecked = comment.zanStatus
                              }
                          } else if (replyMode) {
                              mView?.showComment(comment)
                          } else if (hotTarget) {
                              hotCommentAdapter?.notifyItemChanged(selectedPosition)
                          } else {
                              commentAdapter?.notifyItemChanged(selectedPosition)
                          }
                      } else {
                          ToastUtil.showToast("操作失败~")
                      }
                  }) { throwable: Throwable ->
                      mView?.showError(throwable)
                      throwable.printStackTrace()
                      ToastUtil.showToast("操作失败~")
                  }
         )
     }

     fun setDynamicId(id:Long) {
        dynamicId = id
    }

    fun setCommentId(id:Long?) {
        commentId = id
    }

    fun setCurrentComment(comment:DynamicComment?) {
        currentComment = comment
    }

    fun setReplyMode(mode:Boolean) {
        replyMode = mode
    }

    /**
     * Resets paging and reloads the header and first page for the current mode; the two requests
     * start together with no ordering between their results.
     */
    fun refreshPage() {
        page = 1
        if (replyMode) {
            loadCommentDetail()
            loadReplyPage()
        } else {
            loadDynamicDetails()
            loadCommentPage()
        }
    }

    /**
     * Copies like text, like state, reply count and reply list from the returned comment onto the
     * row at selectedPosition in the list hotTarget names, then redraws that row. A null comment
     * is ignored.
     */
    fun refreshCommentItem(comment:DynamicComment?) {
        if (comment == null) {
            return
        }
        // selectedPosition must still hold the row set by openCommentActivity or handlePraise,
        // because get is called with it directly.
        val current =
            if (hotTarget) hotCommentAdapter?.data?.get(selectedPosition) else commentAdapter?.data?.get(selectedPosition)
        current?.run {
            this.zanStr = comment.zanStr
            this.zanStatus = comment.zanStatus
            this.replyNumber = comment.replyNumber
            this.replyComments = comment.replyComments
            if (hotTarget) {
                hotCommentAdapter?.notifyItemChanged(selectedPosition)
            } else {
                commentAdapter?.notifyItemChanged(selectedPosition)
            }
        }

    }

     /**
      * Builds the comment request from the stored content, imageUrl and mediaUrl.
      */
     @SuppressLint("CheckResult")
     fun submitComment() {
         // With all three draft fields null, nothing is sent: loading is hidden and the view gets
         // a failed result.
         if (content == null && imageUrl == null && mediaUrl == null) {
             mView?.hideLoading()
             mView?.showLikeResult(null, false)
             return
         }
         val `object` = JSONObject()
         if (content != null) {
             `object`.put("content", content)
         }
         // If both imageUrl and mediaUrl are set, the media values are put last and win, so image
         // becomes mediaUrl and imageType becomes 2.
         if (imageUrl != null) {
             `object`.put("imageType", "1")
             `object`.put("image", imageUrl)
         }
         if (mediaUrl != null) {
             `object`.put("imageType", "2")
             `object`.put("image", mediaUrl)
         }
         `object`.put("dynamicId", dynamicId)
         // A reply to a comment gets commentLevel 2 plus the target's id and user. A reply to a
         // reply also names the parent comment through parentTarget and the replied-to reply's id,
         // user and nickname. Anything else is a level 1 comment on the post.
         if (targetItem is DynamicComment) {
             `object`.put("commentLevel", "2")
             `object`.put("parentCommentId", (targetItem as DynamicComment).id)
             `object`.put("parentCommentUserId", (targetItem as DynamicComment).userId)
         } else if (targetItem is DynamicCommentReply) {
             `object`.put("commentLevel", "2")
             `object`.put("parentCommentId", (parentTarget as DynamicComment).id)
             `object`.put("parentCommentUserId", (parentTarget as DynamicComment).userId)
             `object`.put("replyCommentId", (targetItem as DynamicCommentReply).id)
             `object`.put("replyCommentUserId", (targetItem as DynamicCommentReply).userId)
             `object`.put("replyCommentNickname", (targetItem as DynamicCommentReply).nickname)
         } else {
             `object`.put("commentLevel", "1")
         }
         addSubscribe(
              apiService.postDynamicComment(`object`)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .doFinally { mView?.hideLoading() }
                  .subscribe({ reply: DynamicCommentReply ->
                      if (targetItem is DynamicComment) {
                          // For a reply to a comment: in reply mode it is appended to the reply
                          // list; otherwise it joins the target comment's nested replies and that
                          // row is redrawn.
                          if (replyMode) {
                              replyAdapter?.addData(reply)
                          } else {
                              (targetItem as DynamicComment).replyComments?.add(reply)
                              if (hotTarget) {
                                  hotCommentAdapter?.notifyItemChanged(selectedPosition)
                              } else {
                                  commentAdapter?.notifyItemChanged(selectedPosition)
                              }
                          }
                          mView?.showLikeResult(true, false)
                      } else if (targetItem is DynamicCommentReply) {
                          // For a reply to a reply: in reply mode it is appended and the header
                          // comment's replyNumber rises by one; otherwise it joins the parent
                          // comment's nested replies.
                          if (replyMode) {
                              replyAdapter?.addData(reply)

                              currentComment?.run {
                                  replyNumber += 1
                              }

                          } else {
                              if (parentTarget is DynamicComment) {
                                  (parentTarget as DynamicComment).replyComments?.add(reply)
                              }
                              if (hotTarget) {
                                  hotCommentAdapter?.notifyItemChanged(selectedPosition)
                              } else {
                                  commentAdapter?.notifyItemChanged(selectedPosition)
                              }
                          }
                          mView?.showLikeResult(true, false)
                      } else {
                          if (replyMode) {
                              replyAdapter?.addData(reply)
                          } else {
                              // A new top-level comment is rebuilt as a DynamicComment from the
                              // returned reply, with zero likes and zero replies.
                              val temp = DynamicComment().apply {
                                  replyComments = ArrayList()
                                  id = reply.id
                                  dynamicId = reply.dynamicId
                                  userId = reply.userId
                                  isAuthor = reply.isAuthor
                                  commentLevel = reply.commentLevel
                                  nickname = reply.nickname
                                  content = reply.content
                                  image = reply.image
                                  imageType = reply.imageType
                                  zanStr = "0"
                                  publishTime = reply.publishTime
                                  replyNumber = 0
                                  icon = reply.icon
                                  zanStatus = false
                              }
                              // Inserted at position 0, so the new comment appears at the top of
                              // the normal list.
                              commentAdapter?.addData(0, temp)
                          }
                          mView?.showLikeResult(true, true)
                      }
                      // After success the target resets to none, so the next submit is top-level
                      // unless a row is picked again. Outside reply mode the local total rises by
                      // one, for example from 12 to 13, before showComments.
                      setPendingTarget(-1, null, null)
                      mView?.setLoading(false)
                      if (!replyMode) {
                          if (commentPage != null) {
                              commentPage!!.total = commentPage!!.total + 1
                          }
                          mView?.showComments(commentPage)
                      }
                  }) { throwable: Throwable ->
                      throwable.printStackTrace()
                      mView?.showError(throwable)
                      mView?.showLikeResult(false, false)
                  }
         )
     }

     /**
      * Deletes targetItem, using id 0 when the target is neither a comment nor a reply. On a true
      * result the local lists are updated to match.
      */
     @SuppressLint("CheckResult")
     private fun deleteComment() {
         val id: Long = when (targetItem) {
              is DynamicComment -> {
                  (targetItem as DynamicComment).id
              }
              is DynamicCommentReply -> {
                  (targetItem as DynamicCommentReply).id
              }
              else -> 0L
          }

         addSubscribe(
              apiService.deleteDynamicComment(id)
                 .compose(IoMainThreadTransformer())
                 .compose(ErrorHandler.resultTransformer<Boolean>())
                 .subscribe({ result: Boolean ->
                     if (result) {
                         ToastUtil.showToast("删除成功")
                         if (targetItem is DynamicComment) {
                             if (replyMode) {
                                 // Deleting the header comment in reply mode leaves nothing to
                                 // show, so the screen closes.
                                 mView?.getContext()?.finish()
                             } else if (hotTarget) {
                                 hotCommentAdapter?.remove(targetItem as DynamicComment)
                                 if (hotCommentAdapter?.data.isNullOrEmpty()) {
                                     showEmptyView()
                                 }
                             } else {
                                 commentAdapter?.remove(targetItem as DynamicComment)
                                 if (commentAdapter?.data.isNullOrEmpty()) {
                                     showEmptyView()
                                 }
                             }
                         } else if (targetItem is DynamicCommentReply) {
                             // Deleting a reply in reply mode removes it and lowers the header's
                             // replyNumber. Outside reply mode, it is removed from the parent's
                             // nested list and that row is redrawn.
                             if (replyMode) {
                                 replyAdapter?.remove(targetItem as DynamicCommentReply)
                                 currentComment?.run {
                                     replyNumber -= 1
                                 }
                                 if (replyAdapter?.data.isNullOrEmpty()) {
                                     showEmptyView()
                                 }
                             } else {
                                 if (parentTarget is DynamicComment) {
                                     (parentTarget as DynamicComment).replyComments?.remove(targetItem as DynamicCommentReply)
                                 }
                                 if (hotTarget) {
                                     hotCommentAdapter?.notifyItemChanged(selectedPosition)
                                 } else {
                                     commentAdapter?.notifyItemChanged(selectedPosition)
                                 }
                             }
                         }
                         // Outside reply mode the total drops by one and is clamped at zero, so 0
                         // becomes -1 and then 0. The target then falls back to the post data, or
                         // in reply mode to currentComment, matching each screen's default submit
                         // level.
                         if (!replyMode) {
                             if (commentPage != null) {
                                 commentPage!!.total = commentPage!!.total-1
                                 if (commentPage!!.total < 0) {
                                     commentPage!!.total = 0
                                 }
                             }
                             mView?.showComments(commentPage)
                             setPendingTarget(-1, dynamicDetails?.userDynamicVO, null)
                         } else {
                             setPendingTarget(-1, currentComment, null)
                         }
                         mView?.setLoading(false)
                     } else {
                         ToastUtil.showToast("操作失败~")
                     }
                 }) { throwable: Throwable ->
                     mView?.showError(throwable)
                     throwable.printStackTrace()
                     ToastUtil.showToast("操作失败~")
                 }
         )
     }

     /**
      * Removes the whole post through the session api. On success it posts LevelHolder(0) on the
      * default EventBus and closes the screen.
      */
     @SuppressLint("CheckResult")
     private fun deleteDynamic() {
         addSubscribe(
              api.removeDynamic(dynamicId)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ result: Boolean ->
                      if (result) {
                          ToastUtil.showToast("删除成功")
                          EventBus.getDefault().post(LevelHolder(0))
                          mView?.getContext()?.finish()
                      } else {
                          ToastUtil.showToast("操作失败~")
                      }
                  }) { throwable: Throwable ->
                      mView?.showError(throwable)
                      throwable.printStackTrace()
                      ToastUtil.showToast("操作失败~")
                  }
         )
     }


     fun setDynamicDetails(info:DynamicDetails?) {
         dynamicDetails = info
     }

     fun getDynamicDetails(): DynamicDetails? = dynamicDetails

     /**
      * Sets position, item and parent together, so every caller overwrites all three; passing -1
      * and null clears the row and the parent.
      */
     fun setPendingTarget(selected:Int, target:Any?, parent:Any?) {
         selectedPosition = selected
         targetItem = target
         parentTarget = parent
     }

     fun getTargetItem(): Any? {
         return targetItem
     }

     fun getReplyAdapter(): CommentReplyAdapter? = replyAdapter

     fun getCommentAdapter(): CommentAdapter? = commentAdapter

     fun getHotCommentAdapter(): CommentAdapter? = hotCommentAdapter

     fun getCurrentComment(): DynamicComment? = currentComment

     fun getHotComments(): ArrayList<DynamicComment>? = hotComments

     fun getRequestCode(): Int = requestCode

     /**
      * Inflates the empty layout once, sets its texts and image, and attaches it to the active
      * adapter; returns early when the view has no context.
      */
     @SuppressLint("SetTextI18n")
     private fun showEmptyView() {
         if (mView?.getContext() == null) {
             return
         }
         if (emptyView == null) {
             emptyView = LayoutInflater.from(mView?.getContext()).inflate(R.layout.view_empty_list, null)
         }
         emptyView?.apply {
             findViewById<TextView>(R.id.tv_01).text = "目前还没有评论"
             findViewById<TextView>(R.id.tv_02).text = ""
             findViewById<ImageView>(CoreR.id.iv_top).setImageResource(R.drawable.ic_empty_cry)
         }

         // The active adapter follows replyMode, so the hot list never receives this view.
         if (replyMode) {
             emptyView?.run { replyAdapter?.setEmptyView(this) }
             replyAdapter?.notifyDataSetChanged()
         } else {
             emptyView?.run { commentAdapter?.setEmptyView(this) }
             commentAdapter?.notifyDataSetChanged()
         }
     }

     /**
      * Leaves the circle; on a true result the circle model is marked with exit() and sent to the
      * view.
      */
     private fun exitCircle(circle: DynamicCircle) {
         addSubscribe(
              apiService.exitCircle(circle.id)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .subscribe({ result: Boolean ->
                      if (result) {
                          circle.exit()
                          mView?.showCircleUpdate(circle)
                      } else {
                          ToastUtil.showToast("退出失败啦~")
                      }
                  }) { throwable: Throwable? ->
                      mView?.showError(throwable)
                      ToastUtil.showToast("退出失败啦~")
                  }
         )
     }

     /**
      * Asks for confirmation before calling exitCircle, and does nothing unless the inherited
      * isActively flag is set.
      */
     fun exitCircleConfirm(circle: DynamicCircle) {
         if (!isActively) {
             return
         }

         DialogManager.getInstance().showSimpleConfirm(mView?.getContext(), "确定要退出圈子吗", "", true, object : ConfirmCallback {
             override fun onEnsure() {
                 exitCircle(circle)
             }
         })
     }

    /**
     * Toggles collect using the user data's current collectStatus, and returns silently if the
     * details or their user data are not loaded yet. doFinally hides loading on both success and
     * error, and the result goes to CollectToggleConsumer.
     */
    @SuppressLint("CheckResult")
    fun collectDynamic() {
        val details = dynamicDetails ?: return
        val user = details.userDynamicVO ?: return
        mView?.displayLoading()
         addSubscribe(
              apiService.toggleDynamicCollect(dynamicId, user.collectStatus)
                  .compose(IoMainThreadTransformer())
                  .compose(ErrorHandler.resultTransformer())
                  .doFinally {
                      mView?.hideLoading()
                  }
                  .subscribe(CollectToggleConsumer(user, this)
                  ) { throwable: Throwable? -> mView?.showError(throwable) }
         )
    }

    /**
     * Toggles like using the current likeStatus under the same guards and loading handling as
     * collectDynamic; the result goes to LikeToggleConsumer.
     */
    @SuppressLint("CheckResult")
    fun likeDynamic() {
        val details = dynamicDetails ?: return
        val user = details.userDynamicVO ?: return
        mView?.displayLoading()
        addSubscribe(
             apiService.toggleDynamicLike(dynamicId, user.likeStatus)
                 .compose(IoMainThreadTransformer())
                 .compose(ErrorHandler.resultTransformer())
                 .doFinally {
                     mView?.hideLoading()
                 }
                 .subscribe(LikeToggleConsumer(user, this)
                 ) { throwable: Throwable? -> mView?.showError(throwable) }
        )
    }



    /**
     * Clears and drops the comments list shared with commentAdapter, and drops the cached empty
     * view.
     */
    override fun onDestroy() {
        if (comments != null) {
            comments!!.clear()
            comments = null
        }
        emptyView = null
    }

    /**
     * Joins a circle and does nothing for null. On a true result, the circle is marked joined,
     * shown and confirmed with a toast.
     */
    @SuppressLint("CheckResult")
    fun joinCircle(circle:DynamicCircle?) {
        if (circle == null) {
            return
        }
        addSubscribe(
             apiService.joinCircle(circle.id)
                 .compose(IoMainThreadTransformer())
                 .compose(ErrorHandler.resultTransformer())
                 .subscribe({ result: Boolean ->
                     if (result) {
                         circle.join()
                         mView?.showCircle(circle)
                         ToastUtil.showToast("加入成功")
                     } else {
                         ToastUtil.showToast("加入失败啦~")
                     }
                 }) { throwable: Throwable? ->
                     mView?.showError(throwable)
                     ToastUtil.showToast("加入失败啦~")
                 }
        )
     }


     fun getDynamicId(): Long = dynamicId

    fun isReplyMode(): Boolean {
        return replyMode
    }

    /**
     * Owner rights go to the author of the targeted comment or reply, or to the post's owner
     * through dynamicUserId; the item's userId is compared as a string with the session userId.
     */
    fun showCommentOptions() {
        val context = mView?.getContext() ?: return
        val isOwner = if (targetItem is DynamicComment) {
            val tag = targetItem as DynamicComment
            if (tag.userId.toString() == userId) {
                true
            } else (targetItem as DynamicComment).dynamicUserId == userId
        } else if (targetItem is DynamicCommentReply) {
            val tag = targetItem as DynamicCommentReply
            if (tag.userId.toString() == userId) {
                true
            } else (targetItem as DynamicCommentReply).dynamicUserId == userId
        } else {
            false
        }
        XPopup.Builder(mView?.getContext()).asCustom(
            DynamicCommentOptPopup(context, targetItem, isOwner, {
                // The popup's first action sets loading after a 400 ms delay, the second reports
                // the target, and the third asks before deleteComment, with the wording picked by
                // whether the target is a comment.
                Handler().postDelayed({ mView?.setLoading(true) }, 400L)
            }, { reportTarget() }
            ) {
                DialogManager.getInstance().showSimpleConfirm(mView?.getContext(), "确定要删除" + (if (getTargetItem() is DynamicComment) "评论" else "回复") + "吗", "", true, object : ConfirmCallback {
                    override fun onEnsure() {
                        deleteComment()
                    }
                })
            }).show()
     }

    /**
     * Plays an SVGA asset on the icon only if GiftEffectPlayer finds it in the assets; otherwise
     * nothing runs, and the backup drawable is not applied.
     */
    fun playPraiseAnimation(iv: SVGAImageView, name: String, backup: Int) {
        if (!GiftEffectPlayer.getInstance().assetExists(iv.context, name)) {
            return
        }
        val parser = SVGAParser.shareParser()
        // The shared parser is initialised with the application before decoding; SvgaPlayCallback
        // receives the icon and the backup drawable id.
        parser.init(MainApplication.getInstance())
        SVGAParser.shareParser().decodeFromAssets(name, SvgaPlayCallback(iv, backup))
    }

    /**
     * Builds the post menu with delete, report and share actions. When isFix is true and temp is
     * 1, delete shows a notice through showConfirmNoSubtitle instead of deleting; otherwise it
     * confirms and then calls deleteDynamic.
     */
    fun showMorePopup(context: Activity, view: View, isFix: Boolean, temp: Int) {
        val delete: () -> Unit = {
            if (isFix && temp == 1) {
                DialogManager.getInstance().showConfirmNoSubtitle(context, "请解除置顶后删除", "", true, false, MorePopupCallback)
            } else {
                DialogManager.getInstance().showSimpleConfirm(mView?.getContext(), "确定要删除动态吗", "", true, object : ConfirmCallback {
                    override fun onEnsure() {
                        deleteDynamic()
                    }
                })
            }
        }
        val report = { reportDynamic(getDynamicId()) }
        // Share opens DynamicShareActivity with the post id as a string and request code 0x1021.
        val share = { DynamicShareActivity.start(context, getDynamicId().toString(), 0x1021) }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .asCustom(DynamicDetailsMorePopup(context, isFix, temp, delete, report, share))
            .show()
     }

    /**
     * Reports the post with type 4; results go to ReportSuccessConsumer and errors to
     * ErrorPrintConsumer.
     */
    fun reportDynamic(id: Long) {
        val params = JSONObject()
        params["type"] = 4
        params["dynamicId"] = id
        addSubscribe(
            api.reportDynamic(params)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(ReportSuccessConsumer, ErrorPrintConsumer)
        )
    }

    /**
     * Reports the targeted comment or reply with type 5, the post id and the item id, which is 0
     * when the target is neither.
     */
    @SuppressLint("CheckResult")
    private fun reportTarget() {
        val id: Long = when (targetItem) {
            is DynamicComment -> {
                (targetItem as DynamicComment).id
            }
            is DynamicCommentReply -> {
                (targetItem as DynamicCommentReply).id
            }
            else -> 0L
        }
        addSubscribe(
             apiService.reportDynamic(5, dynamicId, id)
                 .compose(IoMainThreadTransformer())
                 .compose(ErrorHandler.resultTransformer())
                 .subscribe(ReportResultConsumer
                 ) { throwable: Throwable ->
                     mView?.showError(throwable)
                     throwable.printStackTrace()
                     ToastUtil.showToast("操作失败~")
                 }
         )
    }

    /**
     * Stores the draft and sends it. Without imageUrl it goes straight to submitComment; with one,
     * it goes through token, compression and upload first. mediaUrl is sent as given, without
     * upload.
     */
    fun publishComment(content: String?, imageUrl: String?, mediaUrl: String?) {
        (mView as? BaseActivity<*, *>)?.onActionCompleted()
        this.content = content
        this.imageUrl = imageUrl
        this.mediaUrl = mediaUrl
        if (imageUrl == null) {
            submitComment()
        } else {
            getImageToken(arrayListOf(imageUrl))
        }
    }

    /**
     * Fetches an upload token and then compresses only the first path. A null token shows a toast
     * and stops the chain.
     */
    @SuppressLint("CheckResult")
    override fun getImageToken(pathList: List<String>) {
        addSubscribe(
            apiService.uploadToken
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<String>(mView) {
                    override fun onAccept(token: String?) {
                        if (token == null) {
                            this@DynamicDetailsPresenter.mView?.showToast("图片上传失败")
                            return
                        }
                        compressImage(token, pathList[0])
                    }
                }) { throwable: Throwable? ->
                    mView!!.showError(throwable)
                }
        )
    }

    /**
     * Compresses with Luban, passing 500 to ignoreBy and filtering paths through
     * NotGifPathPredicate. On success the file is uploaded; on error loading is hidden and no
     * comment is sent.
     */
    private fun compressImage(token: String, filePath: String) {
        val application: Application = MainApplication.getApp()
        Luban.with(application.applicationContext).load(filePath).ignoreBy(500)
            .filter(NotGifPathPredicate).setCompressListener(object : OnCompressListener {
             override fun onStart() {}
             override fun onSuccess(file: File) {
                 uploadImageFile(token, file)
             }

             override fun onError(throwable: Throwable) {
                 throwable.printStackTrace()
                 mView?.hideLoading()
             }
         }).launch()
    }

    /**
     * Uploads to Qiniu with a FixedZone.zone0 configuration and a null key.
     */
    private fun uploadImageFile(token: String, file: File) {
        val config = Configuration.Builder().zone(FixedZone.zone0).build()
        val uploader = UploadManager(config)
        uploader.put(file, null, token, object : UpCompletionHandler {
            override fun complete(key: String?, info: ResponseInfo, response: org.json.JSONObject?) {
                // Only an OK response with a body continues: imageUrl is rebuilt from the
                // response's key field and the comment is submitted. Otherwise a toast is shown
                // and loading hidden.
                if (info.isOK() && response != null) {
                    imageUrl = "https://files.example/" + response.optString("key")
                    submitComment()
                } else {
                    mView?.showToast("图片上传失败")
                    mView?.hideLoading()
                }
            }
        }, null)
    }

}
