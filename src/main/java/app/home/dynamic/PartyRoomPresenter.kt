/*
 * Loads one page of party rooms for a circle and passes the page, or the error, to the attached
 * view. The caller supplies both the circle id and the page number, so no paging state is kept
 * here. Each request is registered through addSubscribe.
 */
package app.home.dynamic

import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import g.o0.b.f.view.home.PartyRoomListView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.PartyRoomItem

class PartyRoomPresenter(private val requestHelper: ApiRepository) :
    BasePresenter2<PartyRoomListView>(), LifecycleCallback<PartyRoomListView> {

    @SuppressLint("CheckResult")
    fun loadPartyRooms(circleId: Long, page: Int) {
        val addSubscribe = requestHelper.getPartyRoomPage(circleId, page)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object :
                ViewResultConsumer<PageBean<List<PartyRoomItem>>>(mView) {
                override fun onAccept(t: PageBean<List<PartyRoomItem>>) {
                    mView?.showPartyRoomPage(t)
                }
            }, { mView?.showError(it) })
        addSubscribe(addSubscribe)
    }
}
