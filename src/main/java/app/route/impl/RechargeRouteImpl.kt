/*
 * Implements ActionCallback as pure navigation. Each callback asks the shared AppManager instance
 * to start a fixed personal-section screen, and no state is kept between calls.
 */
package app.route.impl

import app.callback.ActionCallback
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity
import com.jess.arms.integration.AppManager

/**
 * onShow passes RechargeActivity and onHide passes ExchangeGoldActivity to AppManager.startActivity.
 */
class RechargeRouteImpl:ActionCallback{
    override fun onShow() {
        AppManager.getAppManager().startActivity(RechargeActivity::class.java)
    }

    override fun onHide() {
        AppManager.getAppManager().startActivity(ExchangeGoldActivity::class.java)
    }

}
