/*
 * Pages visitor records for one tab, picked by titleItem.type: type 1 loads getVisitors into
 * showMembers, type 2 loads getMyVisits into showMoreMembers, and any other type sends no request.
 * loadNextPage and reloadFirstPage move the shared page counter, and a failed load moves it back.
 * clearData deletes the tab's records and, if the server returns true, reloads from page 1.
 */
package app.presenter

import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.toast.ToastUtil
import app.view.MemberPageView
import com.evritec.component.core.model.entity.VpTitleItem
import io.reactivex.functions.Consumer

class MemberListPresenter(private var service: ApiRepository) : BasePresenter2<MemberPageView>(), LifecycleCallback<MemberPageView> {

    var titleItem: VpTitleItem? = null
    var page = 1

    @SuppressLint("CheckResult")
    fun clearData() {
        // Without a titleItem, -1 is sent as the type.
        val request = service.clearVisitRecords(titleItem?.type ?: -1)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe(Consumer {
                if (it == true) {
                    reloadFirstPage()
                } else {
                    ToastUtil.showToast("清除失败啦~")
                }
            }, Consumer {
                mView?.showError(it)
            })
        addSubscribe(request)
    }

    fun loadNextPage() {
        page++
        getData()
    }

    fun reloadFirstPage() {
        page = 1
        getData()
    }

    @SuppressLint("CheckResult")
    fun loadMembers(i: Int) {
        val request = service.getVisitors(i)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe(Consumer {
                mView?.showMembers(it)
            }, Consumer {
                // After a failed later page, page moves back by one so the next load asks for the
                // same page again. A failure on page 1 leaves it at 1.
                if (page > 1) {
                    page--
                }
                mView?.showError(it)
            })
        addSubscribe(request)
    }

    fun getData() {
        // A null titleItem or a type other than 1 or 2 matches no branch, so no request is made.
        when (titleItem?.type) {
            1 -> {
                loadMembers(page)
            }
            2 -> {
                loadMembersAlt(page)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadMembersAlt(i: Int) {
        val request = service.getMyVisits(i)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe(Consumer {
                mView?.showMoreMembers(it)
            }, Consumer {
                if (page > 1) {
                    page--
                }
                mView?.showError(it)
            })
        addSubscribe(request)
    }
}
