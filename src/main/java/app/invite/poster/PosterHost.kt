/*
 * Poster screen contract: a loading view that also exposes its host activity.
 */
package app.invite.poster

import android.app.Activity
import app.mvp.base.LoadingView

interface PosterHost : LoadingView {

    val activity: Activity
}
