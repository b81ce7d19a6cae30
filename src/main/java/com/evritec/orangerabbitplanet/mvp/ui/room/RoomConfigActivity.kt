/*
 * Room settings screen that loads the user's room through RoomStylePresenter, shows its cover,
 * name, announcement, topic grid and style, and sends the edited values back. The integer status
 * from the launching intent picks the mode: 1, 2 and 3 load the room and show the action button,
 * while any other value hides the button. For status 2, when the presenter reports the room check,
 * the screen also asks for microphone access and loads the default style only if access is
 * granted. The presenter answers through the MyRoomCallback methods, which fill the views and the
 * roomName, coverUrl, announcement and roomBean fields. Child screens for the announcement,
 * managers, hosts, style and image picking report back through onActivityResult, and open_btn
 * builds its JSON from those fields, the selected topic and presenter.defaultStyle.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.DefaultStyleBean
import com.evritec.component.core.model.entity.DefaultTopBean
import com.evritec.component.core.model.entity.MyRoomBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityMyRoomBinding
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR

import app.common.image.ImageLoader
import app.common.util.AppUtils
import app.common.util.TextHelper
import app.common.toast.ToastUtil
import app.device.DensityUtil
import app.picture.PictureHelper
import app.presenter.RoomStylePresenter
import app.ui.adapter.RoomStyleAdapter
import app.view.MyRoomCallback

import kotlinx.android.synthetic.main.activity_my_room.*
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alibaba.fastjson.JSON

class RoomConfigActivity : BaseActivity<ActivityMyRoomBinding, RoomStylePresenter>(),
    View.OnClickListener, MyRoomCallback {


    override fun getActivity() = this

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Screen mode from the "status" intent extra, 0 when the extra is absent. It sets the button
     * text in initAdapter and decides whether the manager and host rows are shown and clickable
     * (hidden and inert for 1). It also picks the presenter call open_btn makes: 1 goes to
     * loadRoomStyle, and 2 and 3 go to saveRoom.
     */
    var status: Int = 0

    private var permissions: RxPermissions? = null

    /**
     * Working copies of the editable values that open_btn serialises. onMyRoomLoaded seeds them;
     * the name watcher, the cover upload callback and the announcement result then overwrite them.
     */
    private var roomName: String? = null
    private var coverUrl: String? = null
    private var announcement: String? = null
    /**
     * Created in initObservers. Its selectedPosition picks the topic sent as topicId, and -1 there
     * means no topic is chosen.
     */
    private var themeAdapter: RoomStyleAdapter? = null
    /**
     * Last room returned by the presenter, null until onMyRoomLoaded runs. While it is null,
     * onClick seeds the tip screen from the label text and passes null extras to the manager and
     * host screens.
     */
    private var roomBean: MyRoomBean? = null

    /**
     * Starts as the empty list handed to the adapter at construction. onMyRoomLoaded replaces it
     * with the room's topic list and passes the new list to the adapter.
     */
    private var topicList = ArrayList<DefaultTopBean>()

    /**
     * Request codes for the child screens, matched in onActivityResult. Picture selection is
     * matched on the literal 188 instead.
     */
    val TIP_REQUEST_CODE = 14
    val MANAGER_REQUEST_CODE = 18
    val STYLE_REQUEST_CODE = 8194
    val HOST_REQUEST_CODE = 8195

    override fun isTouchHideKeyboardEnabled() = false

    override fun getTitleStyle() = TitleStyle.TransparentLighter

    override fun isImmersionBarEnabled() = isDefaultTitleEnabled()

    fun isDefaultTitleEnabled(): Boolean {
        return true
    }

    /**
     * For any status other than 2 this only reloads the room. For status 2 the permission request
     * is asynchronous: loadMyRoom is issued right away, and loadDefaultStyle runs only once
     * RECORD_AUDIO is granted. A denial shows a toast and closes the screen.
     */
    fun requestRecordPermission(hasRoom: Boolean) {
        if (status != 2) {
            presenter?.loadMyRoom()
        } else {
            //先获取录音权限 在加载主题
            permissions = RxPermissions(this)
            permissions?.request(Manifest.permission.RECORD_AUDIO)?.subscribe {
                if (it) {
                    presenter?.loadDefaultStyle()
                } else {
                    showToast("您已关闭录音权限")
                    finish()
                }
            }
            presenter?.loadMyRoom()
        }
    }

    override fun onHasRoomResult(hasRoom: Boolean) {
        requestRecordPermission(hasRoom)
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        status = intent.getIntExtra("status", 0)
    }

    /**
     * Builds the five-column topic grid with 19dp spacing before calling super. initEvents
     * attaches the item listener through a safe call, so that listener is set only if this method
     * has already created the adapter.
     */
    override fun initObservers() {
        themeAdapter = RoomStyleAdapter(topicList)
        val decoration = GridSpacingItemDecoration(5, DensityUtil.dpToPx(this, 19f), false)
        topic_recycler?.addItemDecoration(decoration)
        topic_recycler?.layoutManager = GridLayoutManager(this, 5)
        topic_recycler?.adapter = themeAdapter
        super.initObservers()
    }

    /**
     * 根据状态设置按钮文字并加载房间信息
     */
    override fun initAdapter() {
        super.initAdapter()
        // Statuses 1 and 2 share the same label and differ only in the manager and host rows and
        // in the submit call. Any other status hides the button and loads nothing here.
        when (status) {
            1 -> {
                open_btn?.text = "进入房间"
                presenter?.loadMyRoom()
            }
            2 -> {
                open_btn?.text = "进入房间"
                presenter?.loadMyRoom()
            }
            3 -> {
                open_btn?.text = "保存"
                presenter?.loadMyRoom()
            }
            else -> {
                open_btn?.visibility = View.GONE
            }
        }

    }

    /**
     * 刷新开通房间按钮状态
     */
    private fun updateOpenButton() {
        // Only recolours the button: orange when the trimmed name is non-empty and a topic is
        // selected, grey otherwise. The button stays clickable either way, so onClick repeats both
        // checks with toasts. Example: the name "  " trims to length 0, so the button turns grey
        // even with a topic chosen.
        val roomName = room_name_edt.text.toString().trim().length > 0
        val themeSelected = themeAdapter?.selectedPosition != -1
        val enable = roomName && themeSelected
        open_btn.backgroundTintList = ContextCompat.getColorStateList(
            this, if (enable) R.color.orange else R.color.rgb_207_207_207
        )
    }

    /**
     * 更新主题选择视图
     */
    private fun updateThemeView() {
        // The style is read from the presenter, where onMyRoomLoaded and the style picker result
        // store it. A null style leaves the previous image, name and icon in place.
        val defaultStyle: DefaultStyleBean? = presenter?.defaultStyle
        if (defaultStyle != null) {
            ImageLoader.loadCenterCrop(this, defaultStyle.image, bg_img)
            tv_theme_name.text = defaultStyle.name ?: ""
            //code（PUTAOJIU=葡萄酒，SUDASHUI=苏打水，520=520，QIURI=秋日，ZILUOLAN=紫罗兰，MENGZHONG=梦中，XINGKONG=星空）
            val icon: Int = when (defaultStyle.code) {
                "PUTAOJIU" -> R.drawable.img_style_putaojiu
                "SUDASHUI" -> R.drawable.img_style_sudashui
                "520" -> R.drawable.img_style_520
                "QIURI" -> R.drawable.img_style_qiuri
                "ZILUOLAN" -> R.drawable.img_style_ziluolan
                "MENGZHONG" -> R.drawable.img_style_mengzhong
                "XINGKONG" -> R.drawable.img_style_xingkong
                else -> R.color.public_transparent
            }
            // Any code outside the listed ones falls back to a transparent colour resource, so the
            // icon area shows nothing rather than a stale icon.
            iv_theme.setImageResource(icon)
        }
    }

    override fun initEvents() {
        room_name_edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Keeps roomName in step with the field on every change, including the setText
                // call in onMyRoomLoaded.
                roomName = s.toString()
                //如果name 和 themeSelected被选中
                updateOpenButton()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }
        })
        themeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // The selection lives only in the adapter. notifyDataSetChanged redraws every cell
                // so the old highlight clears, and the button colour is then recomputed.
                themeAdapter?.selectedPosition = position
                themeAdapter?.notifyDataSetChanged()
                updateOpenButton()
            }
        })
        // All these views share the onClick method below, which switches on the view id.
        index2.setOnClickListener(this)
        room_topic_tv.setOnClickListener(this)
        tv_manager.setOnClickListener(this)
        manager_num_tv.setOnClickListener(this)
        to_album_btn.setOnClickListener(this)
        open_btn.setOnClickListener(this)
        rule_tv.setOnClickListener(this)
        index_tv.setOnClickListener(this)
        tv_host.setOnClickListener(this)
        host_num_tv.setOnClickListener(this)
        cl_theme.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // Opens the style picker with the current style; the chosen style comes back under
                // STYLE_REQUEST_CODE.
                UpdateRoomStyleActivity.start(this@RoomConfigActivity, presenter?.defaultStyle, STYLE_REQUEST_CODE)
            }
        })
    }

    /**
     * Sets the fixed title and makes the toolbar's back view close the screen.
     */
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "房间设置"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(SpacetimeR.id.tv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }

        })
    }

    /**
     * Copies the loaded room into the working fields and the views. For status 1 the manager and
     * host rows become INVISIBLE, which keeps their layout space, and onClick also ignores them in
     * that mode.
     */
    override fun onMyRoomLoaded(bean: MyRoomBean) {
        roomBean = bean
        coverUrl = bean.cover
        roomName = bean.name
        announcement = bean.announcement
        if (status != 1) {
            manager_num_tv?.visibility = View.VISIBLE
            tv_manager?.visibility = View.VISIBLE
            host_num_tv?.visibility = View.VISIBLE
            tv_host?.visibility = View.VISIBLE
        } else {
            manager_num_tv?.visibility = View.INVISIBLE
            tv_manager?.visibility = View.INVISIBLE
            host_num_tv?.visibility = View.INVISIBLE
            tv_host?.visibility = View.INVISIBLE
        }

        index_tv?.visibility = View.GONE
        ImageLoader.loadCenterCrop(this, bean.cover, cover_img)
        room_id_tv?.text = "房间ID:${bean.roomNumber ?: ""}"
        room_name_edt?.setText(bean.name)
        TextHelper.selectAllText(room_name_edt)
        if (!TextUtils.isEmpty(bean.announcement)) {
            room_topic_tv?.text = bean.announcement
        }

        // A manager count of 0 leaves the label's existing text, while the host count is always
        // written.
        if (bean.managerNumber != 0) {
            manager_num_tv?.text = "${bean.managerNumber}人"
        }
        host_num_tv?.text = "${bean.currentHostNumber}人"
        topicList = bean.roomTopicList
        // Selects the first topic flagged isDefault == 1; if no topic is flagged, selectedPosition
        // keeps its previous value. Example: flags [0, 1, 1] select index 1.
        for ((index, value) in topicList.withIndex()) {
            if (value.isDefault == 1) {
                themeAdapter?.selectedPosition = index
                break
            }
        }
        // The adapter still holds the list it was built with, so the reassigned topicList reaches
        // the grid only through this call.
        themeAdapter?.setNewInstance(topicList)

        // Stores the room's style on the presenter, where updateThemeView, the style picker and
        // open_btn all read it.
        presenter?.defaultStyle = bean.roomStyle
        updateThemeView()

        updateOpenButton()
    }

    //修改封面成功返回
    override fun onRoomNameChanged(url: String) {
        index_tv?.visibility = View.GONE
        // coverUrl is the value open_btn later submits as cover.
        coverUrl = url
        ImageLoader.loadCenterCrop(this, url, cover_img)
        onActionCompleted()
    }

    override fun onRoomTitleChanged(data: String) {
        // The room number comes from roomBean when it has a non-empty roomNumber. Otherwise it is
        // read from the "roomNumber" key of the JSON in data, falling back to 0 when the key is
        // missing or parsing throws. Example: roomBean null and data {"roomNumber":1024} gives
        // 1024.
        val roomNumber: Long = if (roomBean != null && !TextUtils.isEmpty(roomBean?.roomNumber)) {
            (roomBean?.roomNumber ?: "0").toLong()
        } else {
            try {
                val obj = JSON.parseObject(data)
                if (obj.containsKey("roomNumber")) {
                    obj.getLong("roomNumber")
                } else {
                    0L
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

        try {
            AppUtils.joinRoom(roomNumber)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // Keeps the screen open for 500 ms after joinRoom before onActionCompleted runs and it
        // finishes. The no-argument Handler posts to the looper of the thread that creates it.
        Handler().postDelayed(object: Runnable {
            override fun run() {
                onActionCompleted()
                finish()
            }

        }, 500)
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent is ignored whatever the result code, so only results that carry data are
        // handled.
        if (null == data) return
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TIP_REQUEST_CODE) {
                // The announcement is updated in the field, the label and roomBean, so reopening
                // the tip screen passes the new text.
                announcement = data.getStringExtra("room_tip")
                room_topic_tv?.text = announcement
                roomBean?.announcement = announcement
            } else if (requestCode == MANAGER_REQUEST_CODE) {
                // Only the label changes here, while roomBean keeps its loaded counts. A missing
                // extra shows 0.
                manager_num_tv?.text = "${data.getIntExtra("jump_data", 0)}人"
            } else if (requestCode == HOST_REQUEST_CODE) {
                host_num_tv?.text = "${data.getIntExtra("jump_data", 0)}人"
            } else if (requestCode == 188) {
                // Selector all path
                val selectList = PictureSelector.obtainMultipleResult(data)
                // For each picked item the path is the crop output when it was cropped. Otherwise
                // it is androidQToPath when non-empty, else realPath, with media.path used when
                // that choice is null.
                val paths = java.util.ArrayList<String?>()
                for (media in selectList) {
                    if (media.isCut()) {
                        paths.add(media.cutPath)
                    } else {
                        val path = if (TextUtils.isEmpty(media.androidQToPath)) {
                            media.realPath
                        } else {
                            media.androidQToPath
                        } ?: media.path
                        paths.add(path)
                    }
                }
                // The upload starts only when at least one path was collected, and the loading
                // dialog is shown after the token request is issued.
                if (paths.size > 0) {
                    presenter?.getImageToken(paths)
                    showDefaultLoading()
                }
            } else if (requestCode == STYLE_REQUEST_CODE) {
                // The style chosen in the picker replaces the presenter's style, and the theme row
                // is then redrawn.
                presenter?.defaultStyle = data.getParcelableExtra<DefaultStyleBean>("jump_data")
                updateThemeView()
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            SpacetimeR.id.index2, SpacetimeR.id.room_topic_tv -> {
                // The tip screen is seeded from the label text until the room has loaded, and from
                // roomBean afterwards.
                startActivityForResult(
                    Intent(this, UpdateRoomTipActivity::class.java).putExtra(
                        "room_tip",
                        if (roomBean == null) room_topic_tv?.text.toString() else roomBean?.announcement
                    ), TIP_REQUEST_CODE
                )
            }

            SpacetimeR.id.tv_manager, SpacetimeR.id.manager_num_tv -> {
                // The manager and host screens open only outside status 1, matching the rows
                // hidden by onMyRoomLoaded. The extras carry the room identifiers, the current
                // count and the limit.
                if (status != 1) {
                    startActivityForResult(
                        Intent(this, RoomAdministratorActivity::class.java)
                            .putExtra("jump_id", roomBean?.roomNumber)
                            .putExtra("jump_extra_option_01", roomBean?.id.toString())
                            .putExtra("jump_data", roomBean?.managerNumber)
                            .putExtra("jump_extra_option", roomBean?.managerLimitNumber), MANAGER_REQUEST_CODE
                    )
                }
            }

            SpacetimeR.id.host_num_tv, SpacetimeR.id.tv_host -> {
                if (status != 1) {
                    // The host screen receives roomBean.id as jump_id, whereas the manager screen
                    // receives roomNumber there and the id as a separate string.
                    startActivityForResult(
                        Intent(this, RoomHostActivity::class.java)
                            .putExtra("jump_id", roomBean?.id).putExtra("jump_data", roomBean?.currentHostNumber)
                            .putExtra("jump_extra_option", roomBean?.maxHostNumber), HOST_REQUEST_CODE
                    )
                }
            }

            SpacetimeR.id.to_album_btn, SpacetimeR.id.index_tv -> {
                // The picked images are handled by the 188 branch of onActivityResult.
                PictureHelper.startPickerDefault(this, 1, ArrayList())
            }

            SpacetimeR.id.open_btn -> {
                // Both branches check the name first and then the topic, stopping with a toast at
                // the first failure, and styleId is left out when no style is set. Status 1 sends
                // through loadRoomStyle; 2 and 3 send through saveRoom, with the flag true only
                // for 3. Any other status sends nothing.
                val jsonObject = JSONObject()
                when (status) {
                    1 -> {
                        if (TextUtils.isEmpty(roomName)) {
                            ToastUtil.showToast("请输入房间名")
                            return
                        }
                        jsonObject["name"] = roomName
                        jsonObject["cover"] = coverUrl
                        jsonObject["announcement"] = announcement
                        if (themeAdapter?.selectedPosition == -1) {
                            ToastUtil.showToast("请选择房间主题")
                            return
                        }
                        val list = themeAdapter?.data
                        // selectedPosition is known not to be -1 here, and it indexes the
                        // adapter's current data.
                        val topPosition = list?.get(themeAdapter!!.selectedPosition)
                        jsonObject["topicId"] = topPosition!!.id
                        val defaultStyle: DefaultStyleBean? = presenter?.defaultStyle
                        if (defaultStyle != null) {
                            jsonObject["styleId"] = defaultStyle.id
                        }
                        showDefaultLoading()
                        presenter?.loadRoomStyle(jsonObject)
                    }

                    2, 3 -> {
                        if (TextUtils.isEmpty(roomName)) {
                            ToastUtil.showToast("请输入房间名")
                            return
                        }
                        jsonObject["name"] = roomName
                        jsonObject["cover"] = coverUrl
                        jsonObject["announcement"] = announcement
                        if (themeAdapter?.selectedPosition == -1) {
                            ToastUtil.showToast("请选择房间主题")
                            return
                        }
                        val list = themeAdapter?.data
                        val topPosition = list!![themeAdapter!!.selectedPosition]
                        jsonObject["topicId"] = topPosition.id
                        val defaultStyle: DefaultStyleBean? = presenter?.defaultStyle
                        if (defaultStyle != null) {
                            jsonObject["styleId"] = defaultStyle.id
                        }
                        showDefaultLoading()
                        presenter?.saveRoom(jsonObject, status == 3)
                    }
                }
            }
            SpacetimeR.id.rule_tv -> {
                // Opens the cover rules page in RuleWebActivity, passing a title, a fixed page
                // address and type 3.
                val intent: Intent = Intent()
                intent.putExtra("title", "封面规则")
                intent.putExtra("url", "https://app-h5.example/#/pages/explain/specification")
                intent.putExtra("type", 3)
                navigateTo(RuleWebActivity::class.java, intent)
            }
        }
    }

}
