/*
 * Lets the user pick a clip of at most 60 seconds from a local video passed in the "data" extra,
 * preview it, and cut it to a new file. initRefreshLayout reads the media and sizes the thumbnail
 * strip. It then builds the RecyclerView and RangeSeekBar, wires the listeners, loads the video
 * and starts a background thread that extracts thumbnails. Seek bar positions run from 0 to
 * totalWidth at 10 units per second of the visible window, and framePositionToSeconds turns them
 * into seconds, adding the strip's scroll offset for long videos. playStatus drives the play icon,
 * tap handling and the one-second ticker that stops playback at the range end. Confirming runs
 * TrackCutter on a worker thread and, if the output file exists, returns a VideoCutParam in the
 * result intent.
 */
package com.evritec.orangerabbitplanet.mvp.ui.media

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.OnTouchListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener

import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityVideoDecoderBinding
import com.evritec.orangerabbitplanet.mvp.widget.RangeSeekBar
import com.evritec.orangerabbitplanet.mvp.widget.RangeSeekBar.OnRangeSeekBarChangeListener

import app.mvp.base.BasePresenter2
import app.common.util.AppDirs
import app.videoframe.FrameAdapter
import app.videoframe.clip.FrameCallback
import app.videoframe.clip.TrackCutter
import app.videoframe.clip.FrameExtractor as VideoFrameRetriever
import app.device.DensityUtil
import app.device.DeviceInfo
import app.common.toast.ToastUtil

import kotlinx.android.synthetic.main.activity_video_decoder.*

import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Implements OnTouchListener so taps on the video view toggle playback and touches on rl_bottom
 * are consumed.
 */
class VideoDecoderActivity : BaseActivity<ActivityVideoDecoderBinding, BasePresenter2<*>?>(), OnTouchListener {
    /**
     * Left edge in pixels of the first visible thumbnail; starts at padding and is updated while
     * the strip scrolls.
     */
    private var frameOffset = 0
    /**
     * Width of one thumbnail; at first the screen width minus both paddings, split into frameCount
     * slots, and later remeasured from the visible item.
     */
    private var frameWidth = 0
    private var scrollDistance = 0
    /**
     * Seek bar position of the thumb moved last; playback seeks here while dragging.
     */
    private var cursorPosition = 0
    /**
     * rangeStart and rangeEnd are seek bar positions in 0..totalWidth, not seconds.
     */
    private var rangeStart = 0
    private var rangeEnd = 0
    /**
     * Selected length in seconds with one decimal; it must be at least 2 before a cut is allowed.
     */
    private var selectedDuration = 0f
    private var frameExtractor: VideoFrameRetriever? = null
    private var frameThread: Thread? = null
    private var playStatus: PLAY_STATUS? = null
    /**
     * Status captured in onPause so onResume knows whether to restart playback.
     */
    private var resumeStatus: PLAY_STATUS? = null

    private var context: Context? = null

    private var loadingDialog: PictureLoadingDialog? = null
    private var rangeSeekBar: RangeSeekBar<Int>? = null
    private var media: LocalMedia? = null
    private var frameAdapter: FrameAdapter? = null
    private var frames: MutableList<Bitmap>? = null
    /**
     * Playback position in milliseconds saved in onPause.
     */
    private var playPosition = 0f
    private val hideHandler = Handler()
    private var pendingHide: Runnable? = null

    /**
     * Longest selectable window in seconds; longer videos scroll the thumbnail strip under it.
     */
    private val maxDuration = 60
    /**
     * Seek bar units per second, so a 60 second window gives a bar 600 units wide.
     */
    private val pixelsPerSecond = 10
    /**
     * Number of thumbnails that fit across the visible strip.
     */
    private val frameCount = 16
    private var padding = 0
    private var totalWidth = 0
    /**
     * Video length in whole seconds.
     */
    private var duration: Long = 0
    /**
     * Index of the first visible thumbnail, used to offset seek positions for long videos.
     */
    private var firstVisiblePosition = 0
    /**
     * True when the minimum thumb was the one last moved.
     */
    private var isDragging = true
    /**
     * Cleared in onDestroy so the extraction loop and the frame message handler stop working.
     */
    private var isActive = true
    /**
     * Minimum gap between the two thumbs in seconds, converted to seek bar units in
     * setupFrameList.
     */
    private val gapSeconds = 2

