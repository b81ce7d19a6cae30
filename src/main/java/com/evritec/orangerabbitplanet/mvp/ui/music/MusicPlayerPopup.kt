/*
 * Shows a bottom-sheet music player with two song lists, online SongBean entries and local
 * LocalMediaEntity files, plus a progress bar, a volume slider and a search box. The caller passes
 * in the current item, both lists, a position, a volume and a filter, and initData stores them.
 * Later, onCreate inflates the views, builds both adapters and pushes the stored state into the
 * widgets through refreshPlayerView. Playback goes through the MusicPlayer reference and the
 * application's worker-thread engine, and the popup mirrors player events through startPlaying,
 * updateProgress, showPausedState and resetPlayback. The shared fields currentItem, localMode and
 * enabled decide which row is highlighted, which list is visible and whether taps may start
 * playback.
 */
package com.evritec.orangerabbitplanet.mvp.ui.music

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.evritec.component.commonres.widght.VerticalSeekBar
import com.evritec.component.core.model.entity.LocalMediaEntity
import com.evritec.component.core.model.entity.SongBean
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView

import app.confirm.ConfirmCallback
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.room.callback.ActionCallback
import app.room.callback.LongTextListener
import app.common.util.AppUtils
import app.common.util.DateUtils
import app.common.util.TextHelper
import app.ui.adapter.SongListAdapter
import app.ui.adapter.SongListAdapter2
import app.music.player.MusicPlayer
import java.io.File
import app.common.session.dpToPx
import app.device.DeviceInfo
import app.main.MainApplication
import com.lxj.xpopup.util.KeyboardUtils

/**
 * Implements View.OnClickListener only for the two tab radio buttons; every other view gets its
 * own listener inside onCreate.
 */
class MusicPlayerPopup : BottomPopupView, View.OnClickListener {

    constructor(context: Context) : super(context)

    /**
     * Delegating to this(context) runs all property initializers first, then initData, then stores
     * the player. So initData runs with a null player and null adapters, and its adapter
     * notifications do nothing until onCreate builds them.
     */
    constructor(
        context: Context,
        item: Any?,
        localMode: Boolean,
        onLineList: ArrayList<SongBean>,
        localDataList: List<LocalMediaEntity>,
        progress: Long,
        volume: Int,
        player: MusicPlayer?,
        filterText: String
    ) : this(context) {
        initData(item, localMode, onLineList, localDataList, progress, volume, filterText)
        this.player = player
    }

    /**
     * Both adapters are created in onCreate and stay null before that, which is why the public
     * methods reach them with safe calls or return early.
     */
    private var songAdapter: SongListAdapter2? = null
    private var localAdapter: SongListAdapter? = null


    /**
     * Start position stored by initData, in the same units as the engine's mixing duration; only
     * onCreate and refreshPlayerView read it, while live updates go straight to the views.
     */
    private var progress: Long = 0

    private var addMusicListener: ActionCallback? = null
    private var removeMusicListener: LongTextListener? = null
    /**
     * True while the local list is shown; switchToLocal and switchToOnline set it, and it decides
     * which list startPlaying rebinds and what onAddMusicClick does.
     */
    private var localMode = false

    //当前正在播放的音乐或本地音乐
    private var currentItem: Any? = null

    /**
     * Volume is kept on a 0..maxVolume scale; the vertical bar's max is set to this value and
     * setVolImagePosition divides by it.
     */
    private val maxVolume = 100
    /**
     * Backing lists handed to the adapters in onCreate; setSongLists refills them in place with
     * clear and addAll rather than replacing the list objects.
     */
    private val onlineSongs: ArrayList<SongBean> = ArrayList()
    private val localSongs: ArrayList<LocalMediaEntity> = ArrayList()
    private var volume = 80
    private val noPlayingText = "没有播放中得曲目"
    /**
     * Text shown in the scrolling title; it comes from getSongName, which falls back to
     * noPlayingText.
     */
    private var currentTitle = noPlayingText
    /**
     * Trimmed search text; it is sent to player.setSource on each edit and written back into the
     * input by refreshPlayerView.
     */
    private var filterText = ""

