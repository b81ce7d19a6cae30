/*
 * Relays each notification Intent, whether it arrives at creation or as a new intent, by storing
 * it on the application and posting it as an IntentHolder on EventBus, then finishes at once
 * without showing UI.
 */
package com.evritec.component.core.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.intent.IntentHolder
import app.main.MainApplication
import org.simple.eventbus.EventBus

/**
 * 转发通知携带的 Intent 后立即关闭
 */
class NotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application: MainApplication = MainApplication.getInstance()
        application.intent = intent
        EventBus.getDefault().post(IntentHolder(intent))
        finish()
    }

    /**
     * Receives Intents that reach an existing instance instead of creating a new one; each is
     * relayed the same way as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val application: MainApplication = MainApplication.getInstance()
        application.intent = intent
        EventBus.getDefault().post(IntentHolder(intent))
        finish()
    }
}
