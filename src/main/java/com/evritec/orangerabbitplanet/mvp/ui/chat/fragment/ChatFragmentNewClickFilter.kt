package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import android.view.View
import app.chat.groupmember.ChatBaseView

class ChatFragmentNewClickFilter : ChatBaseView() {
    /**
     * The chat list is drawn upside down, so older messages load where the default decider would
     * allow a refresh.
     */
    override fun canLoadMore(view: View): Boolean {
        return super.canRefresh(view)
    }
}
