/*
 * Searches songs by keyword, pages through the results and lets the user add a song by tapping its
 * row. Every row is drawn from the shared songs list, and a song whose hash is already in jumpIds
 * is shown as added. Typing only updates keyword (an empty keyword reloads the default list
 * through loadSongs). Pressing the keyboard's search action resets page to 1 and calls onText, and
 * scrolling to the end increments page and calls onText again. The presenter answers through
 * onSongPageLoaded or onSongListLoaded, which refill songs. A tap stores position and sends the
 * song to verifySong, and onSongActionResult then marks it as added.
 */
package com.evritec.orangerabbitplanet.mvp.ui.music

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivitySearchMusicBinding
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import app.presenter.SongPresenter
import app.room.callback.TextListener
import app.ui.adapter.SearchMusicAdapter2
import app.view.SongCallback
import app.common.toast.ToastUtil

import kotlinx.android.synthetic.main.activity_search_music.*

class SearchMusicActivity : BaseActivity<ActivitySearchMusicBinding, SongPresenter>(), SongCallback, TextListener {


    private var adapter: SearchMusicAdapter2? = null

    // Read lazily from the "jump_data" extra; null if it is missing or not an ArrayList, and then
    // no row shows as added and no ids are recorded.
    private val jumpIds by lazy {
        intent.getSerializableExtra("jump_data") as? ArrayList<String>
    }


    //添加音乐的位置
    private var position = 0

    private var emptyView: View? = null

    // The empty view is inflated on first use and reused afterwards; only its texts and image are
    // reset before it is attached to the adapter.
    private fun showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }

        emptyView?.let { view ->
            view.findViewById<TextView>(R.id.tv_01).text = "尽力了，真没找到~"

            view.findViewById<TextView>(R.id.tv_02).text = ""

            view.findViewById<ImageView>(com.evritec.component.core.R.id.iv_top)
                .setImageResource(R.drawable.ic_empty_data_01)

            adapter?.setEmptyView(view)
        }
    }

    // A failed action changes nothing; on success the id is stored once, and the row at the tapped
    // position is redrawn so convert sees it in jumpIds.
    override fun onSongActionResult(success: Boolean, id: String) {

        if (!success) {
            return
        }

        ToastUtil.showToast("添加成功")

        jumpIds?.let {
            if (!it.contains(id)) {
                it.add(id)
            }
        }

        adapter?.notifyItemChanged(position)
    }


    override fun initAdapter() {
        super.initAdapter()
        // Fills the list with the default songs before any search is made.
        presenter?.loadSongs()
    }

    override fun initBeforeCreate() {
        createComponent()
            .inject(this)
    }

    //关键词
    private var keyword: String? = null

    // Starts at 0; the search action sets it to 1 and each load-more adds one.
    private var page: Int = 0

    // Page 1 replaces the list and later pages append to it. Load-more stays on only while current
    // < pages and the page had records: current 2 of 5 with 20 records keeps it on, while current
    // 5 of 5 turns it off.
    override fun onSongPageLoaded(pageBean: PageBean<ArrayList<SongBean>>) {
        num_tv.visibility = View.GONE

        if (pageBean.current == 1) {
            songs.clear()
        }

        if (pageBean.current < pageBean.pages) {
            if (pageBean.records.isEmpty()) {
                adapter?.loadMoreModule?.isEnableLoadMore = false
                adapter?.loadMoreModule?.loadMoreComplete()

            } else {
                adapter?.loadMoreModule?.isEnableLoadMore = true
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = false
            adapter?.loadMoreModule?.loadMoreComplete()
        }
        songs.addAll(pageBean.records)

        adapter?.notifyDataSetChanged()

        // The empty view appears only when the whole list is empty, not when a later page returns
        // nothing.
        if (songs.isEmpty()) {
            showEmptyView()
        }

    }

    // The default list is not paged, so it replaces everything and turns load-more off.
    override fun onSongListLoaded(data: ArrayList<SongBean>) {
        num_tv.visibility = View.VISIBLE
        songs.clear()
        songs.addAll(data)
        adapter?.notifyDataSetChanged()

        adapter?.loadMoreModule?.isEnableLoadMore = false
        adapter?.loadMoreModule?.loadMoreComplete()
    }

    override fun resetToolbarTitle() {
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    override fun getTitleStyle(): TitleStyle {
        return TitleStyle.TransparentLighter
    }

    // Never changes; it is passed to searchSongs together with page.
    private var startPage = 1
    private val songs = arrayListOf<SongBean>()

    override fun initRefreshLayout() {
        super.initRefreshLayout()

        // The adapter holds the same songs instance, so clearing and refilling it in place and
        // then notifying is enough to redraw.
        adapter = object : SearchMusicAdapter2(songs) {
            override fun convert(holder: BaseViewHolder, item: SongBean) {
                super.convert(holder, item)

                // A null or empty hash never counts as added, even if jumpIds holds an empty
                // string.
                if (jumpIds?.contains(item.hash) == true && !item.hash.isNullOrEmpty()) {
                    holder.setVisible(R.id.tv_statue, true)
                    holder.setGone(R.id.add_music_img, true)
                    holder.setTextColorRes(com.evritec.orangerabbitplanet.spacetime.R.id.name_tv, R.color.orange)
                } else {
                    holder.setGone(R.id.tv_statue, true)
                    holder.setVisible(R.id.add_music_img, true)
                    holder.setTextColorRes(com.evritec.orangerabbitplanet.spacetime.R.id.name_tv, R.color.white)
                }

                holder.itemView.setOnClickListener {
                    val tempJsonObject = JSONObject()
                    // Saved so that onSongActionResult can later redraw this row.
                    position = holder.adapterPosition
                    adapter?.getItem(holder.adapterPosition).let { songBean ->
                        tempJsonObject.put("name", songBean?.name)
                        tempJsonObject.put("hash", songBean?.hash)
                        tempJsonObject.put("type", songBean?.type)
                        tempJsonObject.put("albumId", songBean?.albumId)
                    }
                    presenter?.verifySong(tempJsonObject)
                }
            }
        }

        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Reruns the current keyword for the next page, or an empty string if nothing was
                // typed yet.
                page++
                onText(keyword ?: "")
            }
        })
        adapter?.loadMoreModule?.isAutoLoadMore = true

        recycler?.run {
            layoutManager = LinearLayoutManager(this@SearchMusicActivity)
            adapter = this@SearchMusicActivity.adapter
        }

        input_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Drops leading and trailing characters up to and including the space.
                keyword = charSequence.toString().trim { it <= ' ' }
                // Clearing the text brings the default list back, while new text waits for the
                // search action instead of searching at once.
                if (keyword.isNullOrEmpty()) {
                    presenter?.loadSongs()
                    clear_img.visibility = View.GONE
                } else {
                    clear_img.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        input_edt.setOnEditorActionListener { v, actionId, event ->
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // If nothing has been typed, keyword is still null and no search is made.
                keyword?.let {
                    page = 1
                    onText(it)
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

        clear_img.setOnClickListener {
            // The empty text reaches onTextChanged, which reloads the default list and hides this
            // button.
            input_edt.setText("")
        }
    }

    // Hides the keyboard, then requests a page of 20 results for the keyword.
    override fun onText(keyword: String) {

        hideKeyboard()
        presenter?.searchSongs(startPage, page, 20, keyword)
    }
}
