/*
 * Loads a user's posts and shows their files as a horizontal list, reporting the total count
 * through the constructor callback. The helper and FileAdapter share one list instance, so
 * loadUserDynamics clears and refills it and then notifies the adapter. setupRecyclerView should
 * run first: until it does, recyclerView is null and the show and hide calls do nothing. Tapping
 * an item opens its detail screen by id.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.session.appendJpgOffset
import app.common.session.api
import app.common.session.setGone
import app.common.session.setVisible
import app.common.image.GlideImageLoader
import app.net.callback.RequestObserver
import app.net.callback.ResultCallback
import app.net.rx.IoMainThreadTransformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.integration.business.LifecycleObserverHelper
import com.evritec.component.core.model.entity.FileBean
import com.evritec.component.core.model.entity.UserDynamicInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicDetailsActivity

class UserInfoHelper(
    private val callback: (count: Int) -> Unit
) : LifecycleObserverHelper() {

    private val files: MutableList<FileBean> = mutableListOf()

    private val adapter: FileAdapter = FileAdapter(R.layout.item_user_dt, files)

    private var recyclerView: RecyclerView? = null

    /**
     * 动态列表
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {

        this.recyclerView = recyclerView

        // Items whose id is null are ignored instead of opening a detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            DynamicDetailsActivity.start(recyclerView.context, files[position].id?.toLong() ?: return@setOnItemClickListener)
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 获取用户动态列表
     */
    fun loadUserDynamics(id: String?) {
        api
            .getUserDynamicMessage(id)
            .compose(IoMainThreadTransformer())
            .subscribe(RequestObserver(this, object : ResultCallback<UserDynamicInfo> {
                override fun onSuccess(data: UserDynamicInfo) {
                    // The count is reported before the list is refilled, and it falls back to 0
                    // when missing.
                    val count = data?.count ?: 0
                    this@UserInfoHelper.callback.invoke(count)
                    files.clear()
                    // A null or empty file list leaves files empty and hides the list; otherwise
                    // the list is shown and filled.
                    data?.files
                        ?.takeIf { it.isNotEmpty() }
                        ?.also { recyclerView?.setVisible() }
                        ?.let(files::addAll)
                        ?: run { recyclerView?.setGone() }
                    adapter.notifyDataSetChanged()
                }
            }))
    }

    class FileAdapter(
        layoutResId: Int,
        data: MutableList<FileBean>
    ) : BaseQuickAdapter<FileBean, BaseViewHolder>(layoutResId, data) {

        /**
         * Type 1 (image) hides the play icon and loads the cover; type 2 (video) shows it and
         * loads the cover with appendJpgOffset. Both load at 400×400, and any other type changes
         * neither view.
         */
        override fun convert(holder: BaseViewHolder, item: FileBean) {
            val riv = holder.getView<ImageView>(R.id.riv)
            val playView = holder.getView<ImageView>(com.evritec.component.core.R.id.iv_play)
            // 1 为图片，2 为视频
            when (item.fileType) {
                1 -> {
                    playView.setGone()
                    GlideImageLoader.instance
                        .loadSized(context, riv, item.cover, 400, 400)
                }
                2 -> {
                    playView.setVisible()
                    GlideImageLoader.instance
                        .loadSized(context, riv, item.cover.appendJpgOffset(), 400, 400)
                }
            }
        }
    }

}
