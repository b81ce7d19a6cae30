/*
 * Runs a full-screen music search popup whose searches are carried out by the caller. Each search
 * tap, source switch or scroll to the bottom sends the current keyword to the registered
 * TextListener. The caller returns results through setData, which reads the shared page and
 * loadingMore fields to decide whether to replace the list or append to it. Taps on a row's add
 * button are reported to the SongCallback. Every callback uses a safe call, so nothing happens
 * until the listeners are set.
 */
package com.evritec.orangerabbitplanet.mvp.ui.music

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.FullScreenPopupView
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import app.room.callback.SongCallback
import app.room.callback.TextListener
import app.ui.adapter.SearchMusicAdapter
import com.gyf.immersionbar.ImmersionBar

class SearchMusicPop(context: Context) : FullScreenPopupView(context) {

    /**
     * Holds the trimmed input text, refreshed on every keystroke; it stays null until the user
     * types, and searches send whatever it holds at tap time.
     */
    private var keyword:String?=null
    private var adapter: SearchMusicAdapter? = null
    private var searchListener: TextListener? = null
    private var childClickListener: SongCallback? = null
    /**
     * Holds the page the caller should fetch: it starts at 0, each fresh search or source switch
     * sets it to 1, and each load-more adds one, so two scroll loads after a search give 3.
     */
    private var page=0
    /**
     * Marks the pending result as an appended page; setData uses it to choose between replacing
     * and appending.
     */
    private var loadingMore=false
    private val songs= arrayListOf<SongBean>()
    var type=1 //1：在线   2：本地
        private set

    /**
     * onText carries only the keyword, so the listener reads the page to request from here and the
     * source from type.
     */
    fun getmPage(): Int {
        return page
    }

    override fun onCreate() {
        super.onCreate()
        ImmersionBar.with(context as Activity)
            .navigationBarColor(android.R.color.white)
            .statusBarColor(R.color.public_transparent)
            .statusBarDarkFont(false)
            .titleBar(findViewById<Toolbar>(R.id.toolbar))
            .init()
        val onlineBtn=findViewById<RadioButton>(R.id.online_btn)
        // Pre-checks the online button to match the starting type of 1.
        onlineBtn.isChecked=true
        val inputEdt=findViewById<AppCompatEditText>(R.id.input_edt)
        inputEdt.requestFocus()
        inputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The predicate strips spaces and control characters from both ends, so "  abc\n"
                // becomes "abc".
                keyword = charSequence.toString().trim { it <= ' ' }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Registering add_music is what lets the child click listener below fire for that button.
        adapter = SearchMusicAdapter(songs).apply { addChildClickViewIds(R.id.add_music) }
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // Switches to append mode before requesting the next page; setData must later call
        // loadMoreComplete or loadMoreEnd to clear the loading state.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadingMore=true
            searchListener?.onText(keyword)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.add_music){
                childClickListener?.onSongSelected(adapter.getItem(position) as SongBean)
            }
        }
        val recycler=findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        findViewById<TextView>(R.id.search_tv).setOnClickListener {
            // When the keyword is empty or still null, the search button closes the popup instead
            // of sending a query.
            if (TextUtils.isEmpty(keyword)) {
                dismiss()
                return@setOnClickListener
            }
            loadingMore=false
            page=1
            searchListener?.onText(keyword)
        }
        // Switching source re-runs the query from page 1 in replace mode.
        onlineBtn.setOnClickListener {
            // Unlike the search button, the source buttons send the query even when the keyword is
            // empty or null.
            type=1
            loadingMore=false
            page=1
            searchListener?.onText(keyword)
        }
        findViewById<RadioButton>(R.id.local_btn).setOnClickListener {
            type=2
            loadingMore=false
            page=1
            searchListener?.onText(keyword)
        }
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            dismiss()
        }
    }

    /**
     * In replace mode, an empty page 1 shows the empty state and anything else shows the content,
     * then the list is swapped for the new records. In append mode, the loading indicator is
     * cleared and the records are added to the end.
     */
    fun setData(pageBean: PageBean<ArrayList<SongBean>>) {
        val songsLocal=pageBean.records
        if (!loadingMore) { //刷新
            if (page==1&&songsLocal.isEmpty()){
                findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty()
            }else{
                findViewById<MultipleStatusView>(R.id.multipleStatusView).showContent()
            }
            adapter?.setNewInstance(songsLocal)
            // current >= pages marks the last page; with current 3 and pages 3, further scroll
            // loads stop.
            if (pageBean.current>=pageBean.pages) {
                adapter?.loadMoreModule?.loadMoreEnd()
            }
        } else {
            // On the last page, load-more is ended as well as completed, so no further scroll
            // request is sent.
            if (pageBean.current>=pageBean.pages){
                adapter?.loadMoreModule?.loadMoreComplete()
                adapter?.loadMoreModule?.loadMoreEnd()
                adapter?.addData(songsLocal)
            }else{
                adapter?.loadMoreModule?.loadMoreComplete()
                adapter?.addData(songsLocal)
            }
        }

    }


    /**
     * Receives the SongBean of the row whose add button was tapped.
     */
    fun setOnItemChildClickListener(childClickListener: SongCallback){
        this.childClickListener = childClickListener
    }
    fun setOnSearchListener(l: TextListener) {
        searchListener = l
    }




    /**
     * Gives the popup base class the layout to inflate for this view.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_detail_search_music
    }
}
