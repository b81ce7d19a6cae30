package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import android.view.View
import app.chat.groupmember.ChatBaseView

class ChatFragmentNewClickFilter : ChatBaseView() {
    /**
     * Delegates entirely to the base class's default filter; no chat-specific rules are added.
     */
    override fun filter(view: View): Boolean {
        return super.defaultFilter(view)
    }
}
