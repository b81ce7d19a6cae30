/*
 * Implements ContextSetup by opening SavingPotActivity through its start helper, passing the
 * context through as given, even when it is null.
 */
package app.route.impl

import android.content.Context
import app.callback.ContextSetup
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotActivity

class SavingPotRouteImpl : ContextSetup{
    override fun onSetup(context: Context?) {
        SavingPotActivity.start(context)
    }
}
