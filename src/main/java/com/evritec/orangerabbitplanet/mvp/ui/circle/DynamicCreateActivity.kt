/*
 * Composes a post from text, up to nine photos or one video, an optional circle and a city, then
 * publishes it through DynamicCreatePresenter. The presenter holds the draft (content, fileList,
 * selectedPhotos, circle, address), and this activity mirrors that state into views through the
 * update* helpers, so each change to a presenter field is followed by the matching refresh. Picked
 * media come back in onActivityResult. Photos are handed to presenter.uploadFiles, and grid tiles
 * are added only when showFile is called. A video shows its cover and is sent to
 * VideoDecoderActivity for clipping. Leaving with any draft field filled asks for confirmation
 * first.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.confirm.ConfirmCallback
import app.device.DensityUtil
import app.main.MainApplication
import android.os.Vibrator
import app.common.image.GlideImageLoader
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.room.callback.IndexCallback
import app.room.callback.VoidCallback
import app.bean.LevelHolder
import app.location.LocationHelper
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.NetworkUtils
import app.view.DynamicFileView
import app.ui.adapter.PhotoAdapter
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.PhotoEntity
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityDynamicCreateBinding
import com.evritec.orangerabbitplanet.mvp.presenter.DynamicCreatePresenter
import com.evritec.orangerabbitplanet.mvp.ui.media.VideoCutParam
import com.evritec.orangerabbitplanet.mvp.ui.media.VideoDecoderActivity
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import com.evritec.orangerabbitplanet.mvp.widget.dialog.UserLocationPermissionRefusedDialog
import org.simple.eventbus.EventBus

class DynamicCreateActivity : BaseActivity<ActivityDynamicCreateBinding, DynamicCreatePresenter>(), DynamicFileView {

    companion object {
        /**
         * Passes the optional preset circle as a serializable extra under "jump_entity", which
         * initIntentData reads back into presenter.circle; a null context starts nothing.
         */
        fun start(context: Context?, jumpEntity: DynamicCircle?) {
            val intent = Intent(context, DynamicCreateActivity::class.java)
            intent.putExtra("jump_entity", jumpEntity)
            context?.startActivity(intent)
        }
    }

    /**
     * These request codes are told apart in onActivityResult: circleRequestCode for the circle
     * picker and cutRequestCode for the video clipper.
     */
    private val circleRequestCode = 0x1001
    private val cutRequestCode = 0x1002
    private var adapter: PhotoAdapter? = null
    /**
     * This is the trailing add tile (type 1) kept in the grid list; updateAddButton removes and
     * re-adds this exact instance, so it must not be replaced by another object.
     */
    private val addPhotoEntity = PhotoEntity()
    /**
     * Time of the last accepted delete tap; 0 means no delete has been accepted yet.
     */
    private var lastDeleteTime = 0L

    /**
     * 图片最大数量
     */
    private val maxPhotoCount = 9

    /**
     * Built on first use and reused for every later refusal.
     */
    private val locationRefusedDialog: BasePopupView by lazy {
        XPopup.Builder(this)
                .asCustom(UserLocationPermissionRefusedDialog(this))
    }
    /**
     * Short and long edge in pixels of the video cover box chosen by applyCoverSize.
     */
    private val coverSmallPx by lazy { DensityUtil.dpToPx(this, 120f) }
    private val coverLargePx by lazy { DensityUtil.dpToPx(this, 160f) }

    private val locationHelper = LocationHelper()

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun getDelayDismissTime(): Long {
        return 0
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        // Routes the toolbar back button through the same draft check as the system back key.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener { confirmExit() }
    }

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return false
    }

    override fun getHostActivity(): FragmentActivity {
        return this
    }

    override fun displayLoading() {
        showDefaultLoading()
    }

    override fun hideLoading() {
        onActionCompleted()
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun initIntentData() {
        // Null when the screen was opened without a preset circle.
        presenter?.circle = intent.getSerializableExtra("jump_entity") as DynamicCircle?
    }

    override fun initEvents() {
        findViewById<EditText>(R.id.input_edt)?.addTextChangedListener(object : TextWatcher {

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the length against 140 but does not cap input;
                // updateTextStatus then recolours the publish button.
                presenter?.content = s.toString()
                findViewById<TextView>(R.id.tv_text_num).text = "${(presenter?.content ?: "").length}/140"
                updateTextStatus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        // Because of the safe calls, these two listeners attach only if initRefreshLayout has
        // already created the adapter.
        adapter?.setAddPhotoListener(object : VoidCallback {
            override fun run() {
                pickMedia()
            }
        })

        adapter?.setDeletePhotoListener(object : IndexCallback {
            override fun accept(position: Int) {
                // This is a debounce: the first delete is always accepted, and later ones only
                // when more than 200 ms have passed since the last accepted one. For example,
                // after a delete accepted at 1000 ms, a tap at 1150 is dropped and one at 1250 is
                // accepted. The same index is removed from the adapter and from fileList, then the
                // add tile and media area are refreshed.
                val firstDelete = lastDeleteTime == 0L
                if (firstDelete) {
                    lastDeleteTime = System.currentTimeMillis()
                }
                if (firstDelete || System.currentTimeMillis() - lastDeleteTime > 200) {
                    lastDeleteTime = System.currentTimeMillis()
                    adapter?.removeAt(position)
                    presenter?.fileList?.removeAt(position)
                    updateAddButton()
                    updateMediaVisibility()
                }
            }
        })

        findViewById<TextView>(R.id.tv_circle).setOnClickListener {
            CircleListActivity.start(this, true, circleRequestCode)
        }

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Clearing the city also hides this cancel icon through updateLocationText.
            presenter?.address = null
            updateLocationText()
        }

        findViewById<ImageView>(R.id.iv_photo).setOnClickListener { pickMedia() }
        findViewById<ImageView>(R.id.iv_video).setOnClickListener { presenter?.selectVideo() }

        findViewById<ImageView>(R.id.iv_del_video).setOnClickListener {
            // Drops every file, not only the video, so updateMediaVisibility falls back to the
            // photo and video choice buttons.
            presenter?.fileList?.clear()
            updateMediaVisibility()
        }

        findViewById<ImageView>(R.id.iv_video_play).setOnClickListener {
            val fileList = presenter?.fileList
            if (!fileList.isNullOrEmpty()) {
                // Plays the first file, which is the video while the video group is shown.
                PictureSelector.create(this).externalPictureVideo(fileList[0].url)
            }
        }

        findViewById<TextView>(R.id.tv_location).setOnClickListener {
            // A city already cached in MainApplication's mapBundle is used directly, with no
            // permission or location request.
            val mapBundle = MainApplication.getInstance().mapBundle
            if (mapBundle == null) {
                // Android 10 also asks for background location, but hasLocationPermission checks
                // only coarse and fine. Refusing background still proceeds.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    RxPermissions(this)
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe {
                                if (hasLocationPermission(this)) {
                                    requestLocation()
                                } else {
                                    showLocationRefusedDialog()
                                }
                            }
                } else {
                    // The emitted grant result is ignored; hasLocationPermission decides whether a
                    // location request or the refusal dialog follows.
                    RxPermissions(this)
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe {
                                if (hasLocationPermission(this)) {
                                    requestLocation()
                                } else {
                                    showLocationRefusedDialog()
                                }
                            }
                }
            } else {
                presenter?.address = mapBundle.city
                updateLocationText()
            }
        }

        // Publishing goes through a click throttle; the grey state set by updateTextStatus only
        // changes colours and does not block the click.
        ClickUtils.throttleClick(findViewById<TextView>(R.id.right_tv)) {
            presenter?.publish()
        }
    }

    private fun showLocationRefusedDialog() {
        locationRefusedDialog.show()
    }

    /**
     * The cancel icon shows only while an address is set, so both null and empty hide it.
     */
    private fun updateLocationText() {
        findViewById<TextView>(R.id.tv_location).text = presenter?.address ?: ""
        if (presenter?.address.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_cancel).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_cancel).visibility = View.VISIBLE
        }
    }

    private fun updateTextStatus() {
        // Whitespace-only text counts as empty. Enabled means an orange button with white text;
        // otherwise it turns grey.
        val enable = !TextUtils.isEmpty((presenter?.content ?: "").trim())
        findViewById<TextView>(R.id.right_tv).run {
            backgroundTintList = ContextCompat.getColorStateList(this@DynamicCreateActivity,
                    if (enable) R.color.orange else R.color.rgb_240_240_240)
            setTextColor(ContextCompat.getColorStateList(this@DynamicCreateActivity, if (enable) R.color.rgb_255_255_255 else R.color.rgb_ADADAD))
        }
    }

    /**
     * Switches between an empty picker, where the arrow icon opens CircleListActivity, and a
     * chosen circle, where the delete icon clears presenter.circle and redraws. The icon's
     * listener is reassigned on each call so it always matches the current state.
     */
    private fun updateCircleView() {
        if (presenter?.circle == null) {
            findViewById<ImageView>(R.id.iv_cancel_circle).setImageResource(R.drawable.arrow_next_icon)
            findViewById<TextView>(R.id.tv_circle).apply {
                text = ""
                backgroundTintList = ContextCompat.getColorStateList(this@DynamicCreateActivity, R.color.rgb_F7F7F7)
            }
            findViewById<ImageView>(R.id.iv_cancel_circle).setOnClickListener {
                CircleListActivity.start(this, true, circleRequestCode)
            }
        } else {
            findViewById<ImageView>(R.id.iv_cancel_circle).setImageResource(R.drawable.ic_content_del)
            findViewById<TextView>(R.id.tv_circle).apply {
                text = presenter?.circle?.name ?: ""
                backgroundTintList = ContextCompat.getColorStateList(this@DynamicCreateActivity, R.color.rgb_FFEAD6)
            }
            findViewById<ImageView>(R.id.iv_cancel_circle).setOnClickListener {
                presenter?.circle = null
                updateCircleView()
            }
        }
    }

    /**
     * Treats the first file as the video and does nothing when fileList is empty. Its duration was
     * divided by 1000 when stored, so it is multiplied back before formatting.
     */
    private fun showVideoCover() {
        val fileList = presenter?.fileList
        if (!fileList.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.iv_video_cover).apply {
                layoutParams = applyCoverSize(layoutParams as ConstraintLayout.LayoutParams, fileList[0].width, fileList[0].height)
            }
            GlideImageLoader.instance.loadCenterCrop(this, findViewById<RoundedImageView>(R.id.iv_video_cover), fileList[0].url, R.color.rgb_240_240_240)
            findViewById<TextView>(R.id.tv_duration).text = AppUtils.formatDuration(fileList[0].duration * 1000L)
        }
    }

    private fun createDragListener(): OnItemDragListener {
        return object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}

            /**
             * Shrinks the held tile and vibrates for 80 ms as drag feedback; onItemDragEnd
             * restores the scale and redraws the whole grid.
             */
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                viewHolder.itemView.scaleX = 0.9f
                viewHolder.itemView.scaleY = 0.9f
                (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(80)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                viewHolder.itemView.scaleX = 1.0f
                viewHolder.itemView.scaleY = 1.0f
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initRefreshLayout() {
        // Tiles can be dragged after a long press. The grid has 3 columns with 5 dp gaps.
        adapter = PhotoAdapterCircle()
        adapter?.draggableModule?.isDragEnabled = true
        adapter?.draggableModule?.isDragOnLongPressEnabled = true
        adapter?.draggableModule?.setOnItemDragListener(createDragListener())
        findViewById<RecyclerView>(R.id.photo_recycler)?.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.photo_recycler).addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dpToPx(this, 5f), false))
        findViewById<RecyclerView>(R.id.photo_recycler)?.adapter = adapter

        // Type 1 marks the add tile. It is appended to selectedPhotos, which is then handed to the
        // adapter, so a fresh screen starts with only that tile.
        addPhotoEntity.type = 1
        presenter?.selectedPhotos?.add(addPhotoEntity)
        adapter?.setNewInstance(presenter?.selectedPhotos)
        // Brings the media area, circle and location views in line with whatever presenter state
        // already exists.
        updateMediaVisibility()
        updateCircleView()
        updateLocationText()
    }

    private fun pickMedia() {
        // The adapter list includes the add tile, hence 10 rather than 9. For example, 3 photos
        // plus the tile make 4 items and leave 6 to pick.
        val leftCount = 10 - (adapter?.data?.size ?: 0)
        if (leftCount > 0) {
            presenter?.selectImages(leftCount)
        } else {
            showToast("只能上传9张照片")
        }
    }

    /**
     * 媒体文件或添加按钮的可见性
     */
    private fun updateMediaVisibility() {
        // There are three states. No files shows the choice buttons (group_opt). A first file with
        // duration > 0 means video mode. Otherwise the photo grid is shown.
        if (!presenter?.fileList.isNullOrEmpty()) {
            findViewById<Group>(R.id.group_opt).visibility = View.GONE
            presenter?.fileList?.let {
                if (it[0].duration > 0) {
                    findViewById<RecyclerView>(R.id.photo_recycler).visibility = View.GONE
                    findViewById<Group>(R.id.group_video).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.photo_recycler).visibility = View.VISIBLE
                    findViewById<Group>(R.id.group_video).visibility = View.GONE
                }
            }
        } else {
            findViewById<Group>(R.id.group_opt).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.photo_recycler).visibility = View.GONE
            findViewById<Group>(R.id.group_video).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker closed without a result returns null data and leaves the draft untouched.
        if (data == null) return
        // result of the media picker
        if (requestCode == 188) {
            val result = PictureSelector.obtainMultipleResult(data) ?: return
            for (media in result) {
                val file = DynamicFile()
                file.width = media.width
                file.height = media.height
                // The duration is divided by 1000 and truncated, e.g. 15400 becomes 15. Photos
                // keep 0, which updateMediaVisibility reads as not a video.
                file.duration = (media.duration / 1000).toInt()
                // The path is chosen in this order: the cropped path if cropped, else
                // androidQToPath when non-empty, else realPath, and path if realPath is null.
                file.url = if (media.isCut) {
                    media.cutPath
                } else {
                    (if (TextUtils.isEmpty(media.androidQToPath))
                        media.realPath
                    else
                        media.androidQToPath) ?: media.path
                }
                presenter?.fileList?.add(file)
            }

            if (result.isNotEmpty()) {
                // Only the first result's type picks the branch. A video shows its cover at once
                // and goes to VideoDecoderActivity for clipping; photos go to
                // presenter.uploadFiles under a loading dialog.
                if (PictureMimeType.isHasVideo(result[0].mimeType)) {
                    showVideoCover()
                    startActivityForResult(Intent(this, VideoDecoderActivity::class.java).putExtra("data", result[0]), cutRequestCode)
                } else {
                    presenter?.uploadFiles()
                    showDefaultLoading()
                }
            }

            updateMediaVisibility()

        } else if (requestCode == circleRequestCode) {
            // The circle picker returns its choice under "jump_data"; a missing value clears the
            // current circle.
            presenter?.circle = data.getSerializableExtra("jump_data") as DynamicCircle?
            updateCircleView()
        } else if (requestCode == cutRequestCode) {
            // The clip replaces the picked video; its back button answers without "data" and keeps it.
            val cut = data.getSerializableExtra("data") as VideoCutParam? ?: return
            // Only the first file takes the clip's path and its end time divided by 1000; the
            // cover is then redrawn.
            presenter?.fileList?.get(0)?.apply { url = cut.path; duration = (cut.endTime / 1000).toInt() }
            showVideoCover()
        }

    }

    override fun onUploadResult(success: Boolean, notice: String) {
        if (success) {
            ToastUtil.showSuccessToast("发布成功")
            // On success, a LevelHolder(0) event is posted on EventBus before the screen closes.
            // On failure, the given notice is shown, or a default message if it is empty.
            EventBus.getDefault().post(LevelHolder(0))
            finish()
        } else {
            ToastUtil.showFailedToast(notice.ifEmpty { "发布失败，请重新发布" })
        }
    }

    override fun showFile(file: DynamicFile) {
        // Ends the loading dialog first. When the list already holds 9 items and the last is a
        // photo, the file is ignored. Otherwise a photo tile is inserted at index 0, so the newest
        // file appears first.
        onActionCompleted()
        val photos = presenter?.selectedPhotos
        if (photos != null && photos.size == maxPhotoCount && photos[maxPhotoCount - 1].type == 0) {
            return
        }
        adapter?.addData(0, PhotoEntity().also {
            it.path = file.url ?: ""
            it.type = 0
        })
        updateAddButton()

        updateTextStatus()
    }

    /**
     * Reads selectedPhotos, the list handed to the adapter in initRefreshLayout, whose size
     * includes the add tile. At 10 items (9 photos plus the tile) the tile is removed; at 9 or
     * fewer it is appended again if missing.
     */
    private fun updateAddButton() {
        presenter?.selectedPhotos?.let {
            if (it.size > maxPhotoCount) {
                adapter?.remove(addPhotoEntity)
            } else {
                if (!it.contains(addPhotoEntity)) {
                    adapter?.addData(addPhotoEntity)
                }
            }
        }
    }

    override fun onBackPressedSupport() {
        confirmExit()
    }

    /**
     * Both coarse and fine must be granted; background location is not checked here.
     */
    private fun hasLocationPermission(activity: FragmentActivity): Boolean {
        return RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun requestLocation() {
        // Without a network, only a toast is shown. Success and error only set or clear
        // presenter.address; the label is redrawn in onLocationFinished.
        if (NetworkUtils.isNetworkAvailable(this)) {
            locationHelper.startLocation(this, object : LocationHelper.LocationCallback {
                override fun onLocationSuccess(aMapLocation: AMapLocation) {
                    super.onLocationSuccess(aMapLocation)
                    presenter?.address = aMapLocation.city
                }

                override fun onLocationFinished() {
                    super.onLocationFinished()
                    updateLocationText()
                }

                override fun onLocationError(errCode: Int, errorInfo: String) {
                    super.onLocationError(errCode, errorInfo)
                    presenter?.address = null
                }
            })
        } else {
            showToast("网络连接异常，请检查你的网络")
        }
    }

    //确认退出
    private fun confirmExit() {
        //1、提示框，有编辑内容
        if (!presenter?.content.isNullOrEmpty() || presenter?.circle != null || !presenter?.address.isNullOrEmpty() || !presenter?.fileList.isNullOrEmpty()) {

            // Any of text, circle, address or files counts as a draft and needs confirmation.
            // Cancel keeps the screen open, and only onEnsure finishes it; with no draft the
            // screen closes at once.
            DialogManager.getInstance().showSimpleConfirm(this, "退出会清除已编辑内容\n确认退出吗", "", true,
                    object : ConfirmCallback {
                        override fun onEnsure() {
                            finish()
                        }

                        override fun onCancel() {
                            super.onCancel()
                        }
                    })
        } else {
            finish()
        }
    }

    /**
     * Picks a fixed landscape or portrait box from the aspect ratio. For example, 1920x1080 gives
     * a ratio of 1.78, so the box is 160 dp wide and 120 dp high; 1080x1920 or a square gets
     * 120x160. Non-positive sizes are clamped to 1, so 0x0 counts as square.
     */
    private fun applyCoverSize(layoutParams: ConstraintLayout.LayoutParams, originWidth: Int, originHeight: Int): ViewGroup.LayoutParams {
        var im_width = originWidth
        var im_height = originHeight
        if (im_width <= 0) im_width = 1
        if (im_height <= 0) im_height = 1
        if (im_width * 1.0 / im_height > 1) {
            layoutParams.width = coverLargePx
            layoutParams.height = coverSmallPx
        } else {
            layoutParams.width = coverSmallPx
            layoutParams.height = coverLargePx
        }
        return layoutParams
    }

    override fun onDestroy() {
        // The location helper is released before the base class tears down.
        locationHelper.release()
        super.onDestroy()
    }
}
