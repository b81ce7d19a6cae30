/*
 * Asks the API to create a chat team from the given ids string and, on success, opens the team
 * message screen for the string the API returns. The request passes through
 * IoMainThreadTransformer and then ErrorHandler.resultTransformer(). The view's loading indicator
 * is hidden in doFinally, so it is hidden after both success and failure. Errors go to the view's
 * showError.
 */
package app.chat.teammessage

import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.active.ActiveChecker
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import app.station.view.StationBaseView
import com.evritec.orangerabbitplanet.mvp.ui.chat.TeamMessageActivity
import com.jess.arms.integration.AppManager

class TeamMessagePresenter(private val api: ApiRepository) : BasePresenter2<StationBaseView>(),
    ActiveChecker {

    @SuppressLint("CheckResult")
    fun openTeam(ids: String) {
        addSubscribe(api.createChatTeam(ids)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { mView?.hideLoading() }
                .subscribe(object : ViewResultConsumer<String>(mView) {
                    override fun onAccept(s: String?) {
                    // If no activity is on top, the result is dropped and no screen opens.
                    AppManager.getAppManager().getTopActivity()?.let {
                        TeamMessageActivity.Launcher.start(it, s)
                    }
                }
                }, object : ViewResultConsumer<Throwable>(mView) {
                    override fun onAccept(t: Throwable?) {
                        mView?.showError(t)
                    }
                })
        )
    }


}
