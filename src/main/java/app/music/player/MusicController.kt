/*
 * Plays background music through the worker-thread engine's audio-mixing calls, from either a
 * remote song list or the device's local media, and drives a popup player. Each source has a full
 * list and a keyword-filtered list; the popup gets the filtered lists, and track indices refer to
 * them. For remote songs, playSongAt fetches play data on an IO thread via PlayUrlFetcher, then
 * PlayUrlConsumer on the main thread either calls startPlayback or hands off to
 * handleUnavailableTrack, which skips ahead. The flags playing, playbackActive, pauseRequested,
 * released and isOnMicSeat gate most entry points; release sets released and showPlayer clears it.
 * A one-second progress poll, started by initTrackDuration, ends a track near its duration and
 * schedules the next one.
 */
package app.music.player

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import app.api.client.HttpClients
import app.common.toast.ToastUtil
import app.common.util.Md5Utils
import app.main.MainApplication
import app.room.callback.ActionCallback
import app.room.callback.LongTextListener
import app.utils.RandomUtils
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.LocalMediaEntity
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.mvp.ui.music.LoopType
import com.evritec.orangerabbitplanet.mvp.ui.music.MusicPlayerPopup
import com.evritec.orangerabbitplanet.mvp.ui.music.PlayFromType
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup

class MusicController {

    /**
     * Holds a SongBean, a LocalMediaEntity, or null after resetPlayback; getItemTitle and
     * prepareAt branch on its runtime type.
     */
    private var currentItem: Any? = null

    /**
     * Held weakly so this long-lived instance does not keep the activity reachable; the progress
     * poll does nothing once the activity is gone.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * The in-flight play-URL fetch, disposed before a new fetch starts so that an older response
     * cannot start a song the user has moved past.
     */
    private var urlDisposable: Disposable? = null

    /**
     * pauseRequested marks a pause from requestPauseByUser; resumeOnShow records whether music was
     * playing at that moment, so onPopupShown knows whether to resume it.
     */
    private var pauseRequested = false
    private var resumeOnShow = false
    var playing = false
        private set
    /**
     * Set by release and cleared by showPlayer; while it is set, the popup callbacks, playNext and
     * PlayUrlConsumer return without acting.
     */
    private var released = false
    var popupView: BasePopupView? = null
        private set
    private var playerPopup: MusicPlayerPopup? = null
    private var playerListener: PlaybackLifecycle? = null

    /**
     * Both use the units the engine reports; onProgressUpdate treats a gap under 1000 between them
     * as the end of the track.
     */
    private var duration: Long = 0
    private var position: Long = 0
    private var playFrom: PlayFromType? = null

    /**
     * Chooses which filtered list playNext and the popup's play/pause toggle work on; prepareAt
     * sets it from the item the user picks.
     */
    private var localMode = false

    /**
     * Set only through setOnMicSeat and cleared by release; the isOnMicSeat() check reads it and
     * also shows a message when it is false.
     */
    private var isOnMicSeat = false

    private var isMicMuted = false



    private var progressTimer: Disposable? = null

    /**
     * The filtered lists are cleared and refilled in place, never replaced, so they remain the
     * same list objects that were passed to the popup.
     */
    private val allSongs: ArrayList<SongBean> = ArrayList()
    private var allLocalMedia: ArrayList<LocalMediaEntity> = ArrayList()
    private val filteredSongs: ArrayList<SongBean> = ArrayList()
    private var filteredLocalMedia: ArrayList<LocalMediaEntity> = ArrayList()
    /**
     * Index of the current track in the active filtered list. playAt can leave it at -1; playNext
     * clamps negative results to 0.
     */
    private var playPosition: Int = 0
    /**
     * Advanced one step on each getLoopType call.
     */
    private var loopType = LoopType.ListCycle

    /**
     * Mixing volume as read from the engine; showPlayer uses 80 whenever the engine reports a
     * negative value.
     */
    private var volume = 80

    private val emptyTitle = "没有播放中得曲目"
    /**
     * Public title of the current track; it falls back to emptyTitle whenever nothing is loaded.
     */
    var currentTitle = emptyTitle

