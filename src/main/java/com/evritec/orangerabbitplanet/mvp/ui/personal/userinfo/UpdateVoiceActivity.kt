/*
 * Records a voice clip of up to 30 seconds with the NIM AudioRecorder, shows the elapsed time, and
 * returns the uploaded clip's URL and length to the caller. A tap on the start image asks for the
 * permissions, and after 500 ms the recorder is created and started. The recorder then drives the
 * UI through its callbacks: onRecordStart starts the animation and the one-second timer, and
 * onRecordSuccess, onRecordFail and onRecordCancel stop the timer. A clip of at least 3 seconds
 * enables the submit button, and the submit button hands voicePath to the presenter. When the
 * upload is done, onNoticeUpdated sends back the result and closes the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.WindowManager
import app.common.toast.ToastUtil
import app.view.RoomNoticeCallback
import app.presenter.AvatarUploadPresenter
import butterknife.OnClick
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateUserinfoVoiceBinding
import com.evritec.orangerabbitplanet.spacetime.R
import java.io.File

/**
 * desc   :修改语音活动类,主要调用[AvatarUploadPresenter]开启语音上传操作
 */
class UpdateVoiceActivity : BaseActivity<ActivityUpdateUserinfoVoiceBinding, AvatarUploadPresenter>(),
        View.OnClickListener, RoomNoticeCallback, IAudioRecordCallback {

    /**
     * 声音路径
     */
    private var voicePath: String? = null

    /**
     * 声音时长
     */
    private var voiceTime = 0

    /**
     * 动态权限请求工具类
     */
    private var permissions: RxPermissions? = null

    /**
     * 音频录音工具类
     */
    private var recorder: AudioRecorder? = null

    /**
     * 录音是否已经开始
     */
    private var recordStarted = false

    /**
     * 是否处在录音中
     */
    private var recording = false

    /**
     * 最长录音时间
     */
    private val maxRecordSeconds = 30

    /**
     * 录音时间
     */
    private var recordSeconds = 0

    /**
     * Updates the time label on each message 0 and then adds one to recordSeconds. For example, 5
     * shows "00:05", 12 shows "00:12" and 30 shows "00:30", while values above 30 leave the label
     * as it is. Returning false lets the Handler's own handling run as well.
     */
    @SuppressLint("SetTextI18n")
    private val timerHandler = Handler(Handler.Callback { message ->
        if (message.what == 0) {

            when {
                recordSeconds < 10 -> {
                    binding.timeTv.text = "00:0$recordSeconds"
                }
                recordSeconds < 30 -> {
                    binding.timeTv.text = "00:$recordSeconds"
                }
                recordSeconds == 30 -> {
                    binding.timeTv.text = "00:30"
                }
            }
            recordSeconds += 1

        }
        false
    })

    /**
     * 计时活动
     */
    private val timerTask = object : Runnable {
        // Each run schedules itself again on timerHandler one second later, so the ticks repeat
        // until removeCallbacks(timerTask) is called.
        override fun run() {
            val time: Long = 1000
            timerHandler.postDelayed(this, time)
            timerHandler.sendEmptyMessage(0)
        }
    }

    private fun dismissLoading() {
        RoomSoundPlayer.stopPlaying()

    }

    /**
     * Creates the recorder only once and reuses it. It records AMR, stops at maxRecordSeconds, and
     * reports back to this activity's IAudioRecordCallback methods.
     */
    private fun createRecorder() {
        if (recorder == null) {
            recorder = AudioRecorder(this, RecordType.AMR, maxRecordSeconds, this)
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecording(isCancel: Boolean) {
        // The flag is cleared before completeRecord, so any callback it fires sees recording as
        // stopped.
        recordStarted = false
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        recorder?.completeRecord(isCancel)
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        // Keeps the screen on while recording; stopRecording and onRecordReachedMaxTime clear the
        // flag again.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        recorder?.startRecord()
    }

    override fun onRecordReady() {
    }

    @SuppressLint("CheckResult")
    override fun initAdapter() {
        super.initAdapter()
        permissions = RxPermissions(this)


    }

    override fun initBeforeCreate() {
        // 依赖注入
        createComponent().inject(this)

    }

    override fun initEvents() {

    }

    /**
     * Sends back the uploaded URL and voiceTime, which is the clip length in milliseconds, as
     * RESULT_OK, then closes the activity.
     */
    override fun onNoticeUpdated(url: String) {

        onActionCompleted()
        val intent = Intent()
        intent.putExtra("voice_url", url)
        intent.putExtra("voice_time", voiceTime)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "声音"
        rightTv.text = "提交"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()

            }

        })
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Submit stays disabled until onRecordSuccess accepts a clip of at least 3 seconds, so
        // voicePath is set before it can be tapped.
        setRightViewEnabled(false)
    }

    @OnClick(R.id.right_tv, R.id.start_img, R.id.voice_animation_view)
    override fun onClick(v: View) {

        when (v.id) {
            com.evritec.orangerabbitplanet.R.id.start_img -> {
                // RxPermissions emits true only when all three permissions are granted.
                permissions?.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe { granted ->
                            if (granted) {

                                // The recorder is created and started 500 ms after permission is
                                // granted, and the seconds counter is reset first.
                                Handler().postDelayed({
                                    recording = true
                                    recordSeconds = 0

                                    // 创建录音机
                                    createRecorder()
                                    // 开始录音
                                    startRecording()
                                }, 500)
                            } else {
                                // On denial, microphone access is checked first, so its message
                                // wins when both are missing.
                                if (!permissions!!.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                    showToast("您已关闭录音权限")
                                } else if (!permissions!!.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    showToast("您已关闭文件读写权限")
                                }

                            }

                        }

            }
            com.evritec.orangerabbitplanet.R.id.voice_animation_view -> {
                // Passes false as the cancel flag, so the recording is completed rather than
                // discarded.
                stopRecording(false)
                binding.voiceAnimationView.stop()
            }
            R.id.right_tv -> {
                // Uploads the recorded file; the presenter's result arrives in onNoticeUpdated.
                presenter?.fetchAndUpload(voicePath)
                showDefaultLoading()
            }
        }

    }

    override fun onDestroy() {
        // Releases the recorder before the base class tears down the activity.
        recorder?.destroyAudioRecorder()
        binding.voiceAnimationView.stop()
        super.onDestroy()

    }

    override fun onRecordCancel() {
        timerHandler.removeCallbacks(timerTask)
        dismissLoading()
    }

    /**
     * 录音失败的处理方法
     */
    override fun onRecordFail() {
        // The error toast shows only if onRecordStart had already run. Either way, the timer stops
        // and the start button comes back.
        if (recordStarted) {
            showToast("录音出现错误")
        }
        timerHandler.removeCallbacks(timerTask)
        dismissLoading()
        binding.voiceAnimationView.stop()
        binding.startImg.visibility = View.VISIBLE
        binding.voiceAnimationView.visibility = View.GONE
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {
        RoomSoundPlayer.stopPlaying()
        recordStarted = false
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.voiceAnimationView.stop()
        // Ends the recording at the limit that the recorder reported.
        recorder?.handleEndRecord(true, maxTime)
    }

    /**
     * 录音开始的处理方法
     */
    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {

        recordStarted = true
        binding.tvNotice.text = "点击停止录音"
        binding.startImg.visibility = View.GONE
        binding.voiceAnimationView.visibility = View.VISIBLE

        binding.voiceAnimationView.start()
        // 启动计时线程
        Thread(timerTask).start()
        RoomSoundPlayer.startPlaying()
    }

    /**
     * 录音成功的处理方法
     */
    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        recording = false
        timerHandler.removeCallbacks(timerTask)
        // 录音时长判断
        if (audioLength < 3 * 1000) {
            ToastUtil.showToast("时间太短，请重试")
            RoomSoundPlayer.stopPlaying()
            binding.startImg.visibility = View.VISIBLE
            binding.voiceAnimationView.visibility = View.GONE
            binding.timeTv.text = "00:00"
            voiceTime = 0
            recordSeconds = 0
            binding.tvNotice.text = "点击开始录音"
        } else {
            binding.tvNotice.text = "录制完成"
            showToast("录音成功")
            setRightViewEnabled(true)
            // A null file gives an empty path rather than null.
            voicePath = audioFile?.absolutePath ?: ""
            voiceTime = audioLength.toInt()
            RoomSoundPlayer.stopPlaying()
        }


    }


}
