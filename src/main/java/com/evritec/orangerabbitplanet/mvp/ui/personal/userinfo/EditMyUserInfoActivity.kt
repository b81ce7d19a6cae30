/*
 * Loads a user profile through the presenter, fills the edit form in onUserInfoLoaded, and
 * collects edits to the avatar, photo wall, nickname, signature, birthday, gender, voice clip and
 * tags. Pictures chosen in the picker come back in onActivityResult and go to the presenter for
 * upload. The resulting URLs arrive in onUserNameUpdated, where selType decides whether a URL
 * becomes the avatar or a new wall photo. Each edit sets the modified flag, which confirmExit
 * checks before leaving. submitUserInfo packs the current state into a JSON object for
 * presenter.saveInfo, and onSaveResult clears the flag and closes the screen. The photo list is
 * built to end with one shared add tile of type 1, and the counting and insertion code depends on
 * it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.OnClick

import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.evritec.component.core.model.entity.PhotoEntity
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityEditMyUserinfoBinding
import com.evritec.orangerabbitplanet.mvp.ui.personal.UpdateTagActivity
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration

import app.common.image.GlideImageLoader
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.common.util.DatePickerUtils
import app.common.util.DateUtils
import app.device.DensityUtil
import app.picture.PictureHelper
import app.presenter.UserInfoPresenter2
import app.room.callback.IndexCallback
import app.room.callback.VoidCallback
import app.ui.adapter.PhotoAdapter
import app.view.UserInfoCallback

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import org.apache.commons.lang3.StringUtils

import java.io.IOException
import java.util.Date

@Suppress("DEPRECATION", "UNCHECKED_CAST", "UNUSED_PARAMETER")
class EditMyUserInfoActivity : BaseActivity<ActivityEditMyUserinfoBinding, UserInfoPresenter2>(),
    View.OnClickListener,
    UserInfoCallback {
    /**
     * Marks which picker flow is in progress, so that onUserNameUpdated knows where an uploaded
     * URL belongs.
     */
    enum class SelType(
        val code: Int
    ) {
        Avatar(0),
        Banner(1);
    }

    /**
     * Holds the profile as loaded. Edits to the icon, signature, birthday and sound are written
     * back into it, and submitUserInfo reads them from here.
     */
    private var userInfo: UserInfoBean? = null
    private var photoAdapter: PhotoAdapter? = null
    private val photoList: MutableList<PhotoEntity> = mutableListOf()
    /**
     * One shared add-button tile. initObservers sets its type to 1, so submitUserInfo's type 0
     * filter leaves it out of the saved images.
     */
    private val addPhotoItem = PhotoEntity()
    /**
     * Time of the last accepted delete tap, in milliseconds. 0 means no tap has been accepted yet.
     */
    private var lastClickTime: Long = 0
    /**
     * Horizontal slide distance of the gender marker in pixels, computed from 65 dp in
     * initAdapter. If it is still 0, the slide animation has no visible movement.
     */
    private var genderOffset = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by every edit. When it is true, leaving the screen asks whether to save first.
     */
    private var modified = false
    /**
     * Stays null until the tag screen returns. While it is null, labelIds is not sent with the
     * save.
     */
    private var labelIds: List<*>? = null
    private var finishAfterSave = false
    /**
     * The gender currently shown. It is sent as 1 when true and 2 otherwise.
     */
    private var male = true
    private val maxSignatureLength = 140
    /**
     * Tracks the nickname field text. submitUserInfo compares it with the loaded nickname to
     * decide whether to send it.
     */
    private var nickName: String = ""
    private var selType = SelType.Avatar

    override fun loadData() {
        super.loadData()
        presenter?.loadUserInfo()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onUserInfoLoaded(userInfoBean: UserInfoBean) {
        binding.run {
            this@EditMyUserInfoActivity.userInfo = userInfoBean
            // Only gender 1 counts as male. Any other value, including 0, is treated as female and
            // runs the slide animation so the marker moves to the female side.
            male = userInfoBean.gender == 1
            if (male) {
                updateGenderViews()
            } else {
                playGenderAnimation()
            }
            onActionCompleted()
            // An empty icon string falls back to the default avatar placeholder.
            GlideImageLoader.instance.loadPlaceholderSized(this@EditMyUserInfoActivity, headImg, userInfoBean.icon ?: "", R.drawable.ic_default_avatar)
            etSignature.setText(userInfoBean.signature ?: "")
            // Shows the loaded signature length against the limit. For example, a 20 character
            // signature reads "20/140".
            tvSignTextNum.text = ""+(userInfoBean.signature?:"").length + '/'+ this@EditMyUserInfoActivity.maxSignatureLength
            etNickname.setText(userInfoBean.nickName ?: "")
            this@EditMyUserInfoActivity.nickName = userInfoBean.nickName ?: ""
            birthTv.text = DateUtils.formatDate(userInfoBean.birthday, DateUtils.DATE_PATTERN)

            // With no sound URL, the player row is hidden and an empty hint is shown instead.
            // Otherwise the stored duration is shown in seconds.
            if (TextUtils.isEmpty(userInfoBean.sound)) {
                clVoice.visibility = View.GONE
                tvVoiceEmpty.visibility = View.VISIBLE
            } else {
                clVoice.visibility = View.VISIBLE
                tvVoiceEmpty.visibility = View.GONE
                voiceTv.text = userInfoBean.soundDuration.toString() + "s"
            }

            changeTv.apply { userInfoBean.isUpdateAvatar; visibility = View.GONE }

            // Splits the comma-separated image URLs into wall photos of type 0 and appends the add
            // tile last. For example, "a,b" becomes [a, b, add]. An empty string gives just [add].
            if (!TextUtils.isEmpty(userInfoBean.images)) {
                val list = ArrayList<PhotoEntity>()
                val split = (userInfoBean.images?: "").split(",").toTypedArray()
                for (i in split.indices) {
                    val photo = PhotoEntity()
                    photo.type = 0
                    photo.path = split[i]
                    list.add(photo)
                }
                list.add(this@EditMyUserInfoActivity.addPhotoItem)
                photoAdapter?.setNewInstance(list)
            } else {
                val arrayList = ArrayList<PhotoEntity>()
                arrayList.add(this@EditMyUserInfoActivity.addPhotoItem)
                photoAdapter?.setNewInstance(arrayList)
            }
            val userLabels = userInfoBean.userLabels
            // Labels are filled from the right. One label goes in tagTv3, two go in tagTv2 and
            // tagTv3, and three fill all three views. Zero labels or more than three leave the
            // views unchanged.
            if (userLabels == null || userLabels.size == 0) {
            } else if (userLabels.size == 1) {
                tagTv1.visibility = View.GONE
                tagTv2.visibility = View.GONE
                tagTv3.visibility = View.VISIBLE
                tagTv3.text = userLabels[0].name
            } else if (userLabels.size == 2) {
                tagTv1.visibility = View.GONE
                tagTv2.visibility = View.VISIBLE
                tagTv3.visibility = View.VISIBLE
                tagTv2.text = userLabels[0].name
                tagTv3.text = userLabels[1].name
            } else if (userLabels.size == 3) {
                tagTv1.visibility = View.VISIBLE
                tagTv2.visibility = View.VISIBLE
                tagTv3.visibility = View.VISIBLE
                tagTv1.text = userLabels[0].name
                tagTv2.text = userLabels[1].name
                tagTv3.text = userLabels[2].name
            }
            // Listeners are attached only after the fields have been filled, so the setText calls
            // above do not set modified.
            setupListeners()
        }
    }

    private fun setupListeners() {
        photoAdapter?.setAddPhotoListener(VoidCallback {
            binding.run {
                // The adapter count includes the add tile, so this is the number of photos that
                // can still be picked, out of at most five. With 2 photos plus the tile, size is 6
                // - 3 = 3. With 5 photos plus the tile, it is 0 and the toast is shown.
                val size = 6 - (photoAdapter?.data?.size ?: 0)
                if (size != 0) {
                    // selType is set before opening the picker so that the upload result is added
                    // to the wall, not used as the avatar.
                    selType = SelType.Banner
                    app.picture.PictureHelper.startPicker(this@EditMyUserInfoActivity, 1, ArrayList(), size)
                } else {
                    showToast("只能上传五张照片")
                }
            }
        })
        photoAdapter?.setDeletePhotoListener(IndexCallback { position ->
            binding.run {
                // ignore repeated taps within 200 ms
                val firstTap = this@EditMyUserInfoActivity.lastClickTime == 0L
                // The first accepted tap has no earlier time to compare against, so it passes
                // through firstTap.
                if (firstTap) {
                    this@EditMyUserInfoActivity.lastClickTime = System.currentTimeMillis()
                }
                if (firstTap || System.currentTimeMillis() - this@EditMyUserInfoActivity.lastClickTime > 200) {
                    this@EditMyUserInfoActivity.lastClickTime = System.currentTimeMillis()
                    DialogManager.getInstance().showSimpleConfirm(this@EditMyUserInfoActivity, null as String?, "确定删除该图片？", true, object :
                        app.confirm.ConfirmCallback {
                        override fun onEnsure() {
                            // The photo is removed only after the dialog is confirmed. position is
                            // the index the adapter reported for the tapped item.
                            photoAdapter?.removeAt(position)
                            this@EditMyUserInfoActivity.modified = true
                        }

                        override fun onCancel() {}
                    })
                }
            }
        })
        binding.run {
            etNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    modified = true
                    // The nickname is kept in the field here and not written into userInfo. The
                    // loaded nickname stays unchanged there for the comparison in submitUserInfo.
                    nickName = editable.toString()
                }
            })

            etSignature.addTextChangedListener(object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(editable: Editable?) {
                    modified = true
                    val s = editable.toString()
                    // The text is stored before truncation. editable.delete then changes the
                    // Editable, which runs this watcher again with the shortened text, so the
                    // stored signature ends at 140 characters.
                    userInfo?.signature = s
                    if (!TextUtils.isEmpty(editable) && editable!!.length > maxSignatureLength) {
                        editable.delete(maxSignatureLength, editable.length)
                    }
                    // The counter never shows more than the limit. A 150 character paste still
                    // reads "140/140".
                    tvSignTextNum.text = ""+(if (s.length > maxSignatureLength) maxSignatureLength else s.length) + '/'+ maxSignatureLength
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            clVoice.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A tap while a clip is playing is ignored. Otherwise the old player is
                    // released and a new one plays the clip from the start.
                    if (mediaPlayer?.isPlaying == true) {
                        return
                    }
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                    try {
                        mediaPlayer?.run {
                            // When playback finishes, the animated icon is stopped and the play
                            // button is shown again.
                            setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer ->
                                RoomSoundPlayer.stopPlaying()
                                resetVoiceUi()
                            })
                            // setDataSource can throw IOException. The catch below only logs it,
                            // and the new player stays unprepared.
                            setDataSource(this@EditMyUserInfoActivity.userInfo?.sound ?: "")
                            prepareAsync() // 异步准备
                            // Playback, the animation and the hidden play button all start only
                            // once the asynchronous prepare reports ready.
                            setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                                RoomSoundPlayer.startPlaying()
                                mediaPlayer.start()
                                ivInfoVoice.show("user_info_voice.svga")
                                ivInfoVoicePlay.visibility = View.INVISIBLE
                            })
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            })
            rightTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    submitUserInfo()
                }
            })
        }
    }

    private fun submitUserInfo() {
        // The avatar and the loaded nickname are both required. If either is missing, a toast is
        // shown and nothing is sent.
        val icon = userInfo?.icon
        if (icon.isNullOrEmpty()) {
            ToastUtil.showToast("请选择头像~")
            return
        }
        if (userInfo?.nickName.isNullOrEmpty()) {
            ToastUtil.showToast("请添加昵称~")
            return
        }
        showDefaultLoading()
        val obj = JSONObject()
        val list = ArrayList<String>()
        // Only wall photos of type 0 are collected, which leaves out the add tile. Two photos with
        // paths a and b are joined as "a,b".
        photoAdapter?.let { adapter ->
            adapter.data?.let { dataList ->
                dataList.filter { it.type == 0 }
                    .forEach { list.add(it.path) }
            }
        }
        obj.put("images", StringUtils.join(list, ","))
        obj.put("birthday", userInfo?.birthday)
        obj.put("gender", if (male) 1 else 2)
        obj.put("icon", userInfo?.icon ?: "")
        obj.put("signature", userInfo?.signature ?: "")
        // The nickname is sent only when the field differs from the loaded value, so an unchanged
        // nickname is left out of the request.
        if (!userInfo?.nickName.equals(nickName)) {
            obj.put("nickName", nickName)
        }
        obj.put("sound", userInfo?.sound ?: "")
        obj.put("soundDuration", userInfo?.soundDuration ?: "")
        // Tags are included only after the tag screen has returned a selection in this session.
        labelIds?.let { obj.put("labelIds", it) }
        presenter?.saveInfo(obj)
    }

    private fun playGenderAnimation() {
        binding.run {
            // All five animators start together through the AnimatorSet, so their start delays set
            // the order. The marker shrinks from 0 to 200 ms, slides from 300 to 600 ms, and grows
            // back from 500 to 700 ms.
            val scaleXAnim = ObjectAnimator.ofFloat(flPoint, "scaleX", 1f, 0.4f).setDuration(200)
            val scaleYAnim = ObjectAnimator.ofFloat(flPoint, "scaleY", 1f, 0.4f).setDuration(200)
            scaleYAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The gender text is hidden once shrinking ends. It is shown again with the
                    // new text when the slide finishes.
                    tvGender.visibility = View.GONE
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    if (male) {
                        ivFemale.visibility = View.GONE
                    } else {
                        ivMan.visibility = View.GONE
                    }
                }
            })
            val scaleXAnim2 = ObjectAnimator.ofFloat(flPoint, "scaleX", 0.5f, 1f).setDuration(200)
            val scaleYAnim2 = ObjectAnimator.ofFloat(flPoint, "scaleY", 0.5f, 1f).setDuration(200)
            scaleXAnim2.startDelay = 500
            scaleYAnim2.startDelay = 500
            scaleYAnim2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                }

                // The final icon for the chosen gender is shown after the grow-back step, at about
                // 700 ms.
                override fun onAnimationEnd(animator: Animator) {
                    if (male) {
                        ivMan.visibility = View.VISIBLE
                        ivFemale.visibility = View.GONE
                    } else {
                        ivMan.visibility = View.GONE
                        ivFemale.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            // Moving to male slides the marker from genderOffset back to 0. Moving to female
            // slides it from 0 out to genderOffset.
            var translateAnim: ObjectAnimator = if (male) {
                ObjectAnimator.ofFloat(flPoint, "translationX", genderOffset.toFloat(), 0f).setDuration(300)
            } else {
                ObjectAnimator.ofFloat(flPoint, "translationX", 0f, genderOffset.toFloat()).setDuration(300)
            }
            translateAnim.startDelay = 300
            translateAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if (male) {
                        tvGender.text = "男"
                    } else {
                        tvGender.text = "女"
                    }
                    tvGender.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            val animatorSet = AnimatorSet()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: android.animation.Animator) {
                }

                override fun onAnimationEnd(animator: android.animation.Animator) {
                    // The gender row is enabled again only after the whole set ends. The click
                    // handler disables it so a second tap cannot start a new set mid-animation.
                    clGenderSel.isEnabled = true
                }

                override fun onAnimationRepeat(animator: android.animation.Animator) {
                }

                override fun onAnimationStart(animator: android.animation.Animator) {
                }
            })
            animatorSet.play(scaleXAnim).with(scaleYAnim).with(translateAnim).with(scaleXAnim2).with(scaleYAnim2)
            animatorSet.start()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Converts 65 dp to pixels for the slide distance used by playGenderAnimation.
        genderOffset = DensityUtil.dpToPx(this, 65.0f)
    }

    /**
     * Sets the icons and text directly with no animation. It is used for the male state on load,
     * where the marker is already at 0.
     */
    private fun updateGenderViews() {
        binding.run {
            if (male) {
                ivMan.visibility = View.VISIBLE
                ivFemale.visibility = View.GONE
                tvGender.text = "男"
            } else {
                ivMan.visibility = View.GONE
                ivFemale.visibility = View.VISIBLE
                tvGender.text = "女"
            }
        }
    }

    /**
     * Receives an uploaded image URL. In Avatar mode it replaces the icon and reloads the header
     * image. Otherwise the photo is inserted just before the trailing add tile. For example, [p1,
     * p2, add] has size 3, so the insert goes at index 2 and gives [p1, p2, new, add]. An empty
     * list inserts at 0.
     */
    override fun onUserNameUpdated(url: String) {
        onActionCompleted()
        if (selType == SelType.Avatar) {
            userInfo?.icon = url
            GlideImageLoader.instance.loadPlaceholderSized(this, binding.headImg, userInfo?.icon ?: "", R.drawable.ic_default_avatar)
        } else {
            val photo = PhotoEntity()
            val adapter = photoAdapter
            var index = 0
            photo.type = 0
            photo.path = url
            if (adapter?.data!!.isNotEmpty()) {
                index = adapter?.data!!.size - 1
            }
            adapter?.addData(index, photo)
        }
        modified = true
    }

    /**
     * On success the flag is cleared and the screen closes, whether or not the save was started
     * from the exit prompt. On failure the screen stays open with its edits.
     */
    fun onSaveResult(booleanValue: Boolean) {
        onActionCompleted()
        if (booleanValue) {
            modified = false
            showToast("修改成功")
            if (finishAfterSave) finish() else finish()
        }
    }

    override fun onUserFlagChanged(success: Boolean) {
        onSaveResult(success)
    }

    override fun initObservers() {
        photoAdapter = PhotoAdapter()
        // The photo grid has four columns with 10 dp spacing. It starts with only the add tile
        // until the profile loads.
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        val itemDecoration = GridSpacingItemDecoration(4, DensityUtil.dpToPx(this, 10.0f), false)
        binding.recycler.addItemDecoration(itemDecoration)
        binding.recycler.adapter = photoAdapter
        addPhotoItem.type = 1
        photoList.add(addPhotoItem)
        photoAdapter?.setNewInstance(photoList)
        super.initObservers()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null result intent is ignored for every request code. That includes a picker closed
        // without a choice.
        if (intent == null) return
        // Picker results: a cropped path is used first, then the Android Q copy path, then the
        // real path, then the plain path. The list goes to the presenter for upload tokens, and
        // the upload URL comes back in onUserNameUpdated.
        if (requestCode == 188) {
            val obtainMultipleResult = PictureSelector.obtainMultipleResult(intent)
            val list = ArrayList<String>()
            obtainMultipleResult?.forEach { media ->
                when {
                    media.isCut -> list.add(media.cutPath ?: "")
                    else -> {
                        val realPath = if (!TextUtils.isEmpty(media.androidQToPath)) media.androidQToPath else media.realPath
                        list.add(realPath ?: media.path)
                    }
                }
            }
            presenter?.getImageToken(list)
            showDefaultLoading()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 204) {
            userInfo?.sound = intent.getStringExtra("voice_url")
            // The voice screen returns milliseconds. Integer division turns 5300 into "5s" and a
            // soundDuration of 5. A value of 0 leaves the duration label unchanged.
            val stringExtra = intent.getIntExtra("voice_time", 0)
            if (stringExtra != 0) {
                binding.voiceTv.visibility = View.VISIBLE
                binding.voiceTv.text = (stringExtra / 1000).toString() + "s"
                userInfo?.soundDuration = stringExtra / 1000
            }
            modified = true
        } else if (resultCode == Activity.RESULT_OK && requestCode == 205) {
            // UpdateTagActivity answers the picked tag ids under "tag"; they are saved with the profile.
            labelIds = intent.getSerializableExtra("tag") as List<*>?
            modified = true
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "编辑资料"
        rightTv.text = "保存资料"
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.orange))
        // The toolbar back button goes through the same unsaved-changes check as the system back
        // key.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                confirmExit()
            }
        })
    }

    override fun onBackPressedSupport() {
        confirmExit()
    }

    /**
     * With unsaved edits, Cancel discards them and closes the screen. Confirm starts a save, and
     * the screen closes in onSaveResult only if the save succeeds.
     */
    private fun confirmExit() {
        if (modified) {
            DialogManager.getInstance().showSimpleConfirm(this, null as String?, "存在未保存的修改，是否保存？", true, object :
                app.confirm.ConfirmCallback {
                override fun onCancel() {
                    this@EditMyUserInfoActivity.finish()
                }

                override fun onEnsure() {
                    finishAfterSave = true
                    submitUserInfo()
                }
            })
        } else {
            finish()
        }
    }

    /**
     * Every exit reports RESULT_OK with an empty intent, so the caller gets the same result
     * whether or not anything was saved.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun onDestroy() {
        // The player is stopped only if it is still playing. It is released and the reference is
        // cleared either way.
        if (mediaPlayer?.isPlaying == true ) {
            mediaPlayer?.stop()
            RoomSoundPlayer.stopPlaying()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun showError(e: Throwable) {
        super.showError(e)
    }

    override fun isTouchHideKeyboardEnabled(): Boolean = true

    override fun getDelayDismissTime(): Long = 0

    private fun resetVoiceUi() {
        binding.run {
            ivInfoVoice.stopAnimation()
            ivInfoVoice.setImageResource(R.drawable.ic_info_voice)
            ivInfoVoicePlay.visibility = View.VISIBLE
        }
    }

    /**
     * Playback stops when the screen leaves the foreground, and the voice row returns to its idle
     * look.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
            RoomSoundPlayer.stopPlaying()
            resetVoiceUi()
        }
    }

    @OnClick(2131298355, 2131296462, 2131297108, 2131297931, 2131296613)
    override fun onClick(v: View) {
        // Gender and birthday changes are stored only locally until the form is saved. The tag and
        // voice screens report back through onActivityResult under request codes 205 and 204.
        when (v.id) {
            com.evritec.orangerabbitplanet.spacetime.R.id.birth_tv -> {
                DatePickerUtils.createDatePicker(this, "选择生日", object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, view: View) {
                        userInfo?.birthday = date.time
                        binding.birthTv.text = DateUtils.formatDate(date.time, DateUtils.DATE_PATTERN)
                        modified = true
                    }

                }).show()
            }

            com.evritec.orangerabbitplanet.spacetime.R.id.cl_gender_sel -> {
                binding.clGenderSel.isEnabled = false
                male = !male
                // modified is set only when the new choice differs from the loaded gender.
                // Toggling back to the loaded value does not clear a flag that is already set.
                val old = (userInfo?.gender ?: 0) == 1
                if (old != male) modified = true
                playGenderAnimation()
            }

            R.id.iv_change_avatar -> {
                // selType is switched back to Avatar so that the uploaded image replaces the icon
                // and is not added to the wall.
                selType = SelType.Avatar
                PictureHelper.startPickerWithOptions(
                    this,
                    1,
                    ArrayList(),
                    true,
                    false,
                    1,
                    1,
                    1,
                    false,
                    100000
                )
            }

            R.id.tag_layout -> startActivityForResult(Intent(this, UpdateTagActivity::class.java), 205)
            R.id.update_voice_layout -> startActivityForResult(Intent(this, UpdateVoiceActivity::class.java), 204)
        }
    }

    companion object Launcher {
        /**
         * Activities launch the screen for a result under requestCode. Any other context starts it
         * without expecting a result.
         */
        fun start(context: Context, requestCode: Int) {
            val intent = Intent(context, EditMyUserInfoActivity::class.java)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else if (context is Fragment) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
