/*
 * Loads two lists for ActivityListView, each through the same transformer chain and addSubscribe.
 * On failure each reports the error and then passes null to the matching show method, so the view
 * is called back on both outcomes.
 */
package app.presenter

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.ActivityListView

class BannerPresenter(private val dataHelper: ApiRepository) : BasePresenter2<ActivityListView>(), LifecycleCallback<ActivityListView> {

    private val view: ActivityListView? get() = mView

    /**
     * 加载活动
     */
    fun loadActiveBanners() {
        addSubscribe(
            dataHelper.getActiveList()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { activeBeanPageBeanHttpResult -> view?.showActives(activeBeanPageBeanHttpResult) },
                    {
                        view?.showError(it)
                        // The null sent after showError marks a failed load, so showActives must
                        // accept null here.
                        view?.showActives(null)
                    }
                )
        )
    }

    /**
     * 加载房间内banner
     */
    fun loadRoomBanners() {
        // Follows the same failure pattern as loadActiveBanners: showError first, then
        // showBanners(null).
        addSubscribe(
            dataHelper.getRoomBanners(3)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { httpResult -> view?.showBanners(httpResult) },
                    {
                        view?.showError(it)
                        view?.showBanners(null)
                    }
                )
        )
    }
}
