/*
 * Supplies a ConfirmCallback object whose onEnsure handler takes no action.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.confirm.ConfirmCallback

object MorePopupCallback : ConfirmCallback {
    override fun onEnsure() {

    }
}
