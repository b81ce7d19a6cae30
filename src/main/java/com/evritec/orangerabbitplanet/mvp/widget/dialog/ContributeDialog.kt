/*
 * Bottom popup for writing a short broadcast on a template picked from a banner, which hands a
 * JSON body to the sendBroadCast callback. onCreate copies mList into mMouldList, builds the
 * banner through setBanner, and shows the first template through setData, which stores it in
 * mBean. The left and right arrows step mPosition and call setData again. Each text change updates
 * the counter, the submit button and the @ link. Submit builds the body from mBean, the trimmed
 * text, isAnonymous and mStation, then disables itself until btnCheckable runs; setAtMsg is called
 * from outside to add a chosen member.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BottomPopupView
import com.stx.xhb.androidx.XBanner
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.station.StationAitMember
import com.evritec.orangerabbitplanet.mvp.ui.station.StationAitSelActivity
import kotlinx.android.synthetic.main.dialog_contribute.view.*
import com.lxj.xpopup.util.KeyboardUtils

/**
 *Describe:心情播报上报
 */
class ContributeDialog(
    val mContext: Context,
    val mList: ArrayList<MouldBannerBean>,
    val sendBroadCast: ((JSONObject) -> Unit)
) :
    BottomPopupView(mContext) {

    companion object {
        /**
         * Request code passed to StationAitSelActivity.start when the @ link is tapped.
         */
        val RESUT_CODE = 0x03E9
    }

    /**
     * Working copy filled in onCreate; both the banner pages and setData's "(n/total)" label read
     * it, so its order fixes each template's index.
     */
    val mMouldList = ArrayList<MouldBannerBean>()
    var isAnonymous = false
    /**
     * Index of the shown template; only the arrow buttons change it, kept within 0..size-1.
     */
    var mPosition = 0
    /**
     * Template sent on submit; it stays null until setData runs, and submit sends nothing while it
     * is null.
     */
    var mBean: MouldBannerBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_contribute
    }

    override fun onCreate() {
        super.onCreate()
        // mList must not be empty, since the first template is read at index 0 right after
        // setBanner.
        mMouldList.addAll(mList)
        setBanner()
        /**
         * 上报内容初始化
         */
        mMouldList[0]?.let { setData(it, 0) }
        et_broadcast_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // The counter uses the trimmed length, so "  ab " shows 2/30; the limit of 30 is
                // only displayed, not enforced here.
                tv_contribute_length.text = "${p0?.trim()?.length}/30"
                // Text with content re-enables submit, while empty text only swaps the look back
                // and leaves isClickable as it was.
                if (p0?.trim()?.length!! > 0) {
                    iv_submit.isClickable = true
                    tv_contribute_clear.setTextColor(Color.parseColor("#6CBCFF"))
                    iv_submit.setImageDrawable(resources.getDrawable(R.drawable.btn_contribute_pre))
                } else {
                    tv_contribute_clear.setTextColor(Color.parseColor("#ADADAD"))
                    iv_submit.setImageDrawable(resources.getDrawable(R.drawable.btn_contribute_nor))
                }

                // The @ link hides once the trimmed length passes 18: 19 characters hide it, 18
                // keep it.
                if (p0?.trim()?.length!! > 18) {
                    tv_at.visibility = View.GONE
                } else {
                    tv_at.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        tv_contribute_clear.setOnClickListener {
            // Clearing fires onTextChanged with length 0, which resets the counter and the
            // colours.
            et_broadcast_content.setText(null)
        }

        tv_at.setOnClickListener {
            //@好友
            StationAitSelActivity.start(mContext, RESUT_CODE)
        }
        cb_anonymous.setOnCheckedChangeListener { _, isChecked ->
            isAnonymous = isChecked
        }
        iv_submit.setOnClickListener {
            // Text of only spaces counts as empty and shows the toast.
            if (et_broadcast_content.text.trim().isNotEmpty()) {
                KeyboardUtils.hideSoftInput(this)
                mBean?.let { bean ->
                    //心情播报上报
                    val body = JSONObject()
                    body["templateId"] = bean.id
                    body["content"] = et_broadcast_content.text.trim().toString()
                    body["anonymousEnable"] = isAnonymous
                    // Only the latest member from setAtMsg is sent; deleting the @name from the
                    // text does not clear mStation.
                    body["atUserId"] = if (mStation != null) mStation?.userId else null
                    //播报上报
                    postDelayed({
                        sendBroadCast(body)
                    }, 350)
                }

                //防止重复点击上传
                iv_submit.isClickable = false
                // The button stays disabled until btnCheckable runs or the text changes to
                // something non-empty; this also happens when mBean is null.
                iv_submit.setImageDrawable(resources.getDrawable(R.drawable.btn_contribute_nor))
            } else {
                Toast.makeText(mContext, "内容不能为空！", Toast.LENGTH_LONG).show()
            }
        }
    }

    var mStation: StationAitMember? = null
    /**
     * 引入@功能
     */
    fun setAtMsg(station: StationAitMember) {
        // A member with the same userId as the current one is refused with a toast; a different
        // member replaces mStation, and names inserted earlier stay in the text.
        if (mStation != null && mStation!!.userId == station.userId) {
            ToastUtil.showToast("已经@他啦~")
            return
        }
        this.mStation = station
        // The name goes in at selectionStart, so any selected text is kept, not replaced.
        val cursor =
            et_broadcast_content.selectionStart //获取当前光标的起始位置
        if (mStation != null) {
            et_broadcast_content.text.insert(cursor, "@${mStation?.nickName}")
        }
    }

    /**
     * 更新当前模板数据
     */
    fun setData(bean: MouldBannerBean, position: Int) {
        mBean = bean
        GlideImageLoader.instance
            .loadCenterCrop(
                context,
                iv_contribute_mood,
                bean.contributionImageUrl,
                R.color.public_transparent
            )
        // Shows salePrice's text cut at its first "." (12.0 gives "12钻/条"), so that text must
        // contain a ".".
        tv_contribute_price.text =
            "${bean.salePrice.toString()
                .substring(0, bean.salePrice.toString().indexOf("."))}钻/条"
        // Position is shown 1-based: position 0 of 3 templates gives "(1/3)".
        tv_contribute_type.text = "${bean.name}(${position + 1}/${mMouldList.size})"
    }

    fun setBanner() {
        banner_type.visibility = View.VISIBLE
        // 设置ViewPager的离屏页面缓存数量
        banner_type?.viewPager?.offscreenPageLimit = 2
        // With swiping off, only the arrows change the page, which keeps mPosition in step with
        // the banner.
        banner_type.setAllowUserScrollable(false)
        banner_type?.setBannerData(R.layout.item_contribute_banner, mMouldList)
        // Each page shows contributionTextImageUrl, while setData loads contributionImageUrl into
        // the separate mood image.
        banner_type?.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
            if (model is MouldBannerBean) {
                (view.findViewById<View>(R.id.iv_cover) as? ImageView)
                    ?.let {
                        GlideImageLoader.instance
                            .loadCenterCrop(
                                it.context,
                                it,
                                model.contributionTextImageUrl,
                                R.color.public_transparent
                            )
                    }
            }
        })

        // 页面切换监听
        banner_type.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        iv_contribute_left.setOnClickListener {
            // On the first template a tap does not move, but it still scrolls and calls setData
            // again.
            if (mPosition > 0) {
                mPosition -= 1
            }
            banner_type.setBannerCurrentItem(mPosition, true)
            mMouldList[mPosition]?.let { setData(it, mPosition) }
        }
        iv_contribute_right.setOnClickListener {
            // The same bound applies at the last template.
            if (mPosition < mMouldList.size - 1) {
                mPosition += 1
            }
            banner_type.setBannerCurrentItem(mPosition, true)
            mMouldList[mPosition]?.let { setData(it, mPosition) }
        }
    }

    /**
     * 重新启用提交按钮
     */
    fun btnCheckable() {
        // Undoes the disable that submit applies.
        iv_submit?.isClickable = true
        iv_submit.setImageDrawable(resources.getDrawable(R.drawable.btn_contribute_pre))
    }
}
