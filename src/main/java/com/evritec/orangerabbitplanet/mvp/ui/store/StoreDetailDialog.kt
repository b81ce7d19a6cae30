/*
 * Bottom popup that shows one store item with the wallet balances, lets the user pick a quantity,
 * and hands buying or previewing back to the caller through the buy and preview callbacks.
 * setPageData fills every view from data and walletBean and resets the quantity to 1; onCreate and
 * updateContent both call it. The plus and minus icons change giftCount through increaseGiftNum
 * and decreaseGiftNum. A tap steps once, and a long press starts an Rx interval kept in
 * pressDisposable, which finger release or onDismiss disposes. The balance labels open the
 * recharge or gold exchange screens and close the popup.
 */
package com.evritec.orangerabbitplanet.mvp.ui.store

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.GoodsType
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class StoreDetailDialog(
    context: Context,
    var data: StoreDetailBean,
    var walletBean: WalletBean,
    val buy: (id: String, num: Int) -> Unit,
    val preview: (StoreDetailBean) -> Unit
) : BottomPopupView(context) {
    /**
     * Quantity shown in gift_num_tv and passed to buy; decreaseGiftNum keeps it at 1 or more, and
     * setPageData sets it back to 1.
     */
    private var giftCount = 1
    private var price = 0.0
    /**
     * The plus and minus long presses share this field, so a release on either icon disposes
     * whichever stream was stored last.
     */
    private var pressDisposable: Disposable? = null
    /**
     * Period of the long-press interval in milliseconds, about 20 steps a second, so going from 1
     * to 99 takes roughly five seconds.
     */
    private val longPressDelay = 50L

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_store_details
    }

    override fun onCreate() {
        super.onCreate()
        setPageData()
        // Returning false leaves the event to the view's own handling, so the click and long-click
        // listeners below still fire; ACTION_UP or ACTION_CANCEL only stops a running long-press stream.
        findViewById<ImageView>(R.id.add_img).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {}
                MotionEvent.ACTION_MOVE -> {}
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressDisposable?.dispose()
            }
            false
        }
        findViewById<ImageView>(R.id.add_img).setOnClickListener {
            // Four or more taps with under two seconds between them show the notice icon
            if (findViewById<ImageView>(R.id.iv_notice).visibility != View.VISIBLE) {
                // Trace from a reset: lastClickTime is 0, so the first tap sets clickCount to 0,
                // and each later tap within two seconds adds one; the fifth quick tap reaches 4
                // and shows the icon.
                if (System.currentTimeMillis() - lastClickTime > 2000) {
                    clickCount = 0
                } else {
                    clickCount++
                }
                lastClickTime = System.currentTimeMillis()
                if (clickCount >= 4) {
                    findViewById<ImageView>(R.id.iv_notice).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_notice).visibility = View.GONE
                }
            }
            // The quantity changes on every tap, whether or not the notice counter changed.
            increaseGiftNum()
        }
        findViewById<ImageView>(R.id.add_img)
            .setOnLongClickListener(OnLongClickListener {
                // Keep increasing while pressed; the touch listener disposes on release
                pressDisposable = Flowable.intervalRange(
                    0,
                    Long.MAX_VALUE,
                    0,
                    longPressDelay,
                    TimeUnit.MILLISECONDS
                )
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Each tick runs on the main thread, and increaseGiftNum enforces the
                        // per-type cap, so ticks past the cap change nothing.
                        increaseGiftNum()
                    }
                    .doOnError { obj: Throwable -> obj.printStackTrace() }
                    .subscribe({}, { obj: Throwable -> obj.printStackTrace() })
                // Returning false does not consume the long press, so the view can still deliver
                // the click on release and the click listener adds one more step.
                false
            })

        // Mirrors the plus icon: release or cancel ends the running long-press stream, and
        // returning false lets click and long-click still run.
        findViewById<ImageView>(R.id.reduce_img).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {}
                MotionEvent.ACTION_MOVE -> {}
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressDisposable?.dispose()
            }
            false
        }
        findViewById<ImageView>(R.id.reduce_img)
            .setOnLongClickListener {
                pressDisposable = Flowable.intervalRange(
                    0,
                    Long.MAX_VALUE,
                    0,
                    longPressDelay,
                    TimeUnit.MILLISECONDS
                )
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Stops having an effect once the count reaches 1, though the stream keeps
                        // ticking until release.
                        decreaseGiftNum()
                    }
                    .doOnError { obj: Throwable -> obj.printStackTrace() }
                    .subscribe({ }) { obj: Throwable -> obj.printStackTrace() }
                false
            }
        findViewById<ImageView>(R.id.reduce_img)
            .setOnClickListener(View.OnClickListener { view ->
                decreaseGiftNum()
            })
        // Both diamond balance labels lead to the same recharge screen and close the popup; they
        // are only visible when data.type is 1.
        findViewById<TextView>(R.id.can_not_withdraw_diamond_tv)
            .setOnClickListener {
                context.startActivity(Intent(context, RechargeActivity::class.java))
                dismiss()
            }
        findViewById<TextView>(R.id.can_withdraw_diamond_tv)
            .setOnClickListener {
                context.startActivity(Intent(context, RechargeActivity::class.java))
                dismiss()
            }
        // The id is passed as a string with the current quantity, and the popup stays open so the
        // caller decides when to dismiss it.
        findViewById<TextView>(R.id.buy_gift_tv)
            .setOnClickListener { buy(data.getId().toString(), giftCount) }
        // Shown only for items whose type is not 1, so gold items link to the exchange screen.
        findViewById<TextView>(R.id.gold_tv).setOnClickListener {
            context.startActivity(Intent(context, ExchangeGoldActivity::class.java))
            dismiss()
        }
    }

    /**
     * Starts at 1 but is reset to 0 by the first tap after more than two seconds, so its starting
     * value does not change when the icon appears.
     */
    private var clickCount = 1
    private var lastClickTime: Long = 0
    /**
     * Ends any long press still running and hides the notice icon, so the next opening starts from
     * a fresh tap count.
     */
    override fun onDismiss() {
        super.onDismiss()
        pressDisposable?.dispose()
        clickCount = 1
        findViewById<View>(R.id.iv_notice).visibility = View.GONE
    }

    /**
     * Caps by business type: 1 and 7 stop at 9999 and 4 at 99. For example, at 99 with type 4 the
     * call returns and the label stays 99. Every other type returns at once, so its count stays 1.
     */
    fun increaseGiftNum() {
        when (data.businessType) {
            1 -> {
                if (giftCount >= 9999) {
                    return
                }
            }
            7 -> if (giftCount >= 9999) return
            4 -> if (giftCount >= 99) return
            else -> return
        }
        giftCount++
        findViewById<TextView>(R.id.gift_num_tv)
            ?.text = giftCount.toString()
    }

    /**
     * 1 is the floor; at 1 the call returns and leaves the label as it is.
     */
    fun decreaseGiftNum() {
        if (giftCount == 1) {
            return
        }
        giftCount--
        findViewById<TextView>(R.id.gift_num_tv)
            ?.text = giftCount.toString()
    }

    /**
     * Replaces the item and wallet in place, which also resets the quantity to 1 through
     * setPageData.
     */
    fun updateContent(item: StoreDetailBean, wallet: WalletBean) {
        data = item
        walletBean = wallet
        setPageData()
    }

    /**
     * Rebuilds all content from data and walletBean. Views that are found with ?. are skipped when
     * absent, and the others are looked up without a null check.
     */
    @SuppressLint("SetTextI18n")
    fun setPageData() {
        if (data.businessType == GoodsType.TYPE_BUBBLE) {
            findViewById<RoundedImageView>(R.id.iv_bg).setImageResource(R.drawable.img_shoping_bubble_bg)
        } else {
            findViewById<RoundedImageView>(R.id.iv_bg).setImageResource(R.drawable.img_store_detail)
        }
        GlideImageLoader.instance
            .loadCenterCrop(
                context,
                findViewById(R.id.iv_item),
                data.cover,
                R.color.public_transparent
            )
        findViewById<TextView>(R.id.can_not_withdraw_diamond_tv)
            ?.text = TextHelper.formatTwoDecimals(walletBean.noWithdrawDiamond.toString())
        findViewById<TextView>(R.id.can_withdraw_diamond_tv)
            ?.text = TextHelper.formatTwoDecimals(walletBean.withdrawDiamond.toString())
        findViewById<TextView>(R.id.gold_tv)
            ?.text = TextHelper.formatTwoDecimals(walletBean.goldTotal.toString())
        // Both quantity-control branches depend on this reset, since the label is set to "1" just
        // below.
        giftCount = 1
        price = data.price
        findViewById<TextView>(R.id.price_tv)
            ?.text =
            TextHelper.formatInteger(data.price.toString())
        // Type 1 prices in diamonds and every other type in gold, matching which balance labels
        // are shown below.
        TextHelper.setLeftDrawable(
            findViewById<TextView>(R.id.price_tv),
            if (data.type != 1) R.drawable.new_detail_list_gold_icon else R.drawable.new_detail_list_diamond_icon
        )
        findViewById<TextView>(R.id.gift_num_tv)
            ?.text = "1"
        findViewById<TextView>(R.id.tv_introduce)
            ?.text =
            data.name ?: ""
        if (data.type == 1) {
            findViewById<TextView>(R.id.can_not_withdraw_diamond_tv)
                ?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.can_withdraw_diamond_tv)
                ?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.gold_tv)
                ?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.can_not_withdraw_diamond_tv)
                ?.visibility = View.GONE
            findViewById<TextView>(R.id.can_withdraw_diamond_tv)
                ?.visibility = View.GONE
            findViewById<TextView>(R.id.gold_tv)
                ?.visibility = View.VISIBLE
        }
        // Only business types 1 and 4 have a quantity picker. Every other type shows a validity
        // line instead, so buying it always sends a quantity of 1 because increaseGiftNum never
        // raises it.
        when (data.businessType) {
            1, 4 -> {
                findViewById<Group>(R.id.group_num).visibility = View.VISIBLE
                findViewById<View>(R.id.date_tv).visibility = View.GONE
            }
            else -> {
                findViewById<Group>(R.id.group_num).visibility = View.GONE
                findViewById<View>(R.id.date_tv).visibility = View.VISIBLE
                // validPeriodType 1 shows the fixed text, and any other value builds the text
                // around data.duration in days.
                if (data.validPeriodType == 1) {
                    findViewById<TextView>(R.id.date_tv)
                        ?.text = "永久有效"
                } else {
                    findViewById<TextView>(R.id.date_tv)
                        ?.text = "有效期" + data.duration + "天"
                }
            }
        }


        // Types 7 and 8 get a play icon and type 4 a help icon; for every other type the icon is
        // hidden.
        when (data.businessType) {
            7, 8 -> {
                findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.ic_store_goods_play)
            }
            4 -> {
                findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.ic_store_goods_help)
            }
            else -> findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
        }

        // The listener reads data when tapped, so after updateContent it acts on the new item.
        // Type 4 opens the web page, and types 1, 7 and 8 call preview and close the popup.
        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            when (data.businessType) {
                4 -> {
                    val intent = Intent(context, RuleWebActivity::class.java)
                    // data.code picks both the page and its title, and any code other than the two
                    // listed falls through to the third pair.
                    intent.putExtra(
                        "url", when (data.code) {
                            "manghe1" -> "https://h5.example/#/pages/luckybox/luckybox"//幸运魔盒
                            "manghe2" -> "https://h5.example/#/pages/luckybox/smBox"//神秘魔盒
                            else -> "https://h5.example/#/pages/luckybox/pdlBox"
                        }
                    )
                    intent.putExtra(
                        "title", when (data.code) {
                            "manghe1" -> "幸运魔盒"//幸运魔盒
                            "manghe2" -> "神秘魔盒"//神秘魔盒
                            else -> "潘多拉魔盒"
                        }
                    )
                    // The web screen also receives the fixed extra "type" with value 3.
                    intent.putExtra("type", 3)
                    context.startActivity(intent)
                }
                1, 7, 8 -> {
                    preview(data)
                    dismiss()
                }
            }
        }
    }
}
