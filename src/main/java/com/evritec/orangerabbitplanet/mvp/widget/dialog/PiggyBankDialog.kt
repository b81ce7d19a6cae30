/*
 * Shows a centered dialog whose content depends on type. PIGGY_BANK_RULE fetches rule text over
 * the network and shows the top rule image. PIGGY_BANK_NOTICE renders the first item of the
 * passed-in list as HTML in a 238dp scroll area and shows the notice image. Any other type value
 * sets up only the close button. The request subscription is kept in disposable and released in
 * onDismiss.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotNoticeMessageItem
import app.device.DensityUtil
import g.o0.b.f.api.StarApi
import app.net.rx.IoMainThreadTransformer
import app.net.rx.ErrorHandler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import com.jess.arms.utils.ArmsUtils

/**
 * Description :小日子规则弹窗
 */
@SuppressLint("ViewConstructor")
class PiggyBankDialog(val mContext: Context,
                      val type: Int,
                      val mList: ArrayList<SavingPotNoticeMessageItem>?) : CenterPopupView(mContext) {
    /**
     * Values for the type constructor argument. onCreate branches only on PIGGY_BANK_NOTICE and
     * PIGGY_BANK_RULE.
     */
    companion object {
        const val PIGGY_BANK_NOTICE = 1//存钱通知
        const val PIGGY_BANK_RULE = 2//小日子规则
        const val PIGGY_STATION_NOTICE = 3//存储站通知
    }

    /**
     * Set by ruleNote and disposed in onDismiss, so a rules response that arrives after closing no
     * longer updates the views.
     */
    private var disposable: Disposable? = null
    /**
     * Item list for the notice branch. It is replaced by the mList reference itself, not a copy.
     */
    private var piggy = arrayListOf<SavingPotNoticeMessageItem>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_piggy_bank
    }

    //规则提示
    private fun ruleNote(i: Int) {
        // Rule text is fetched with i as the argument. On success the scroll area grows to 350dp
        // and the first entry is rendered as HTML. Errors are printed and their message is shown in the text area.
        disposable = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(StarApi::class.java)
                .getStarRules(i)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer {
                    // The height changes only once rules arrive, so the scroll area keeps its
                    // layout height while the request is pending.
                    val params = findViewById<ScrollView>(R.id.sl).layoutParams
                    params.height = DensityUtil.dpToPx(context, 350F)
                    findViewById<ScrollView>(R.id.sl).layoutParams = params
                    findViewById<TextView>(R.id.tv_piggy_msg).text = Html.fromHtml(it[0].content)
                }, Consumer {
                    it?.printStackTrace()
                    findViewById<TextView>(R.id.tv_piggy_msg).text = it?.localizedMessage ?: it?.toString()
                })
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        when (type) {
            PIGGY_BANK_RULE -> {//小日子规则
                piggy.clear()
                // The type value 2 doubles as the rule identifier sent to getStarRules.
                ruleNote(type)
                findViewById<ImageView>(R.id.iv_dialog_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_dialog_top_notice).visibility = View.GONE
            }
            PIGGY_BANK_NOTICE -> {//存钱通知
                piggy.clear()
                // The NOTICE type requires a non-null mList. A null list throws
                // NullPointerException here through the non-null assertion.
                piggy = mList!!
                val params = findViewById<ScrollView>(R.id.sl).layoutParams
                params.height = DensityUtil.dpToPx(context, 238F)
                findViewById<ScrollView>(R.id.sl).layoutParams = params
                findViewById<ImageView>(R.id.iv_dialog_top).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_dialog_top_notice).visibility = View.VISIBLE
                // Only the first item is shown, and an empty list renders an empty string.
                findViewById<TextView>(R.id.tv_piggy_msg).text = Html.fromHtml(if (piggy.isNotEmpty()) piggy[0].content else "")
            }
        }
        // Closing goes through onDismiss so the pending request is disposed before the popup
        // closes.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onDismiss()
        }
    }

    /**
     * Disposes the request first, then dismisses, then lets the base class finish its own dismiss
     * handling.
     */
    override fun onDismiss() {
        disposable?.dispose()
        dismiss()
        super.onDismiss()
    }
}