    private var progressHandler: Handler? = Handler()
    /**
     * Polls once a second. Once the playback position in whole seconds reaches the range end, it
     * shows the replay state, pauses and stops reposting itself. For example, an end of 12 s stops
     * at the first poll at or after 12000 ms.
     */
    private var progressTicker: Runnable? = object : Runnable {
        var currentPos: Int = 0
        override fun run() {
            currentPos = videoView?.currentPosition ?: 0
            if (currentPos / 1000 >= framePositionToSeconds(rangeEnd)) {
                showFinishedState()
                videoView?.pause()
                progressHandler?.removeCallbacks(this)
                return
            }
            progressHandler?.postDelayed(this, 1000)
        }
    }

    /**
     * Bound to the main looper so adapter updates triggered by frame callbacks run on the UI
     * thread.
     */
    private val messageHandler = FrameMessageHandler(Looper.getMainLooper(), this)

    /**
     * READY after a URI is set, START while playing, PAUSE when paused, FINISH when the range end
     * or the end of the file is reached.
     */
    enum class PLAY_STATUS {
        READY,
        START,
        PAUSE,
        FINISH
    }

    override fun getToolbar(): View {
        return title_bar_container
    }

    override fun showDefaultLoading() {
    }

    override fun hideLoading() {   //重写

    }