    /**
     * Hides the soft keyboard before the base class dismisses the popup.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(this)
        super.dismiss()
    }

    /**
     * How far the volume icon travels, in pixels, at full volume; computed once from 360dp.
     */
    private val volumeBarMaxHeight = 360.dpToPx()


    override fun onClick(v: View) {
        when (v.id) {
            R.id.online_btn -> {
                switchToOnline()
            }
            R.id.local_btn -> {
                switchToLocal()
            }
        }
    }

    /**
     * Builds the adapters, binds every listener and then restores the stored state. The order
     * matters because updateEmptyState and refreshPlayerView work through the adapters created
     * here.
     */
    override fun onCreate() {
        super.onCreate()


        findViewById<AppCompatEditText>(R.id.input_edt).clearFocus()
        // Extends row binding with tap and delete handlers and the current-song mark. Because row
        // views are recycled, both the highlighted and the normal branch must set every view they
        // touch.
        songAdapter = object : SongListAdapter2(onlineSongs) {
            override fun convert(holder: BaseViewHolder, item: SongBean) {
                super.convert(holder, item)

                holder.itemView.setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
                    // prepareAt gets the row's adapter position at tap time and false for the
                    // online list; while enabled is false, a tap only shows a toast.
                    if (enabled) {
                        player?.prepareAt(holder.adapterPosition, false)
                    } else {
                        ToastUtil.showToast("您正在闭麦~")
                    }
                }
                holder.getView<View>(R.id.iv_del).setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
                    showRemoveConfirm(item, holder.adapterPosition)
                }

                // A row is current when its id equals currentItem's id. While playing it shows the
                // animated svga, otherwise a static pause icon; in both cases the index label is
                // hidden.
                if (currentItem is SongBean && (currentItem as SongBean).id == item.id) {
                    holder.setTextColorRes(R.id.name_tv, R.color.orange)
                    holder.setVisible(R.id.svga_img, true)
                    holder.setGone(R.id.tv_index, true)
                    if (player?.isPlaying() == true) {
                        holder.getView<AwesomeImageView>(R.id.svga_img)
                            .show("music_isplaying.svga")
                    } else {
                        holder.getView<AwesomeImageView>(R.id.svga_img)
                            .showStaticImage(R.drawable.ic_music_pause)
                    }
                } else {
                    holder.setTextColorRes(R.id.name_tv, R.color.white)
                    holder.setGone(R.id.svga_img, true)
                    holder.setVisible(R.id.tv_index, true)
                    // Stops any animation a recycled view may still carry from having been the
                    // current row earlier.
                    holder.getView<AwesomeImageView>(R.id.svga_img).stopAnimation()
                }
            }
        }

        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            adapter = songAdapter
        }

        localAdapter = object : SongListAdapter(localSongs) {
            override fun convert(holder: BaseViewHolder, item: LocalMediaEntity) {
                super.convert(holder, item)

                holder.itemView.setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
                    if (enabled) {
                        player?.prepareAt(holder.adapterPosition, true)
                    } else {
                        ToastUtil.showToast("您正在闭麦~")
                    }
                }
                holder.getView<View>(R.id.iv_del).setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
                    showRemoveConfirm(item, holder.adapterPosition)
                }

                // Local rows match on file path, and a null or empty path never counts as current,
                // so rows without a path cannot all light up at once.
                if (currentItem is LocalMediaEntity && (currentItem as LocalMediaEntity).path == item.path && !item.path.isNullOrEmpty()) {
                    holder.setTextColorRes(R.id.name_tv, R.color.orange)
                    holder.setVisible(R.id.svga_img, true)
                    holder.setGone(R.id.tv_index, true)
                    if (player?.isPlaying() == true) {
                        holder.getView<AwesomeImageView>(R.id.svga_img)
                            .show("music_isplaying.svga")
                    } else {
                        holder.getView<AwesomeImageView>(R.id.svga_img)
                            .showStaticImage(R.drawable.ic_music_pause)
                    }
                } else {
                    holder.setTextColorRes(R.id.name_tv, R.color.white)
                    holder.setGone(R.id.svga_img, true)
                    holder.setVisible(R.id.tv_index, true)
                    holder.getView<AwesomeImageView>(R.id.svga_img).stopAnimation()
                }
            }
        }

        findViewById<RecyclerView>(R.id.local_recycler).run {
            layoutManager = LinearLayoutManager(context)
            adapter = localAdapter
        }
        updateEmptyState()

        // Selected state lets the title scroll as a marquee; the title view starts hidden.
        findViewById<TextView>(R.id.music_tile_tv).run {
            isSelected = true
            visibility = View.GONE
        }
        findViewById<IndicatorSeekBar>(R.id.seek_bar).run {
            // A negative mixing duration becomes a max of 0; the end and start labels are only
            // filled when the duration is positive.
            max = if (MainApplication.getInstance().workerThread.engine.getAudioMixingDuration() < 0) {
                0f
            } else {
                MainApplication.getInstance().workerThread.engine.getAudioMixingDuration().toFloat()
            }
        }
        if (MainApplication.getInstance().workerThread.engine.getAudioMixingDuration() > 0) {
            findViewById<TextView>(R.id.end_tv).text =
                DateUtils.formatDate(
                    MainApplication.getInstance().workerThread.engine.getAudioMixingDuration()
                        .toLong(),
                    DateUtils.MINUTE_SECONDS_PATTERN
                )
            findViewById<TextView>(R.id.start_tv).text =
                DateUtils.formatDate(progress, DateUtils.MINUTE_SECONDS_PATTERN)
        }
        // Passing true also re-checks the tab radio button and re-applies the matching list layout
        // from localMode.
        refreshPlayerView(true)

        findViewById<RadioButton>(R.id.online_btn).setOnClickListener(this)
        findViewById<RadioButton>(R.id.local_btn).setOnClickListener(this)


        // Attached to the volume panel so that touches on it stop there instead of reaching the
        // list behind it.
        findViewById<ConstraintLayout>(R.id.fl_container).setOnTouchListener(TouchConsumer)
        findViewById<AppCompatEditText>(R.id.input_edt).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Trims characters up to and including space from both ends. st moves right past
                // leading blanks until a non-blank is found, then end moves left past trailing
                // ones. Example: "  ab " gives st=2 and end=3, so the text becomes "ab". All-blank
                // input ends with an empty string.
                var text = charSequence.toString()
                val buffer = StringBuffer()
                if (!text.isNullOrEmpty()) {
                    var hasNotBlankChar = false
                    var st = 0
                    var end = text.length - 1
                    while (st <= end) {
                        val index = if (!hasNotBlankChar) st else end
                        val isBlankChar = text[index] <= ' '
                        if (!hasNotBlankChar) {
                            if (!isBlankChar) {
                                hasNotBlankChar = true
                            } else st++
                        } else {
                            if (!isBlankChar)  break
                            end--
                        }
                    }
                    buffer.append(text.subSequence(st, end + 1))
                    text = buffer.toString()
                }
                filterText = text
                // The filter is applied on every keystroke; an empty string is passed on as it is.
                player?.setSource(filterText)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<AppCompatEditText>(R.id.input_edt).setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key re-sends the filter and closes the keyboard; returning false
                // leaves the default editor-action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    player?.setSource(filterText)
                    KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
                }
                return false
            }
        })

        songAdapter?.run {

            // A long press opens the same removal dialog as the delete icon; returning false
            // reports the long click as not consumed.
            setOnItemLongClickListener { adapter, view, position ->
                val item = songAdapter!!.getItem(position) as SongBean
                showRemoveConfirm(item, position)
                false
            }


        }


        findViewById<ImageView>(R.id.play_model_img).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Only redraws the icon to match the loop type the player reports; a null player
                // or any other type leaves the icon unchanged.
                when (player?.getLoopType()) {
                    LoopType.ListCycle -> {
                        //列表循环播放
                        findViewById<ImageView>(R.id.play_model_img).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.player_default_model_icon
                            )
                        )
                    }
                    LoopType.Random -> {
                        //列表随机播放
                        findViewById<ImageView>(R.id.play_model_img).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.player_random_model_icon
                            )
                        )
                    }
                    LoopType.Single -> {
                        //单曲循环播放
                        findViewById<ImageView>(R.id.play_model_img).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.player_again_model_icon
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        })

        findViewById<ImageView>(R.id.play_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When enabled, releases the player and rebinds both lists so the current row
                // redraws against the player's new playing state.
                if (enabled) {
                    player?.release()
                    songAdapter?.notifyDataSetChanged()
                    localAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.showToast("您正在闭麦~")
                }
            }
        })

        findViewById<ImageView>(R.id.next_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When enabled, calls player.setMuted(true); when disabled, shows the same toast
                // as a row tap.
                if (enabled) {
                    player?.setMuted(true)
                } else {
                    ToastUtil.showToast("您正在闭麦~")
                }
            }
        })

        findViewById<ImageView>(R.id.arrow_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When enabled, calls player.setMuted(false); when disabled, shows the toast
                // instead.
                if (enabled) {
                    player?.setMuted(false)
                } else {
                    ToastUtil.showToast("您正在闭麦~")
                }
            }
        })

        findViewById<TextView>(R.id.tv_notice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onAddMusicClick()
            }
        })

        // Toggles the volume panel. If it is shown, any pending hide is cancelled and the hide is
        // posted to run at once; if it is hidden, the panel is shown and a hide is scheduled after
        // 3500 ms.
        findViewById<TextView>(R.id.voice_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<ConstraintLayout>(R.id.fl_container).visibility == View.VISIBLE) {
                    findViewById<ConstraintLayout>(R.id.fl_container).removeCallbacks(hideRunnable)
                    findViewById<ConstraintLayout>(R.id.fl_container).post(hideRunnable)
                } else {
                    findViewById<ConstraintLayout>(R.id.fl_container).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.fl_container).removeCallbacks(hideRunnable)
                    findViewById<ConstraintLayout>(R.id.fl_container).postDelayed(
                        hideRunnable,
                        3500
                    )
                }
            }
        })

        findViewById<IndicatorSeekBar>(R.id.seek_bar).run {
            setOnSeekChangeListener(object : OnSeekChangeListener {
                // Moves the engine's mixing position to the released value only while playing;
                // when paused, the bar moves but the engine position stays.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    if (player?.isPlaying() == true){
                        MainApplication.getInstance().workerThread.engine.setAudioMixingPosition(seekBar.progress)
                    }
                }

                override fun onStartTrackingTouch(seekBars: IndicatorSeekBar) {

                }

                // While dragging, writes the formatted time into the indicator bubble; the safe
                // call skips this if the bubble has no content_tv.
                override fun onSeeking(seekParams: SeekParams) {
                    this@MusicPlayerPopup.findViewById<IndicatorSeekBar>(R.id.seek_bar).indicator.contentView
                        .findViewById<TextView>(com.evritec.component.core.R.id.content_tv)
                        ?.text =
                        DateUtils.formatDate(
                            seekParams.progress.toLong(),
                            DateUtils.MINUTE_SECONDS_PATTERN
                        )
                }
            })
        }

        findViewById<VerticalSeekBar>(R.id.voice_seek_bar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Moves the percent label and icon on every change, including programmatic ones made
            // by refreshPlayerView.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setVolImagePosition(progress)
            }

            // Cancels a pending auto-hide so the panel stays open while the user drags.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                findViewById<ConstraintLayout>(R.id.fl_container).removeCallbacks(hideRunnable)
            }

            // Applies the final value. The local playout volume changes only when state.joined is
            // false, and the publish volume always changes. The value is then saved in
            // state.volumeLevel and the player, and the panel hides after 2500 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    volume = seekBar.progress
                }
                val state = MainApplication.getInstance().workerThread.state
                val engine = MainApplication.getInstance().workerThread.engine

                if (!state.joined) {
                    engine.adjustAudioMixingPlayoutVolume(volume)
                }
                engine.adjustAudioMixingPublishVolume(volume)
                state.volumeLevel = volume
                player?.setProgress(volume)
                findViewById<ConstraintLayout>(R.id.fl_container).postDelayed(
                    hideRunnable,
                    2500
                )
            }
        })
    }

    /**
     * Replaces the online adapter's rows and returns early if onCreate has not run yet. The title
     * count changes only while the online tab is checked, so the local tab keeps its own count.
     */
    fun setData(mList: ArrayList<SongBean>) {
        val ad = songAdapter ?: return
        ad.data.clear()
        songAdapter!!.data.addAll(mList)
        songAdapter!!.notifyDataSetChanged()
        val onlineBtn = findViewById<RadioButton>(R.id.online_btn)
        if (onlineBtn != null && onlineBtn.isChecked) {
            setMusicNum(mList.size)
        }
    }

    fun setOnAddMusicListener(listener: ActionCallback?) {
        addMusicListener = listener
    }

    fun setOnRemoveMusicListener(listener: LongTextListener?) {
        removeMusicListener = listener
    }

    /** 释放监听与播放器引用 */
    fun clearCallbacks() {
        // After this, player-dependent taps and removals do nothing, and add or remove events are
        // no longer reported.
        addMusicListener = null
        removeMusicListener = null
        player = null
    }

    /** 清空当前曲目标题 */
    fun clearTitle() {
        currentTitle = ""
        findViewById<TextView>(R.id.music_tile_tv)?.text = ""
    }

    /*最大高度*/
    override fun getMaxHeight(): Int {
        // Caps the sheet at 84.7% of the screen height; for a 2000 px screen that gives 1694 px
        // after truncation.
        return (DeviceInfo.getScreenHeight() * .847).toInt()
    }


    @SuppressLint("SetTextI18n")
    fun switchToLocal() {
        // Local mode turns player looping on, shows the local list and the guide label. The title
        // count comes from localAdapter and is 0 if the adapter is not built yet.
        KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
        player?.setLooping(true)
        localMode = true
        findViewById<RecyclerView>(R.id.recycler)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.local_recycler)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.title_tv)?.text =
            "播放列表(共" + (localAdapter?.data?.size ?: 0)
                .toString() + "首）"
        findViewById<TextView>(R.id.tv_notice).text = "指南"

        TextHelper.setLeftDrawable(
            findViewById<TextView>(R.id.tv_notice),
            R.drawable.ic_music_local_guide
        )
        findViewById<RadioGroup>(R.id.top_layout).setBackgroundResource(R.drawable.img_music_local)
        findViewById<RadioButton>(R.id.online_btn).setTextColor(Color.parseColor("#666666"))
        findViewById<RadioButton>(R.id.local_btn).setTextColor(Color.parseColor("#ffffff"))
    }

    @SuppressLint("SetTextI18n")
    fun switchToOnline() {
        // Online mode turns looping off, shows the online list and the search label, and counts
        // rows from songAdapter.
        KeyboardUtils.hideSoftInput(this@MusicPlayerPopup)
        player?.setLooping(false)
        localMode = false
        findViewById<RecyclerView>(R.id.recycler)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.local_recycler)?.visibility = View.GONE
        findViewById<TextView>(R.id.title_tv)?.text =
            "播放列表(共" + (songAdapter?.data?.size ?: 0).toString() + "首）"
        findViewById<TextView>(R.id.tv_notice).text = "找歌"
        TextHelper.setLeftDrawable(
            findViewById<TextView>(R.id.tv_notice),
            R.drawable.ic_music_net_search
        )
        findViewById<RadioGroup>(R.id.top_layout).setBackgroundResource(R.drawable.img_music_online)
        findViewById<RadioButton>(R.id.online_btn).setTextColor(Color.parseColor("#ffffff"))
        findViewById<RadioButton>(R.id.local_btn).setTextColor(Color.parseColor("#666666"))
    }

    /**
     * Gate for playback taps; while it is false, rows and transport buttons show a toast instead
     * of calling the player.
     */
    private var enabled = true

    fun setOperable(operable: Boolean) {
        // Row handlers read enabled at tap time; both lists are rebound after the change.
        enabled = operable
        songAdapter?.notifyDataSetChanged()
        localAdapter?.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popuproom_detail_music
    }


    fun getSongName(item: Any?): String {
        // Returns name for a SongBean, title for a LocalMediaEntity, and the no-playing text for
        // null or any other type.
        var name = noPlayingText
        if (item is SongBean) {
            name = item.name
        } else if (item is LocalMediaEntity) {
            name = item.title
        }
        return name
    }

    private var player: MusicPlayer? = null

    fun refreshPlayerView(updateList: Boolean) {
        // Pushes the stored progress, title, volume, play state and filter into the widgets;
        // updateList also re-selects the tab. Setting the input text fires the TextWatcher, so
        // player.setSource receives the trimmed filter again.
        if (updateList) {
            if (localMode) {
                findViewById<RadioButton>(R.id.local_btn)?.isChecked = true
                switchToLocal()
            } else {
                findViewById<RadioButton>(R.id.online_btn)?.isChecked = true
                switchToOnline()
            }
        }

        findViewById<IndicatorSeekBar>(R.id.seek_bar)?.setProgress(progress.toFloat())

        findViewById<TextView>(R.id.music_tile_tv)?.text = currentTitle

        findViewById<VerticalSeekBar>(R.id.voice_seek_bar)?.max = maxVolume
        findViewById<VerticalSeekBar>(R.id.voice_seek_bar)?.progress = volume
        setVolImagePosition(volume)

        // The play button's selected state mirrors player.isPlaying; a null player leaves it
        // unselected.
        findViewById<ImageView>(R.id.play_img)?.isSelected = player?.isPlaying() == true
        findViewById<AppCompatEditText>(R.id.input_edt)?.setText(filterText)
    }


    fun updateEmptyState() {
        // Installs an empty view for each list that has no rows; a list that has rows keeps
        // whatever empty view it had before.
        if (localSongs.isEmpty()) {
            setEmptyView(true)
        }

        if (onlineSongs.isEmpty()) {
            setEmptyView(false)
        }
    }

    /** 添加音乐操作 */
    fun onAddMusicClick() {
        // Local mode opens the web guide page; online mode calls the add listener only while the
        // online tab is checked.
        if (localMode) {
            WebActivity.launcher.start(context, WebPage ("添加音乐指南", "https://h5.example/#/pages/add_south/add_south")
            )
        } else {
            if (findViewById<RadioButton>(R.id.online_btn).isChecked) {
                addMusicListener?.onAction()
            }
        }
    }

    fun refreshItem(position: Int) {
        // Rebinds only an online row; the local list is not touched.
        songAdapter?.notifyItemChanged(position)
    }

    /** 展示暂停状态 */
    fun showPausedState() {
        findViewById<ImageView>(R.id.play_img).isSelected = false
    }

    fun startPlaying(item: Any?) {
        // Makes item current, reads the new duration from the engine to set the bar's range and
        // end label, and marks the play button. It then rebinds the list of the visible mode so
        // the highlight moves to the new row.
        currentItem = item
        currentTitle = getSongName(item).toString()
        findViewById<TextView>(R.id.music_tile_tv)?.text = currentTitle

        findViewById<IndicatorSeekBar>(R.id.seek_bar)?.min = 0f
        findViewById<IndicatorSeekBar>(R.id.seek_bar)?.max =
            MainApplication.getInstance().workerThread.engine.getAudioMixingDuration().toFloat()
        findViewById<TextView>(R.id.end_tv)?.text =
            DateUtils.formatDate(
                MainApplication.getInstance().workerThread.engine.getAudioMixingDuration()
                    .toLong(), DateUtils.MINUTE_SECONDS_PATTERN
            )
        findViewById<ImageView>(R.id.play_img)?.isSelected = true
        if (!localMode) {
            songAdapter?.notifyDataSetChanged()
        } else {
            localAdapter?.notifyDataSetChanged()
        }
    }

    fun showPlayingState() {
        findViewById<ImageView>(R.id.play_img)?.isSelected = true
    }

    fun updateProgress(position: Long) {
        // Updates only the bar and the start label; the end label keeps the duration set by
        // startPlaying.
        findViewById<IndicatorSeekBar>(R.id.seek_bar)?.setProgress(position.toFloat())
        findViewById<TextView>(R.id.start_tv)?.text =
            DateUtils.formatDate(position, DateUtils.MINUTE_SECONDS_PATTERN)
    }

    fun resetPlayback() {
        // Resets the bar, both labels and the title to the no-playing state. currentItem is not
        // changed here, so the row highlight is decided by the next startPlaying.
        findViewById<IndicatorSeekBar>(R.id.seek_bar)?.setProgress(0f)
        findViewById<TextView>(R.id.start_tv)?.text =
            DateUtils.formatDate(0, DateUtils.MINUTE_SECONDS_PATTERN)
        findViewById<TextView>(R.id.end_tv)?.text =
            DateUtils.formatDate(0, DateUtils.MINUTE_SECONDS_PATTERN)
        findViewById<TextView>(R.id.music_tile_tv)?.text = noPlayingText
        showPausedState()
    }

    fun setSongLists(
        onLineData: ArrayList<SongBean>,
        localDataList: List<LocalMediaEntity>
    ) {
        // Refills both backing lists in place, notifies each adapter if it exists, then updates
        // the empty views.
        localSongs.clear()
        localSongs.addAll(localDataList)
        localAdapter?.notifyDataSetChanged()

        onlineSongs.clear()
        onlineSongs.addAll(onLineData)
        songAdapter?.notifyDataSetChanged()

        updateEmptyState()
    }

    /** 初始化数据 */
    fun initData(
        item: Any?,
        localMode: Boolean,
        onLineData: ArrayList<SongBean>,
        localDataList: List<LocalMediaEntity>,
        progress: Long,
        volume: Int,
        filterText: String
    ) {
        // The title is derived from item at once, so currentItem and currentTitle agree after this
        // call.
        currentItem = item
        currentTitle = getSongName(item).toString()
        this.localMode = localMode
        this.progress = progress
        this.volume = volume
        this.filterText = filterText

        setSongLists(
            onLineData,
            localDataList
        )

        // Passing false keeps the tab untouched; onCreate later applies the tab with
        // refreshPlayerView(true).
        refreshPlayerView(false)
    }

    private fun showRemoveConfirm(item: Any, position: Int) {
        // Removal happens only after the user confirms. The position is the adapter position
        // captured when the delete icon or the long press fired.
        DialogManager.getInstance()
            .showConfirmNoSubtitle(context, null, "是否把该音乐从列表中移除", true,
                true, object : ConfirmCallback {
                    override fun onCancel() {}

                    override fun onEnsure() {
                        // Online removal tells the player, drops the id from its play ids, reports
                        // id and hash to the listener, then removes the row and updates the count.
                        // If the removed song was current, a playing track is muted, otherwise
                        // next is called.
                        if (item is SongBean) {
                            player?.playAt(position, false)
                            player?.getPlayIds()?.remove(item.id)
                            removeMusicListener?.onLongTextEvent(item.id, item.hash)

                            songAdapter?.removeAt(position)
                            setMusicNum(songAdapter?.data?.size ?: 0)

                            if (currentItem is SongBean && (currentItem as SongBean).id == item.id) {
                                if (player?.isPlaying() == true) {
                                    player?.setMuted(true)
                                } else {
                                    player?.next()
                                }
                            }
                            // Shows the online empty view once the last row is gone.
                            if (songAdapter?.data == null || songAdapter?.data?.isEmpty() == true) {
                                setEmptyView(false)
                            }
                        } else if (item is LocalMediaEntity) {
                            val file = File(item.path)
                            // Deletes MediaStore audio rows whose _data column equals the path.
                            // The list changes only if at least one row was deleted; otherwise a
                            // failure toast is shown.
                            if (context.contentResolver.delete(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    "_data= ?",
                                    arrayOf(item.path)
                                ) > 0
                            ) {

                                player?.playAt(position, true)

                                localAdapter?.removeAt(position)
                                setMusicNum(localAdapter?.data?.size ?: 0)
                                if (currentItem is LocalMediaEntity && (currentItem as LocalMediaEntity).path == item.path) {
                                    if (player?.isPlaying() == true) {
                                        player?.setMuted(true)
                                    } else {
                                        player?.next()
                                    }
                                }

                                // The file on disk is deleted only if it still exists, after the
                                // list has been updated.
                                if (AppUtils.fileExists(item.path)) {
                                    file.delete()
                                }
                                // Shows the local empty view once the last local row is gone.
                                if (localAdapter?.data == null || localAdapter?.data?.isEmpty() == true) {
                                    setEmptyView(true)
                                }
                            } else {
                                ToastUtil.showToast("删除文件失败")
                            }
                        }
                    }
                })
    }

    /**
     * Hides the volume panel; the container lookup is null-safe, so nothing happens if the view is
     * absent.
     */
    private class ContainerHider constructor(private val popup: MusicPlayerPopup): Runnable {
        override fun run() {
            val container: ConstraintLayout? = popup.findViewById(R.id.fl_container)
            container?.visibility = View.GONE
        }
    }

    /**
     * A single instance, so that removeCallbacks can cancel a hide posted earlier with the same
     * object.
     */
    private val hideRunnable = ContainerHider(this)


    private fun setEmptyView(b: Boolean) {
        // Inflates a fresh empty view on each call. When b is true it becomes the local list's
        // guide prompt, when false the online list's search prompt, and both prompts call
        // onAddMusicClick.
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        inflate?.setPadding(0, 80.dpToPx(), 0, 0)
        val tv01: TextView? = inflate.findViewById(R.id.tv_01)
        tv01?.text = "你的歌单里只有寂寞~"
        val tv02: TextView? = inflate.findViewById(R.id.tv_02)
        tv02?.setTextColor(ContextCompat.getColor(context, R.color.orange))
        val iv: ImageView? = inflate.findViewById(com.evritec.component.core.R.id.iv_top)
        iv?.setImageResource(R.drawable.ic_empty_data_01)

        if(b){
            inflate.findViewById<TextView>(R.id.tv_02).text = "添加音乐指南"
            inflate.findViewById<TextView>(R.id.tv_02).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onAddMusicClick()
                }
            })
            localAdapter?.setEmptyView(inflate)

        }else{
            inflate.findViewById<TextView>(R.id.tv_02).text = "试试线上找歌吧"
            inflate.findViewById<TextView>(R.id.tv_02).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onAddMusicClick()
                }
            })
            songAdapter?.setEmptyView(inflate)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMusicNum(i1: Int) {
        // Writes the count into the title whichever tab is shown; callers pass the size of the
        // list they just changed.
        findViewById<TextView>(R.id.title_tv)?.text = "播放列表(共" + i1.toString() + "首）"

    }

    @SuppressLint("SetTextI18n")
    private fun setVolImagePosition(i1: Int) {
        findViewById<TextView>(R.id.tv_vol)?.text =
            i1.toString() + "%"
        val iv = findViewById<ImageView>(R.id.iv_vol)
        if (iv != null) {
            val lp = iv.layoutParams as ConstraintLayout.LayoutParams

            // The bottom margin is the volume's share of the bar height. For example, 50 with
            // maxVolume 100 gives half of 360dp in pixels, and 0 puts the icon at the bottom.
            lp.bottomMargin = (i1 * 1.0 / maxVolume * volumeBarMaxHeight).toInt()
            iv.layoutParams = lp
        }
    }

    /**
     * Stateless shared listener; returning true for every event claims the whole gesture.
     */
    private object TouchConsumer : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }
}
