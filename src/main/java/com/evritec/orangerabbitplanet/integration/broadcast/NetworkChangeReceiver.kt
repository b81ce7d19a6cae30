/*
 * Broadcast receiver that reports connectivity changes to a single optional callback. register
 * subscribes it to the connectivity action, unregister removes it and drops the callback, and each
 * broadcast reads the active network to decide between true and false. The registered flag keeps
 * unregister from calling unregisterReceiver on a receiver that was never registered or was
 * already removed.
 */
package com.evritec.orangerabbitplanet.integration.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkChangeReceiver : BroadcastReceiver() {

    var registered = false
    private var callback: ((Boolean) -> Unit)? = null

    fun setCallback(
        connetc: (Boolean) -> Unit
    ) {
        this.callback = connetc
    }

    fun register(context: Context){
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registered = true
    }

    fun unregister(context: Context){
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
        callback = null
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val info: NetworkInfo? = manager?.activeNetworkInfo
            if (info == null || !info.isAvailable)
                callback?.invoke(false)
            else {
                // Ethernet, Wi-Fi and mobile report true; an available network of any other type
                // triggers no callback at all.
                when (info.type) {
                    ConnectivityManager.TYPE_ETHERNET,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_MOBILE,
                     -> callback?.invoke(true)

                }
            }
        }
    }
}
