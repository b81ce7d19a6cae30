/*
 * Shows a payment sheet for one package id, passed in as jump_id, and drives WeChat and Alipay
 * payment from it. On setup it fetches the available channels and reveals one button group per
 * recognised channel. A click either submits an order body to the presenter or opens a WeChat mini
 * program directly. JSON replies reaching onPayMealJsonLoaded either run the Alipay SDK on a
 * worker thread, whose result comes back through a main-thread Handler, or open the cashier SDK.
 * The caller gets a boolean jump_data extra from setResultAndFinish, reached from the Alipay
 * handler, a deep link in onNewIntent or a cashier error; cashier results in onActivityResult only
 * show a dialog.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.pay.paytypelibrary.OrderInfo
import com.pay.paytypelibrary.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.PayChannel
import com.evritec.component.core.model.entity.PayMealBean
import com.evritec.component.core.model.entity.PayResult
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityPayBinding
import app.device.SpUtils
import app.common.session.api
import app.common.session.authToken
import app.net.rx.IoMainThreadTransformer
import app.net.rx.ErrorHandler
import app.common.image.GlideImageLoader
import app.common.util.AppUtils
import app.view.PayMealCallback
import app.presenter.PayMealPresenter
import app.common.toast.ToastUtil
import app.main.MainApplication
import timber.log.Timber
import io.reactivex.disposables.Disposable

/**
 *@描述 支付界面
 **/
