package app.route.impl

import app.callback.ActionCallback
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity
import g.v.a.d.f_2

/**
 * onShow passes RechargeActivity and onHide passes ExchangeGoldActivity to f_2.d().q.
 */
class RechargeRouteImpl:ActionCallback{
    override fun onShow() {
        f_2.d().q(RechargeActivity::class.java)
    }

    override fun onHide() {
        f_2.d().q(ExchangeGoldActivity::class.java)
    }

}
