/*
 * Implements EventCallback by wrapping the title and URL in a WebPage and starting WebActivity
 * through its launcher, passing the context as given, even when null.
 */
package app.route.impl

import android.content.Context
import app.callback.EventCallback
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity

class WebRouteImpl:EventCallback{
    override fun onEvent(context: Context?, title: String, url: String) {
        WebActivity.launcher.start(context, WebPage(title, url))
    }
}