    /**
     * Plays the R.anim.a3 exit animation with no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.a3)
    }

    override fun initRefreshLayout() {
        context = this@VideoDecoderActivity
        media = intent.getParcelableExtra("data")
        // Closes at once when no media was passed.
        if (media == null) {
            finish()
            return
        }
        // The media duration is in milliseconds and is kept here in whole seconds.
        duration = (if (media != null) media!!.duration else 0L) / 1000

        // The range first covers the whole bar. A 45 s video gives rangeEnd 450 and the label
        // 45.0, while a 90 s video is capped to 60 s with rangeEnd 600.
        if (duration >= maxDuration) {
            selectedDuration = maxDuration.toFloat()
            updateTimeLabel(selectedDuration)
            rangeEnd = maxDuration * pixelsPerSecond
        } else {
            selectedDuration = duration.toFloat()
            updateTimeLabel(selectedDuration)
            rangeEnd = duration.toInt() * pixelsPerSecond
        }
        // frameWidth must be set before thumbnails are extracted, since each bitmap is scaled to
        // it.
        padding = DensityUtil.dpToPx(context, 18f)
        frameOffset = padding
        frameWidth = (DeviceInfo.getScreenWidth() - padding * 2) / frameCount
        // setupFrameList creates the seek bar and adapter that the listeners and the extraction
        // rely on, so it runs first.
        setupFrameList()
        startFrameExtraction()

        title_left.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Sent with no "data" extra.
                setResult(RESULT_OK, Intent())
                finish()
            }
        })
        title_right.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (selectedDuration < 2) {
                    ToastUtil.showToast("视频长度过短，请选择大于2S片段")
                } else {
                    videoView?.pause()
                    // endTime holds the selected length rather than an end point, so the cutter's
                    // end is start plus length. A 10 s start with 15.7 s selected cuts 10000 to
                    // 25000 ms, because the length is truncated to whole seconds.
                    val cutParam = VideoCutParam()
                    cutParam.endTime = selectedDuration.toLong() * 1000
                    cutParam.startTime = framePositionToSeconds(rangeStart).toLong() * 1000
                    // mode and quality carry the raw seek bar positions of the range.
                    cutParam.mode = rangeStart
                    cutParam.quality = rangeEnd
                    val timeMillis = System.currentTimeMillis()
                    val outputDir =
                        AppDirs.getInstance().videoDir?.absolutePath
                            ?: ""
                    // Prefixing the current time keeps repeated cuts of the same file from sharing
                    // a name.
                    val outputName = timeMillis.toString() + media!!.fileName
                    cutParam.path = File(outputDir, outputName).path
                    cutVideo(
                        cutParam.startTime,
                        cutParam.startTime + cutParam.endTime, resolveMediaPath(media!!),
                        outputDir, outputName, cutParam
                    )
                }
            }
        })
        iv_play_status.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // FINISH restarts from the range start through startProgressTicker instead of
                // continuing from the current position.
                when (playStatus) {
                    PLAY_STATUS.READY -> startPlayback()
                    PLAY_STATUS.START -> pausePlayback()
                    PLAY_STATUS.PAUSE -> startPlayback()
                    PLAY_STATUS.FINISH -> {
                        showControls()
                        startProgressTicker()
                        scheduleHideIcon()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Removing the ticker and nulling the handlers stops the polling; clearing isActive ends frame
     * extraction and further adapter updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.stopPlayback()
        progressHandler?.removeCallbacks(progressTicker!!)
        progressTicker = null
        progressHandler = null
        frames?.clear()
        frames = null
        frameThread?.interrupt()
        frameThread = null
        isActive = false
    }

    override fun onPause() {
        super.onPause()
        // The status is captured before pausePlayback overwrites it with PAUSE.
        resumeStatus = playStatus
        pausePlayback()
        playPosition = videoView.currentPosition.toFloat()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only if it was playing when paused. A saved position of 0 restarts
        // through the ticker, which seeks to the range start; any other position resumes from that
        // point.
        videoView?.seekTo(playPosition.toInt())
        if (playPosition == 0f) {
            if (resumeStatus == PLAY_STATUS.START) {
                startProgressTicker()
            }
        } else {
            if (resumeStatus == PLAY_STATUS.START) {
                startPlayback()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Touches on the bottom panel are consumed here. Other views, such as the video, fall
        // through to the status switch and return false.
        if (view.id == com.evritec.orangerabbitplanet.spacetime.R.id.rl_bottom) {
            return true
        }
        when (playStatus) {
            // While playing, a tap on a hidden icon reveals it; a tap while the icon shows pauses.
            PLAY_STATUS.START -> if (iv_play_status != null && iv_play_status!!.visibility == GONE) {
                showControls()
                scheduleHideIcon()
            } else {
                if (pendingHide != null) {
                    hideHandler.removeCallbacks(pendingHide!!)
                }
                pausePlayback()
            }

            // A tap while paused resumes playback and fades the icon out again.
            PLAY_STATUS.PAUSE -> {
                showControls()
                startPlayback()
                scheduleHideIcon()
            }

            else -> {}
        }
        return false
    }

    /**
     * After 1.5 s, the posted task fades the icon over 0.5 s, then restores its alpha and hides it
     * unless playback finished, so the replay icon stays visible. Any earlier pending task is
     * cancelled first, so only one is queued.
     */
    private fun scheduleHideIcon() {
        cancelPendingHide()
        pendingHide = object : Runnable {
            override fun run() {
                if (iv_play_status == null || iv_play_status!!.visibility != GONE) {
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(
                            iv_play_status,
                            "alpha",
                            1f,
                            0f
                        )
                    )
                    animatorSet.addListener(object : AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            if (iv_play_status != null) {
                                // Alpha is reset so the icon shows fully the next time it is made
                                // visible.
                                iv_play_status!!.alpha = 1f
                            }
                            if (playStatus != PLAY_STATUS.FINISH) {
                                if (iv_play_status != null) {
                                    iv_play_status!!.visibility = GONE
                                }
                            }
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    animatorSet.setDuration(500)
                    animatorSet.start()
                }
            }
        }
        hideHandler.postDelayed(pendingHide!!, 1500)
    }

