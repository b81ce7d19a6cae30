/*
 * Starts the RPVerify real-person verification flow with a token. When it finishes, onPass runs
 * only for AUDIT_PASS, four other listed outcomes each show a toast, and any further result is
 * ignored.
 */
package app.common.session

import android.content.Context
import app.common.toast.ToastUtil
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify

/**
 * 启动实人认证 SDK
 *
 * @param context Activity / Context
 * @param token   认证 token
 * @param onPass  认证通过回调
 */
fun startFaceVerify(
    context: Context,
    token: String,
    onPass: () -> Unit,
) {
    RPVerify.start(context, token, object : RPEventListener() {
        // The two string arguments are unused; only rpResult decides what happens.
        override fun onFinish(rpResult: RPResult, s: String, s1: String) {
            when (rpResult) {
                RPResult.AUDIT_PASS -> onPass()
                RPResult.AUDIT_FAIL -> ToastUtil.showToast("认证不通过")
                RPResult.AUDIT_NOT -> ToastUtil.showToast("未完成认证")
                RPResult.AUDIT_EXCEPTION -> ToastUtil.showToast("客户端异常")
                RPResult.AUDIT_IN_AUDIT -> ToastUtil.showToast("认证审核中")
                else -> Unit
            }
        }
    })
}