    /**
     * Ids whose play URL came back empty. setSongs clears it. Once its size reaches the filtered
     * song count, playSongAt and handleUnavailableTrack stop trying further songs.
     */
    private val unavailableSongIds = ArrayList<Long>()

    /**
     * Empty means no filtering; otherwise names and titles are kept when they contain it as a
     * case-sensitive substring.
     */
    private var searchKeyword: String = ""

    /**
     * Created without a looper argument, so it uses the looper of the thread that constructs the
     * instance; delayed next-track runnables run there.
     */
    private val handler = Handler()

    /**
     * Stores index as playPosition so the following playNext steps on from the failed track. In
     * Single mode nothing is retried. In other modes, while some filtered song is not yet known to
     * be unavailable, it moves to the next track (after 5 s when rot is set). For example, with 3
     * filtered songs and 2 known unavailable it still moves on; with 3 of 3 it only shows a toast.
     * force chooses the message: true for a song known to be dead, false for a failed fetch.
     */
    private fun handleUnavailableTrack(index: Int, force: Boolean, rot: Boolean) {
        playPosition = index
        try {
            if (loopType != LoopType.Single) {
                if (unavailableSongIds.size < filteredSongs.size) {
                    if (rot) handler.postDelayed(Runnable {
                        playNext(true)
                    }, 5000)
                    else playNext(true)
                } else {
                    ToastUtil.showToast("无可播放歌曲")
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        if (isPopupShowing()) {
            if (!force)
                ToastUtil.showToast("获取播放地址失败")
            else
                ToastUtil.showToast("歌曲已失效")
        }
    }

    /**
     * Rebuilds filteredLocalMedia from allLocalMedia. For example, the keyword "ar" keeps "Star"
     * but not "ARIA".
     */
    private fun filterLocalMedia() {
        filteredLocalMedia.clear()
        if (searchKeyword.isEmpty()) {
            filteredLocalMedia.addAll(allLocalMedia)
        } else {
            val addList: MutableList<LocalMediaEntity> = arrayListOf()
            for (entity in allLocalMedia) {
                if (entity.title.contains(searchKeyword))
                    addList.add(entity)
            }
            filteredLocalMedia.addAll(addList)
        }
    }

    /**
     * Same filtering as filterLocalMedia, applied to remote songs and matched on name.
     */
    private fun filterSongs() {
        filteredSongs.clear()
        if (searchKeyword.isEmpty()) {
            filteredSongs.addAll(allSongs)
        } else {
            val addList: MutableList<SongBean> = arrayListOf()
            for (entity in allSongs) {
                if (entity.name.contains(searchKeyword))
                    addList.add(entity)
            }
            filteredSongs.addAll(addList)
        }
    }

    /**
     * Starts a remote song by index in filteredSongs. An index at or past the end wraps to 0:
     * index 5 in a 5-item list plays item 0. A song already in unavailableSongIds is skipped as
     * dead. Otherwise the play-data URL is fetched off the main thread, and the result arrives on
     * the main thread in PlayUrlConsumer, which starts mixing or skips ahead.
     */
    private fun playSongAt(index: Int) {
        if (isPopupShowing())
            playerPopup?.clearTitle()
        if (filteredSongs.isEmpty()) {
            ToastUtil.showToast("没有可播放内容")
            return
        }
        val pos = if (index >= filteredSongs.size) {
            0
        } else {
            index
        }
        val song = filteredSongs[pos]
        if (song == null) {
            handleUnavailableTrack(pos, false, true)
        }
        if (song != null) {
            if (unavailableSongIds.size < filteredSongs.size) {
                if (unavailableSongIds.contains(song.id)) {
                    handleUnavailableTrack(pos, true, true)
                    return
                }
                val sb = StringBuffer()
                // The t parameter gets a fresh random UUID, so every request URL is different;
                // album_id is added only when the song has one.
                sb.append(HttpClients.backendUrl("http://www.kugou.com") + "/yy/index.php?r=play/getdata&hash=")
                sb.append(song.hash)
                sb.append("&t=")
                sb.append(UUID.randomUUID())
                if (!TextUtils.isEmpty(song.albumId)) {
                    sb.append("&album_id=")
                    sb.append(song.albumId)
                }
                urlDisposable?.dispose()
                urlDisposable = Observable.just(sb.toString()).map(PlayUrlFetcher())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        PlayUrlConsumer(
                            song,
                            this@MusicController,
                            pos
                        ),
                        object : Consumer<Throwable> {
                            // Any error in the fetch chain is treated as a failed lookup (force
                            // false), so playback moves on instead of stalling.
                            override fun accept(e: Throwable?) {
                                e?.printStackTrace()
                                handleUnavailableTrack(pos, false, true)
                            }
                        }
                    )
            } else {
                ToastUtil.showToast("无可播放歌曲")
            }
        }
    }

    /**
     * Returns a uniform index in [0, size). When sub is given and size is above 1, it draws again
     * until the result differs from sub: with size 3 and sub 1 it returns 0 or 2. With size 1 it
     * returns 0 even if sub is 0. size must be positive, or Random.nextInt throws.
     */
    private fun randomIndex(sub: Int?, size: Int): Int {
        val random = Random()
        val idx = random.nextInt(size)
        return if (sub != null && size != 1 && sub == idx) {
            var temp = random.nextInt(size)
            while (temp == sub) {
                temp = random.nextInt(size)
            }
            temp
        } else {
            idx
        }
    }

    private fun getItemTitle(item: Any?): String {
        return when (item) {
            is SongBean -> {
                item.name
            }
            is LocalMediaEntity -> {
                item.title
            }
            else -> emptyTitle
        }
    }

    /**
     * Refreshes volume and re-queries local media from the device on every call, clears released,
     * and stores the activity weakly. The popup is built on the first call and re-initialised on
     * later ones. The XPopup view is built once, closes on an outside touch and is not destroyed
     * on dismiss, so the same view can be shown again. Controls are enabled only when micOn is
     * false and no user pause is pending.
     */
    fun showPlayer(context: Activity) {
        val mediaEngine = MainApplication.getInstance().workerThread.engine
        volume = mediaEngine.audioMixingPublishVolume
        if (volume < 0) volume = 80
        filteredLocalMedia.clear()
        allLocalMedia.clear()
        allLocalMedia.addAll(LocalMediaQuery.queryLocalMedia(context, null))
        filterLocalMedia()
        released = false
        activityRef = WeakReference(context)
        if (playerPopup == null) {
            playerPopup = MusicPlayerPopup(
                activityRef!!.get()!!,
                currentItem,
                isMicMuted,
                filteredSongs,
                filteredLocalMedia,
                position,
                volume,
                popupCallback,
                searchKeyword
            )
        } else {
            playerPopup!!.initData(
                currentItem,
                isMicMuted,
                filteredSongs,
                filteredLocalMedia,
                position,
                volume,
                searchKeyword
            )
        }

        if (popupView == null) {
            popupView =
                XPopup.Builder(activityRef!!.get()).dismissOnTouchOutside(true).hasShadowBg(false)
                    .isDestroyOnDismiss(false).asCustom(playerPopup)
        }
        popupView?.show()
        playerPopup?.setOperable(!micOn && !pauseRequested)
    }

    /**
     * Reports false whenever a user pause is pending; otherwise it reports playing.
     */
    val isEffectivelyPlaying: Boolean
        get() = if (pauseRequested) false else playing

    fun isPopupShowing(): Boolean {
        return popupView != null && popupView?.isShow!!
    }

    /**
     * Resumes only if a user pause was requested while music was playing, then clears
     * pauseRequested either way, so the next requestPauseByUser starts fresh.
     */
    fun onPopupShown() {
        playerPopup?.setOperable(!micOn)
        if (pauseRequested && resumeOnShow) {
            resumePlayback()
        }
        pauseRequested = false
    }

    /**
     * Also drops playerListener, so the next showPlayer rebuilds both the popup and its view, and
     * the lifecycle listener must be set again.
     */
    fun releasePopup() {
        playerPopup?.clearCallbacks()
        popupView?.dismiss()
        popupView?.destroy()
        playerPopup = null
        popupView = null
        playerListener = null
    }

    /**
     * Callback object handed to the popup. By what the code does: release toggles play and pause,
     * playAt removes a list item, prepareAt starts a chosen item, next resets playback, setMuted
     * steps forward or back, and getLoopType advances the mode. The methods that change playback
     * lock on the class object, which getInstance also uses.
     */
    private val popupCallback = object : MusicPlayer {
        // Pauses if playing. Otherwise it needs a non-empty active list; it resumes if a track is
        // already active, or else starts at index 0 (or a random index in Random mode).
        // TypePageOption makes startPlayback show the invalid-link message on failure.
        override fun release() {
            synchronized(MusicController::class.java) {
                if (released || !isOnMicSeat())
                    return
                if (playing) {
                    pausePlayback()
                } else {
                    if (!localMode) {
                        if ((filteredSongs.size == 0)) {
                            ToastUtil.showToast("请先添加歌曲")
                            return
                        }
                    } else {
                        if ((filteredLocalMedia.size == 0)) {
                            ToastUtil.showToast("本地无歌曲")
                            return
                        }
                    }

                    if (playbackActive) {
                        resumePlayback()
                    } else {
                        var index = 0
                        if (loopType == LoopType.Random) {
                            if (!localMode) {
                                index =
                                    randomIndex(null, filteredSongs.size)
                            } else {
                                index =
                                    randomIndex(null, filteredLocalMedia.size)
                            }
                        }
                        playFrom = PlayFromType.TypePageOption
                        if (!localMode) {
                            playSongAt(index)
                        } else {
                            val it = filteredLocalMedia[index]
                            startPlayback(it.path, it, index)
                        }
                    }
                }


            }
        }

        // Removes the item at position from the filtered list, and the first entry with the same
        // path or id from the full list. Before removal, if the current track is in that list,
        // playPosition is set one below the current track's index. For example, with the current
        // track at index 2, playPosition becomes 1, and a later ListCycle next picks index 2,
        // which is the track after the current one if the current one was the item removed. An
        // empty list afterwards resets playback; otherwise the playing track keeps going.
        override fun playAt(position: Int, isLocal: Boolean) {
            synchronized(MusicController::class.java) {
                var pos = 0
                if (isLocal) {
                    // 当前曲目的前一位，下一首仍从当前位置继续
                    if ((localMode) && currentItem is LocalMediaEntity) {
                        for (it in filteredLocalMedia) {
                            if (it.path == (currentItem as LocalMediaEntity).path) {
                                playPosition = pos - 1
                            }
                            pos += 1

                        }
                    }
                    val localMediaEntity = filteredLocalMedia.removeAt(position)
                    val it = allLocalMedia.iterator()
                    while (it.hasNext()) {
                        val local = it.next()
                        if (local.path == localMediaEntity.path) {
                            it.remove()
                            break
                        }
                    }


                    if (filteredLocalMedia.isEmpty()) resetPlayback()

                } else {
                    if ((!localMode) && currentItem is SongBean) {
                        for (it in filteredSongs) {
                            if (it.id == (currentItem as SongBean).id) {
                                playPosition = pos - 1
                            }
                            pos += 1
                        }
                    }

                    val song = filteredSongs.removeAt(position)
                    val it = allSongs.iterator()
                    while (it.hasNext()) {
                        val songbean = it.next()
                        if (songbean.id == song.id) {
                            it.remove()
                            break
                        }
                    }
                    if (filteredSongs.isEmpty()) resetPlayback()
                }
            }
        }

        // A negative position is clamped to 0. Picking the item that is already current returns at
        // once, so playback does not restart. Local items start mixing directly and update the
        // current-track state only when the engine returns 0. Remote items go through playSongAt
        // with TypeListItem.
        override fun prepareAt(position: Int, isLocal: Boolean) {
            synchronized(MusicController::class.java) {
                if (released || !isOnMicSeat())
                    return
                val pos = if (position < 0) 0 else position
                
                if (currentItem is SongBean) {
                    val it = currentItem as SongBean
                    if (!isLocal && filteredSongs[pos].id == it.id) return
                } else if (currentItem is LocalMediaEntity) {
                    val it = currentItem as LocalMediaEntity
                    if (isLocal && (filteredLocalMedia[pos].path == it.path)) return
                }
                localMode = isLocal
                // The new track starts from 0, so the progress shown does not carry over from the
                // previous track.
                this@MusicController.position = 0
                if (isLocal) {
                    val mediaEngine =
                        MainApplication.getInstance().workerThread.engine
                    mediaEngine.stopAudioMixing()
                    val path = filteredLocalMedia[pos].path
                    if (mediaEngine.startAudioMixing(path, false, false, 1) == 0) {
                        duration = mediaEngine.audioMixingDuration.toLong()

                        playPosition = pos
                        currentItem = filteredLocalMedia[pos]
                        playerPopup?.startPlaying(filteredLocalMedia[pos])
                        playerListener?.onStart()
                    } else {
                        ToastUtil.showToast("播放失败")
                        playerListener?.onStop()
                    }
                } else {
                    playFrom = PlayFromType.TypeListItem
                    playSongAt(pos)
                }
            }
        }

        override fun isPlaying(): Boolean {
            return playing
        }

        override fun next() {
            resetPlayback()
        }

        // Only stores the value; the engine volume is not changed here.
        override fun setProgress(progress: Int) {
            volume = progress
        }

        // Stores into isMicMuted, which the next showPlayer passes to the popup.
        override fun setLooping(isLooping: Boolean) {
            isMicMuted = isLooping
        }

        // Re-filters both lists and pushes them to the popup only when the keyword actually
        // changes.
        override fun setSource(source: String) {
            if (searchKeyword != source) {
                searchKeyword = source
                filterSongs()
                filterLocalMedia()
                playerPopup?.setSongLists(filteredSongs, filteredLocalMedia)
            }

        }

        override fun setMuted(isMuted: Boolean) {
            synchronized(MusicController::class.java) {
                playNext(isMuted)
            }
        }

        // Returns the controller's own list rather than a copy, so the caller sees later
        // additions.
        override fun getPlayIds(): ArrayList<Long> {
            return unavailableSongIds
        }

        // Advances the mode on each call, ListCycle → Random → Single → ListCycle, and returns the
        // new mode.
        override fun getLoopType(): LoopType {
            loopType = when (loopType) {
                LoopType.ListCycle -> {
                    LoopType.Random

                }
                LoopType.Random -> {
                    LoopType.Single

                }
                LoopType.Single -> {
                    LoopType.ListCycle

                }
            }
            return loopType

        }
    }


    /*
     * @param isMuted true 播放下一首，false 播放上一首
     */
    @Throws(IndexOutOfBoundsException::class)
    fun playNext(isMuted: Boolean) {
        // Mixing is stopped before the empty-list check, so even with nothing to play the current
        // audio stops. With no active track it starts at 0. ListCycle wraps around: with size 4,
        // next from 3 gives 0 and previous from 0 gives 3. Single repeats the same index, and
        // Random avoids the current index. On the remote path playbackActive is set right away,
        // even though the fetch finishes later.
        if (released || !isOnMicSeat())
            return
        position = 0
        val size = if (!localMode) filteredSongs.size else filteredLocalMedia.size
        val mediaEngine = MainApplication.getInstance().workerThread.engine
        mediaEngine.stopAudioMixing()
        if (size == 0) return
        var pos = playPosition
        if (playbackActive)
            when (loopType) {
                LoopType.ListCycle -> if (isMuted) {
                    if (playPosition + 1 == size) pos = 0 //最后一个
                    else pos++
                } else {

                    if (playPosition == 0) pos = size - 1
                    else pos--
                }
                LoopType.Single -> pos = playPosition
                LoopType.Random -> pos = randomIndex(playPosition, size)
            }
        else pos = 0
        if (pos < 0) pos = 0
        // 根据歌曲index播放
        playFrom = PlayFromType.TypeNext
        if (!localMode) {
            playSongAt(pos)
            playbackActive = true
        } else {
            if (playPosition < 0) playPosition = 0
            val path = filteredLocalMedia[pos].path
            startPlayback(path, filteredLocalMedia[pos], pos)
        }
    }

    /**
     * When off the mic seat, each call shows a toast and sets the popup to paused, so using it as
     * a guard also gives the user feedback.
     */
    private fun isOnMicSeat(): Boolean {
        if (!isOnMicSeat) {
            ToastUtil.showToast("您不在麦位上~")
            playerPopup?.showPausedState()
        }
        return isOnMicSeat
    }

    /**
     * Disables the popup controls. On the first request it records whether music was playing; if
     * it was not, it returns without pausing. A repeated request goes straight to pausePlayback,
     * which does nothing unless music is playing.
     */
    fun requestPauseByUser() {
        playerPopup?.setOperable(false)
        if (!pauseRequested) {
            pauseRequested = true
            if (playing) {
                resumeOnShow = true
            } else {
                resumeOnShow = false
                return
            }
        }
        pausePlayback()
    }

    /**
     * rot is not used; this runs playNext(isMuted) on the handler after 3 s.
     */
    @Throws(IndexOutOfBoundsException::class)
    fun playNext(isMuted: Boolean, rot: Boolean) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                playNext(isMuted)
            }
        }, 3000)
    }

    /**
     * Acts only while playing, so repeated calls do not pause again or notify the listener twice.
     */
    private fun pausePlayback() {
        if (playing) {
            playing = false
            val mediaEngine = MainApplication.getInstance().workerThread.engine
            mediaEngine.pauseAudioMixing()
            playerPopup?.showPausedState()
            playerListener?.onPause()
        }
    }

    /**
     * Stops any current mixing, then starts path with the same engine arguments prepareAt uses.
     * playFrom decides the failure message: TypePageOption suggests the link is invalid, while
     * list-item and next moves show a generic failure. For any other playFrom, including null,
     * nothing starts and no listener is called.
     */
    private fun startPlayback(path: String?, track: Any?, pos: Int) {
        val mediaEngine = MainApplication.getInstance().workerThread.engine
        mediaEngine.stopAudioMixing()
        when (playFrom) {
            PlayFromType.TypePageOption -> {
                if (mediaEngine.startAudioMixing(path, false, false, 1) == 0) {
                    playPosition = pos
                    onTrackStarted(track)
                    playerListener?.onStart()
                } else {
                    ToastUtil.showToast("该链接已失效，请删除后重新添加")
                    playerListener?.onStop()
                }
            }
            PlayFromType.TypeListItem,
            PlayFromType.TypeNext -> {
                if (mediaEngine.startAudioMixing(path, false, false, 1) == 0) {
                    playPosition = pos
                    onTrackStarted(track)
                    playerListener?.onStart()
                } else {
                    ToastUtil.showToast("播放失败")
                    playerListener?.onStop()
                }
            }
            else -> {

            }
        }

    }

    /**
     * Full teardown. onStop must run before releasePopup, because releasePopup clears
     * playerListener. released stays set until the next showPlayer, so callbacks and late fetch
     * results do nothing. The pending fetch and the progress poll are disposed.
     */
    fun release() {

        position = 0
        currentTitle = emptyTitle

        val mediaEngine = MainApplication.getInstance().workerThread.engine
        playerListener?.onStop()
        mediaEngine.stopAudioMixing()
        isOnMicSeat = false
        playing = false
        pauseRequested = false
        released = true
        playbackActive = false

        releasePopup()

        if (urlDisposable != null && !urlDisposable!!.isDisposed) {
            urlDisposable?.dispose()
        }
        progressTimer?.dispose()

    }

    /**
     * Acts only when not playing, so a second call does not resume the engine or notify the
     * listener again.
     */
    fun resumePlayback() {
        if (!playing) {
            playing = true
            val mediaEngine = MainApplication.getInstance().workerThread.engine
            mediaEngine.resumeAudioMixing()
            playerPopup?.showPlayingState()
            playerListener?.onResume()
        }
    }


    /**
     * A null list is ignored and the current songs are kept. A new list clears the unavailable ids
     * so every song gets a fresh try, is re-filtered with the current keyword, and is pushed to
     * the popup only if it is showing.
     */
    fun setSongs(songs: List<SongBean>?) {
        if (songs != null) {
            unavailableSongIds.clear()
            allSongs.clear()
            allSongs.addAll(songs)
            filterSongs()
            if (isPopupShowing()) {
                playerPopup?.setData(filteredSongs)
            }
        }
    }


    /**
     * Forwarded only if the popup exists; a listener given before the first showPlayer is dropped.
     */
    fun setAddMusicListener(actionCallback: ActionCallback?) {
        playerPopup?.setOnAddMusicListener(actionCallback)
    }

    /**
     * releasePopup clears this listener, so it must be set again after release.
     */
    fun setLifecycleListener(listener: PlaybackLifecycle?) {
        this.playerListener = listener
    }

    fun setRemoveMusicListener(longTextListener: LongTextListener?) {
        playerPopup?.setOnRemoveMusicListener(longTextListener)
    }


    /**
     * Runs on the IO scheduler as a blocking GET with a cookie whose value is an MD5 of a fresh
     * 4-character random alphanumeric string. It returns the body text on success. A non-success
     * response or an exception returns an empty string, which PlayUrlConsumer treats as a failed
     * lookup.
     */
    private class PlayUrlFetcher : Function<String, String> {

        override fun apply(t: String): String {
            val mOkHttpClient = OkHttpClient()
            mOkHttpClient.newBuilder().connectTimeout(10, TimeUnit.SECONDS)
            val request: Request = Request
                .Builder()
                .url(t)
                .header(
                    "Cookie",
                    "kg_mid=" + Md5Utils.md5(RandomUtils.randomAlphanumeric(4), "utf-8")
                )
                .get()
                .build()
            try {
                val result = mOkHttpClient.newCall(request).execute()
                if (result.isSuccessful) {
                    val body = result.body
                    return body?.string() ?: ""
                }
                result.close()
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
    }

    private object ThrowablePrinter : Consumer<Throwable> {
        override fun accept(t1: Throwable?) {
            t1?.printStackTrace()
        }
    }

    private object ThrowableLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            t?.printStackTrace()
        }
    }


    /**
     * Runs on the main thread and ignores results that arrive after release. It expects JSON with
     * err_code 0 and data.play_url. A non-empty URL starts playback at index. An empty URL marks
     * the song invalid, records its id once, refreshes its row, and skips ahead as a dead song.
     * Any other response shape skips ahead as a failed lookup.
     */
    private class PlayUrlConsumer internal constructor(
        private val songBean: SongBean,
        private val musicController: MusicController,
        private val index: Int
    ) :
        Consumer<String?> {
        override fun accept(str: String?) {
            if (musicController.released) return

            if (!str.isNullOrEmpty()) {
                var jsonObject = JSON.parseObject(str)
                if (jsonObject.containsKey("err_code") && jsonObject.getIntValue("err_code") == 0) {
                    if (jsonObject.containsKey("data")) {
                        jsonObject = jsonObject.getJSONObject("data")
                        if (jsonObject.containsKey("play_url")) {
                            val result = jsonObject.getString("play_url")
                            // Stored even when empty, so resultUrl reflects the latest lookup.
                            songBean.resultUrl = result
                            if (TextUtils.isEmpty(result)) {
                                if (songBean.isValid) {
                                    songBean.isValid = false
                                    if (!musicController.unavailableSongIds.contains(songBean.id)) {
                                        musicController.unavailableSongIds.add(songBean.id)
                                    }
                                    if (musicController.isPopupShowing()) {
                                        musicController.playerPopup?.refreshItem(index)
                                    }
                                }
                                // 获取音乐播放地址失败,触发下一首
                                musicController.handleUnavailableTrack(index, true, true)
                            } else {
                                musicController.startPlayback(result, songBean, index)
                            }

                        } else {
                            // 获取音乐播放地址失败,触发下一首
                            musicController.handleUnavailableTrack(index, false, true)
                        }
                    } else {
                        // 获取音乐播放地址失败,触发下一首
                        musicController.handleUnavailableTrack(index, false, true)
                    }
                } else {
                    // 获取音乐播放地址失败,触发下一首
                    musicController.handleUnavailableTrack(index, false, true)
                }
            } else {
                // 获取音乐播放地址失败,触发下一首
                musicController.handleUnavailableTrack(index, false, true)
            }

        }

    }

    /**
     * Stored as micOn; while it is true, showPlayer and onPopupShown keep the popup controls
     * disabled.
     */
    fun setLooping(looping: Boolean) {
        this.micOn = looping
    }

    fun setOnMicSeat(onMicSeat: Boolean) {
        isOnMicSeat = onMicSeat
    }


    private var micOn = false

    /**
     * True from the start of a track, or from the moment a remote next is requested, until
     * resetPlayback or release. It decides between resume and a fresh start, and whether playNext
     * steps from playPosition or starts at 0.
     */
    private var playbackActive = false

    /**
     * Ticks every second starting at once, with a practically unbounded count whose values are
     * unused, and drops ticks that back up. Each tick reads the engine's mixing position on the UI
     * thread of the stored activity and passes it to onProgressUpdate; once the activity is gone,
     * ticks do nothing.
     */
    private fun startProgressTimer() {
        progressTimer = Flowable.intervalRange(
            Long.MIN_VALUE,
            Long.MAX_VALUE,
            0,
            1,
            TimeUnit.SECONDS
        ).onBackpressureDrop().observeOn(Schedulers.io())
            .doOnError(ThrowableLogger).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Consumer<Long> {
                    override fun accept(it: Long?) {
                        activityRef?.get()?.apply {
                            this.runOnUiThread(object : Runnable {
                                override fun run() {
                                    var mProgress =
                                        MainApplication.getInstance().workerThread.engine.audioMixingCurrentPosition.toLong()
                                    onProgressUpdate(mProgress)
                                }
                            })
                        }
                    }
                },
                ThrowablePrinter
            )
    }

    /**
     * Example: duration 200000 and progress 199500 leave a gap of 500, which is under 1000, so
     * mixing stops, onStop fires and the next track is scheduled 3 s later. With duration 0, as
     * after resetPlayback, any progress below 1000 also meets this condition. The popup progress
     * updates only while it is showing.
     */
    fun onProgressUpdate(progress: Long) {
        position = progress
        if ((duration - progress) < 1000) {
            val mediaEngine = MainApplication.getInstance().workerThread.engine
            mediaEngine.stopAudioMixing()
            playerListener?.onStop()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    playNext(true)
                }
            }, 3000)
        }
        if (isPopupShowing()) {
            playerPopup?.updateProgress(progress)
        }
    }

    fun cancelProgressTimer() {
        progressTimer?.dispose()
    }


    /**
     * Reads the duration of whatever the engine is mixing at call time, so it belongs after a
     * track has started, then starts the one-second poll.
     */
    fun initTrackDuration() {
        val mediaEngine = MainApplication.getInstance().workerThread.engine
        this.duration = mediaEngine.audioMixingDuration.toLong()
        startProgressTimer()
    }

    fun disposeProgressTimer() {
        progressTimer?.dispose()
    }

    /**
     * Marks the track as playing and active, and updates the title and the popup; the popup
     * progress is refreshed only if it is showing.
     */
    private fun onTrackStarted(currentItem: Any?) {
        playing = true
        this.currentItem = currentItem
        playerPopup?.startPlaying(currentItem)
        this.currentTitle = getItemTitle(currentItem)
        this.playbackActive = true
        if (isPopupShowing()) playerPopup?.updateProgress(position)
    }

    /**
     * pausePlayback runs before playing is forced false, so a playing track is paused and the
     * popup and listener get their pause calls first; onStop follows in every case.
     */
    fun resetPlayback() {
        this.duration = 0L
        this.position = 0L
        this.currentTitle = emptyTitle
        currentItem = null
        pausePlayback()
        playerPopup?.resetPlayback()
        playerListener?.onStop()
        this.playing = false
        this.playbackActive = false
    }

    companion object {
        private var instance: MusicController? = null

        /**
         * Creates the instance lazily. The outer lock is the companion and the inner lock is the
         * class object, the same lock the popup callbacks use. After the first call it returns a
         * non-null instance, although the return type is nullable.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MusicController? {
            if (instance == null) {
               synchronized(MusicController::class.java){
                   if (instance == null) {
                       instance = MusicController()
                   }
               }
            }
            return instance
        }
    }
}
