/*
 * Loads pages of room gifts for an optional keyword and shows them through the view. page is
 * shared state: nextPage advances it and resetPage sets it back to 1 before each calls loadGifts,
 * so calling loadGifts alone re-requests the current page.
 */
package app.presenter

import android.annotation.SuppressLint
import app.active.ActiveChecker
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.RoomGiftListView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomDetailGiftBean
import com.evritec.component.core.model.entity.VpTitleItem

class RoomGiftPresenter(val helper: ApiRepository) : BasePresenter2<RoomGiftListView>(), ActiveChecker {

    var titleItem: VpTitleItem? = null
    var keyword: String? = null
    var page: Int = 1

    @SuppressLint("CheckResult")
    fun loadGifts() {
        // Success goes through a ViewResultConsumer built with mView, whose onAccept forwards the
        // page bean to showGifts. Errors go straight to showError.
        addSubscribe(
                helper.getRoomGiftPage(keyword, page)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(object : ViewResultConsumer<PageBean<MutableList<RoomDetailGiftBean>>>(mView){
                            override fun onAccept(pageBean: PageBean<MutableList<RoomDetailGiftBean>>) {
                                mView?.showGifts(pageBean)
                            }
                        }, {
                            mView?.showError(it)
                        })
        )
    }

    fun nextPage() {
        // page is incremented before the request is made, even if that request later fails.
        page++
        loadGifts()
    }

    fun resetPage() {
        page = 1
        loadGifts()
    }

}