class PayActivity : BaseActivity<ActivityPayBinding, PayMealPresenter>(),
    View.OnClickListener,
    PayMealCallback {

    companion object {

        /**
         * An Activity context gets startActivityForResult plus the slide-in animation, so its
         * onActivityResult receives jump_data. The Fragment branch does the same through the
         * fragment. Any other context, including null, falls to a plain startActivity (a no-op on
         * null), so no result comes back.
         */
        fun start4(context: Context?, diamondId: String?, requestCode: Int) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("jump_id", diamondId)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
                context.overridePendingTransition(R.anim.actionsheet_dialog_in, 0)
            } else if ((context as Any?) is Fragment) {
                val fragment = (context as Any) as Fragment
                fragment.startActivityForResult(intent, requestCode)
                fragment.activity?.overridePendingTransition(
                    R.anim.actionsheet_dialog_in,
                    0
                )
            } else {
                context?.startActivity(intent)
            }
        }

    }

    /**
     * Holds the pay-way request so onDestroy can dispose it if the screen closes before the reply.
     */
    var payDisposable: Disposable? = null
    /**
     * Read from the jump_id extra in initAdapter and sent as diamondPackageId in order bodies and
     * as id in the mini-program path.
     */
    var jumpId: String? = null
    private val TAG = PayActivity::class.java.simpleName
    /**
     * Both channels stay null until the pay-way list arrives; onClick checks wxChannel for null
     * before using it.
     */
    private var wxChannel: PayChannel? = null
    private var alipayChannel: PayChannel? = null
    /**
     * Matched in onActivityResult to recognise a return from the cashier and show its pay_result.
     */
    val CASHIER_REQUEST_CODE = 10


    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initAdapter() {
        super.initAdapter()
        jumpId = intent.getStringExtra("jump_id")
        // Requests the channel list with the fixed arguments 1 and TIME_WORLD; the reply is
        // handled on the main thread, so the binding can be touched directly.
        payDisposable = api.getPayWayList(
            1, "TIME_WORLD"
        ).compose(IoMainThreadTransformer<BaseRsq<ArrayList<PayChannel>>>())
            .compose(ErrorHandler.resultTransformer<ArrayList<PayChannel>>())
            .subscribe({
                // payType 1 maps to the WeChat group and 2 to the Alipay group; other types are
                // skipped, and a later entry with the same type replaces the earlier one.
                for (channel in it) {
                    if (channel.payType == 1) {
                        wxChannel = channel
                        binding.groupWx.visibility = View.VISIBLE
                        GlideImageLoader.instance.loadAny(this, binding.ivWx, channel.icon)
                    } else if (channel.payType == 2) {
                        alipayChannel = channel
                        binding.groupAlipay.visibility = View.VISIBLE
                        GlideImageLoader.instance
                            .loadAny(this, binding.ivAlipay, channel.icon)
                    }
                }
                // Only an empty list gets a toast; a non-empty list with no type 1 or 2 entry
                // reveals nothing and stays silent.
                if(it.isEmpty()){
                    ToastUtil.showToast("未获取到支付方式~")
                }
            }, {
                it.printStackTrace()
                ToastUtil.showToast("读取支付方式失败~")
            })

    }

    /**
     * Created on the thread that builds the activity, so results posted from the Alipay worker
     * thread are handled back on that thread's looper, where toasts and finish can run.
     */
    private val handler6 = Handler(Handler.Callback {
        msg ->
            val map = msg.obj as Map<String?, String?>
            val payResult = PayResult(map)
            val resultInfo = payResult.result

            val resultStatus = payResult.resultStatus
            // Only the status string 9000 counts as success; any other value, including null,
            // takes the failure branch. Both branches store the outcome under the
            // wechat_pay_result flag before finishing.
            if (TextUtils.equals(resultStatus, "9000")) {
                SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", true)
                MobclickAgent.onEvent(this, "ALI_PAY_SUCCESS")
                ToastUtil.showSuccessToast("支付成功")
                setResultAndFinish(true)
            } else {
                SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", false)
                ToastUtil.showFailedToast("支付失败")
                setResultAndFinish(false)
            }
        // Returning false lets the Handler's own handleMessage run as well.
        false
    })

    override fun onPayMealListLoaded(list: ArrayList<PayMealBean>) {
    }

    override fun onPayMealJsonLoaded(data: JSONObject) {
        // The raw value is compared with equals, so only an Int 1 or 2 matches; any other value or
        // a missing key leaves the screen open with nothing shown.
        if (data.get("channel") == 1) {
            //支付宝支付，结果交给handler处理
            val b = data.getString("orderInfo")
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its
            // result map back through handler6; the what value is not read there.
            val runnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(b, true)
                val msg = Message()
                msg.what = 0
                msg.obj = result
                handler6.sendMessage(msg)
            }
            val payThread = Thread(runnable)
            payThread.start()
        } else if (data.get("channel") == 2) {
            payWithCashier(data)
        }
    }


    /**
     * Adds the jump_scheme entry to the orderInfo object before handing its string form to the
     * cashier SDK. A missing or non-object orderInfo, or any exception from the SDK call, ends
     * with a failure result and closes the screen.
     */
    fun payWithCashier(data: JSONObject) {
        try {
            val info = data.getJSONObject("orderInfo")
            info.put("jump_scheme", "sandcash://scpay")
            val orderInfoString = info.toString()
            PayUtil.CashierPay(this, orderInfoString)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast("支付失败~")
            setResultAndFinish(false)
        }

    }

    /**
     * Always returns RESULT_OK; success or failure travels only in the jump_data boolean, so
     * callers must read the extra rather than the result code.
     */
    private fun setResultAndFinish(result: Boolean) {
        val intent = Intent()
        intent.putExtra("jump_data", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun launchWxMiniProgram(context: Context, order_info: OrderInfo) {
        val wxAppId = order_info.wxAppId
        val api = WXAPIFactory.createWXAPI(context, wxAppId, false)
        api.registerApp(wxAppId)
        val req = WXLaunchMiniProgram.Req()
        //小程序原始id
        req.userName = order_info.ghOriId
        //拉起小程序页面的可带参路径
        req.path = order_info.pathUrl + "token_id=" + order_info.tokenId
        val miniProgramType = order_info.miniProgramType
        // parseInt throws NumberFormatException if miniProgramType is null or not numeric, before
        // any request is sent.
        req.miniprogramType = Integer.parseInt(miniProgramType)
        api.sendReq(req)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.tag(TAG).d("requestCode:$requestCode")
        // Returns without a null data intent, so a cancelled screen that sends no data shows
        // nothing.
        if (data == null) {
            return
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                val order_info: OrderInfo? =
                    data.getSerializableExtra("orderInfo") as? OrderInfo
                if (order_info != null) {
                    // A non-empty tokenId means the order continues in a WeChat mini program.
                    // Otherwise, a dialog appears only when tradeNo, sandTn, tradeUrl and
                    // h5UrlTokenId are all empty and dcpRetCode is set, showing dcpRetMsg.
                    if (!TextUtils.isEmpty(order_info.tokenId)) {
                        launchWxMiniProgram(this, order_info)
                    } else if (TextUtils.isEmpty(order_info.tradeNo) &&
                        TextUtils.isEmpty(order_info.sandTn) &&
                        TextUtils.isEmpty(order_info.tradeUrl) &&
                        TextUtils.isEmpty(order_info.h5UrlTokenId)
                    ) {
                        if (!TextUtils.isEmpty(order_info.dcpRetCode)) {
                            val RetCode = order_info.dcpRetCode
                            val RetMsg = order_info.dcpRetMsg
                            val alertDialogBuilder = AlertDialog.Builder(this)
                            alertDialogBuilder.setMessage(RetMsg)
                            alertDialogBuilder.setInverseBackgroundForced(true)
                            alertDialogBuilder.setNegativeButton(
                                "确定",
                                DialogInterface.OnClickListener { di, _ -> di.dismiss() })
                            val alertDialog = alertDialogBuilder.create()
                            alertDialog.show()
                            return
                        }
                    }
                }
            } else if (requestCode == CASHIER_REQUEST_CODE) {
                val bundle = data.extras
                if (null != bundle) {
                    val result = bundle.getString("pay_result") //获取支付结果
                    Timber.tag(TAG).d("result:$result")
                    var resultText = "支付异常"
                    if (null != result) {
                        // Matching ignores case, so SUCCESS and success both give the success
                        // text; null or any other value stays 支付异常. Only a dialog is shown; the
                        // activity stays open and no jump_data is set.
                        resultText = when {
                                result.equals("success", true) -> "支付成功"
                                result.equals("fail", true) -> "支付失败"
                                result.equals("cancel", true) -> "用户取消支付"
                                else -> "支付异常"
                            }
                        }
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage(resultText)
                    alertDialogBuilder.setInverseBackgroundForced(true)
                    alertDialogBuilder.setNegativeButton(
                        "确定",
                        DialogInterface.OnClickListener { di, _ -> di.dismiss() })
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
    }

        /**
         * Every close through finish, including setResultAndFinish, plays the slide-out animation
         * that pairs with the slide-in from start4.
         */
        override fun finish() {
            super.finish()
            overridePendingTransition(0, R.anim.actionsheet_dialog_out)
        }

    @OnClick(
        R.id.iv_cancel,
        R.id.cl_all,
        R.id.iv_wx,
        R.id.tv_wx,
        R.id.tv_alipay,
        R.id.iv_alipay
    )
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.iv_cancel || id == R.id.cl_all -> {
                finish()
            }
            id == R.id.iv_wx || id == R.id.tv_wx -> {
                // Copied to a local so the null check smart-casts; the field itself is a mutable
                // var.
                val wxChannel = this.wxChannel
                if (wxChannel == null) {
                    ToastUtil.showToast("微信支付渠道配置信息错误~")
                    return
                }
                val instance = MainApplication.getInstance()
                val wxapi = instance.wxApi
                if (!wxapi.isWXAppInstalled) {
                    ToastUtil.showToast("未安装微信")
                    return
                }
                // SAND places a server order with payType 1, while XSY and WE_CHAT skip the server
                // and open the mini program directly. Any other code does nothing.
                when(wxChannel.code){
                    "SAND" ->{
                        val body = JSONObject()
                        body.put("payType", 1)
                        body["payWay"] = 1
                        body["diamondPackageId"] = jumpId
                        body["platform"] = 1
                        presenter?.submitPayBody(body)
                    }
                    "XSY", "WE_CHAT" -> {
                        //通过小程序完成支付
                        val req = WXLaunchMiniProgram.Req()

                        req.userName = "gh_placeholder"
                        // Example: path pages/pay, token abc and id 7 give
                        // pages/pay?token=abc&id=7. A null jumpId is written as the text null.
                        req.path = wxChannel.path + ("?token=" + authToken + "&id="+jumpId)
                        req.miniprogramType = 0
                        val mainApplication =
                            MainApplication.getInstance()
                        mainApplication.wxApi.sendReq(req)
                    }
                }
            }
            (id == R.id.iv_alipay || id == R.id.tv_alipay) -> {
                if (!AppUtils.isAlipayInstalled(this)) {
                    ToastUtil.showToast("未安装支付宝")
                    return
                }
                val body = JSONObject()
                body.put("payType", 2)
                body["payWay"] = 1
                body["diamondPackageId"] = jumpId
                body["platform"] = 1
                // The payType values 1 and 2 match the channel payType used to pick wxChannel and
                // alipayChannel in initAdapter.
                presenter?.submitPayBody(body)
            }
        }
    }

        override fun onDestroy() {
            super.onDestroy()
            // Drops any Alipay result still queued so it cannot call setResultAndFinish after
            // destruction, then cancels the pay-way request if it is still running.
            handler6.removeCallbacksAndMessages(null)
            payDisposable?.dispose()
        }

        /**
         * A deep link carrying payCode=2 finishes with success. Any other payCode, a missing one,
         * or an intent without data finishes with failure.
         */
        override fun onNewIntent(intent: Intent) {
            super.onNewIntent(intent)
            val data = intent.data
            if (data != null) {
                val payCode = data.getQueryParameter("payCode")
                Timber.tag(TAG).d("payCode:$payCode")
                if (payCode == "2") {
                    setResultAndFinish(true)
                } else {
                    setResultAndFinish(false)
                }
            } else {
                setResultAndFinish(false)
            }

        }
    }