    /**
     * Removing before posting keeps a single ticker chain running; resumePlayback then seeks to
     * the range start and plays.
     */
    private fun startProgressTicker() {
        progressHandler?.removeCallbacks(progressTicker!!)
        progressHandler?.post(progressTicker!!)
        resumePlayback()
    }

    @Synchronized
    private fun cutVideo(
        startTime: Long,
        endTime: Long,
        sourcePath: String,
        outputDir: String,
        outputName: String,
        cutParam: VideoCutParam
    ) {
        showLoadingDialog()
        Thread(object : Runnable {
            override fun run() {
                try {
                    val trackCutter = TrackCutter()
                    trackCutter.setSourcePath(sourcePath)
                    trackCutter.setOutputDir(outputDir)
                    trackCutter.setStartTime(startTime.toDouble())
                    trackCutter.setEndTime(endTime.toDouble())
                    trackCutter.setOutputName(outputName)
                    trackCutter.cut()
                    // Success is judged only by whether the output file exists after cut returns.
                    if (File(cutParam.path).exists()) {
                        dismissLoadingDialog()
                        val intent = Intent()
                        intent.putExtra("data", cutParam)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        dismissLoadingDialog()
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                ToastUtil.showToast("裁剪失败")
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            ToastUtil.showToast("裁剪失败")
                        }
                    })
                    dismissLoadingDialog()
                }
            }
        }).start()
    }

    /**
     * Does nothing while the activity is finishing; any exception from dismiss is printed and
     * swallowed.
     */
    private fun dismissLoadingDialog() {
        try {
            if (!isFinishing) {
                if (loadingDialog != null) {
                    if (loadingDialog!!.isShowing) {
                        loadingDialog?.dismiss()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prefers the cut path, then androidQToPath when it is non-empty, then realPath.
     */
    private fun resolveMediaPath(localMedia: LocalMedia): String {
        return if (localMedia.isCut) localMedia.cutPath
        else if (TextUtils.isEmpty(localMedia.androidQToPath)) localMedia.realPath
        else localMedia.androidQToPath
    }

    /**
     * Fires at the end of the file, which covers ranges that end at the video end before the
     * ticker's next poll.
     */
    private inner class CompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            showFinishedState()
        }
    }

    /**
     * Marks the activity active and loads the video, then extracts evenly spaced thumbnails on a
     * background thread.
     */
    private fun startFrameExtraction() {
        isActive = true
        val resolvedPath = resolveMediaPath(media!!)
        val uri = Uri.parse(resolvedPath)
        loadVideo(uri)
        frameExtractor = VideoFrameRetriever(resolvedPath)
        // Videos up to 60 s get 16 thumbnails; longer ones get one per 3.75 s, so 16 still span
        // the 60 s window. A 120 s video gives 32 thumbnails every 3750 ms, and a 30 s video gives
        // 16 every 1875 ms.
        val totalFrames = if (duration <= maxDuration) frameCount else (duration / (maxDuration * 1.0 / frameCount)).toInt()
        val frameIntervalMillis = (duration * 1000) / totalFrames
        frameThread = Thread(object : Runnable {
            override fun run() {
                for (index in 0 until totalFrames) {
                    // Checked before each frame so onDestroy stops the remaining work.
                    if (isActive) {
                        FrameExtractor().extractFrame(frameIntervalMillis * index)
                    }
                }
            }
        })
        frameThread?.start()
    }

    private fun setupPlayerListeners() {
        videoView?.setOnCompletionListener(CompletionListener())
        videoView?.setOnTouchListener(this)
        videoView?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mediaPlayer: MediaPlayer) {
                mediaPlayer.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                    override fun onInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
                        var handled = true
                        // Once the first frame renders, the black background set in setupFrameList
                        // is cleared so it no longer covers the video.
                        if (what != MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            handled = false
                        } else {
                            videoView?.setBackgroundColor(0)
                        }
                        return handled
                    }
                })
            }
        })
        rl_bottom?.setOnTouchListener(this)
        rangeSeekBar?.setOnRangeSeekBarChangeListener(object : OnRangeSeekBarChangeListener {
            private fun updateRange(
                rangeSeekBar: RangeSeekBar<*>,
                start: Int,
                end: Int,
                isMin: Boolean
            ) {
                rangeStart = start
                rangeEnd = end
                // A callback from the same thumb as the last one seeks and recomputes the length.
                // A callback from the other thumb only records the switch, so the first event
                // after switching thumbs updates nothing.
                if (isDragging == isMin) {
                    cursorPosition = if (isMin) start else end
                    seekToCurrentPosition()
                    // The length is the window in seconds times the selected fraction of the bar,
                    // kept in tenths and truncated. A 60 s window with totalWidth 600, start 100
                    // and end 257 gives 157 tenths, so 15.7 s.
                    val maxSeconds = (if (duration > maxDuration) maxDuration else duration.toInt()) * (end - start) * 1.0 / totalWidth * 10
                    selectedDuration = ((maxSeconds * 1.0).toInt() / 10.0).toFloat()
                    updateTimeLabel(selectedDuration)
                } else {
                    isDragging = isMin
                }
            }

            override fun onRangeSeekBarValuesChanged(
                rangeSeekBar: RangeSeekBar<*>, obj: Any, obj2: Any,
                z: Boolean
            ) {
                updateRange(rangeSeekBar, (obj as Number).toInt(), (obj2 as Number).toInt(), z)
            }
        })
        rv_frame?.setOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Events with no horizontal movement are ignored.
                if (dx == 0) {
                    return
                }
                scrollDistance += dx
                seekToCurrentPosition()
                // The first visible item's left edge and width feed framePositionToSeconds, so
                // seek positions follow the scrolled strip.
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.findLastVisibleItemPosition()
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    val itemView = layoutManager.findViewByPosition(firstVisiblePosition)
                    val itemViewLeft = itemView!!.left
                    frameWidth = itemView.right - itemView.left
                    Log.d(
                        "tag",
                        "firstVisibleItemPosition$firstVisiblePosition left: $itemViewLeft width; $frameWidth"
                    )
                    frameOffset = itemViewLeft
                }
            }
        })
    }

    private fun setupFrameList() {
        // The background stays black until the first video frame renders, when the info listener
        // clears it.
        videoView?.setBackgroundColor(Color.BLACK)
        frames = ArrayList()
        frameAdapter = FrameAdapter(context)
        frameAdapter?.setData(frames)
        rv_frame?.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        rv_frame?.adapter = frameAdapter
        // The bar is 10 units per second of the window: 45 s gives 450, and anything over 60 s
        // gives 600.
        totalWidth = if (duration > maxDuration) maxDuration * pixelsPerSecond else (duration * pixelsPerSecond).toInt()
        rangeSeekBar = RangeSeekBar(0, totalWidth, this@VideoDecoderActivity)
        // Two seconds times 10 keeps the thumbs at least 20 units apart.
        rangeSeekBar?.setGapValue(gapSeconds * pixelsPerSecond)
        rangeSeekBar?.setNotifyWhileDragging(true)
        findViewById<ViewGroup>(R.id.rl_all).addView(rangeSeekBar)
        // Listeners are attached last because they reference the rangeSeekBar created above.
        setupPlayerListeners()
    }

    /**
     * Always starts from the range start, unlike startPlayback, which continues from where the
     * player is.
     */
    private fun resumePlayback() {
        videoView?.seekTo(framePositionToSeconds(rangeStart) * 1000)
        playStatus = PLAY_STATUS.START
        videoView?.start()
        iv_play_status?.setImageResource(R.drawable.ic_media_cut_pause)
    }

    private fun loadVideo(uri: Uri) {
        videoView?.setVideoURI(uri)
        // Entering READY also starts the ticker, which begins playback at the range start.
        playStatus = PLAY_STATUS.READY
        startProgressTicker()
        scheduleHideIcon()
    }

    private fun showFinishedState() {
        showControls()
        playStatus = PLAY_STATUS.FINISH
        iv_play_status?.setImageResource(R.drawable.ic_media_cut_replay)
    }

    private fun startPlayback() {
        playStatus = PLAY_STATUS.START
        videoView?.start()
        iv_play_status?.setImageResource(R.drawable.ic_media_cut_pause)
    }

    private fun pausePlayback() {
        playStatus = PLAY_STATUS.PAUSE
        videoView?.pause()
        iv_play_status?.setImageResource(R.drawable.ic_media_cut_play)
    }

    private fun cancelPendingHide() {
        if (pendingHide != null) {
            hideHandler.removeCallbacks(pendingHide!!)
            pendingHide = null
        }
    }

    private fun seekToCurrentPosition() {
        // Uses cursorPosition, the thumb moved last.
        videoView?.seekTo(framePositionToSeconds(cursorPosition) * 1000)
    }

    private fun updateTimeLabel(seconds: Float) {
        curPosTime?.setText(seconds.toString() + "秒")
    }

    private fun showLoadingDialog() {
        if (!isFinishing) {
            dismissLoadingDialog()
            loadingDialog = PictureLoadingDialog(this)
            loadingDialog?.show()
        }
    }

    // Maps a seek bar position to seconds; long videos also add the offset of the scrolled frame strip.
    private fun framePositionToSeconds(position: Int): Int {
        val seconds: Float
        if (duration > maxDuration) {
            // For long videos, the bar covers 60 s and the strip adds 60/16 s for each thumbnail
            // scrolled past. A partly scrolled thumbnail counts by how far its left edge has moved
            // from padding. With totalWidth 600, position 300, firstVisiblePosition 4 and
            // frameOffset equal to padding, the result is 30 + 15 = 45 s.
            seconds = ((position * 1.0 * maxDuration * 1.0) / totalWidth).toFloat() +
                    (maxDuration * 1.0 * (firstVisiblePosition + (padding - frameOffset) * 1.0f / frameWidth) / frameCount).toFloat()
            // Results within 2 s of the end snap to the full duration.
            if (abs(seconds - duration) < 2) {
                return duration.toFloat().toInt()
            }
        } else {
            // Short videos map the bar linearly: a 30 s video with totalWidth 300 and position 150
            // gives 15 s.
            seconds = ((position * 1.0 * duration * 1.0) / totalWidth).toFloat()
        }
        return seconds.toInt()
    }

    private fun showControls() {
        // Cancels any pending fade so the icon stays visible.
        cancelPendingHide()
        if (iv_play_status != null) {
            iv_play_status!!.visibility = VISIBLE
        }
    }

    /**
     * Scales each extracted bitmap to frameWidth by 36 dp and appends it to frames on the UI
     * thread.
     */
    private inner class FrameExtractor {
        fun extractFrame(timeMs: Long) {
            if (frameExtractor != null) {
                frameExtractor?.extractFrame(timeMs, object : FrameCallback {
                    override fun onFrame(bitmap: Bitmap, timeMicro: Long) {
                        val width = bitmap.width
                        val height = bitmap.height
                        val scaledWidth = frameWidth
                        val scaledHeight = DensityUtil.dpToPx(context, 36f)
                        val matrix = Matrix()
                        matrix.postScale(
                            scaledWidth * 1.0f / width,
                            scaledHeight * 1.0f / height
                        )
                        val scaledBitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            width,
                            height,
                            matrix,
                            true
                        )
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                // frames is null after onDestroy, so late callbacks are dropped.
                                if (frames != null) {
                                    frames?.add(scaledBitmap)
                                    messageHandler.sendEmptyMessage(0)
                                }
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * For each message while the activity is active, it sets the list on the adapter again and
     * redraws it.
     */
    private inner class FrameMessageHandler(looper: Looper, activity: VideoDecoderActivity) :
        Handler(looper) {
        private val activityRef: WeakReference<VideoDecoderActivity> = WeakReference(activity)

        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            if (isActive) {
                if (frameAdapter != null) {
                    frameAdapter?.setData(frames)
                }
                if (frameAdapter != null) {
                    frameAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
