/*
 * Full-screen popup built from the forbidden layout; its back button asks the loaded
 * ContextCallback service to initialise with this context, then closes the popup.
 */
package com.evritec.component.core.ui.popup

import android.content.Context
import android.view.View
import app.callback.ContextCallback
import app.service.ServiceLoaderUtil
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evritec.component.core.R

class ForbiddenPopup(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.activity_forbidden
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_back)!!.setOnClickListener {
            // When no ContextCallback service is loaded, this call is skipped and the popup still
            // dismisses.
            ServiceLoaderUtil.loadService(ContextCallback::class.java)?.onInit(context)
            dismiss()
        }
    }
}
