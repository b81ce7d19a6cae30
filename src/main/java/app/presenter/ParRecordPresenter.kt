/*
 * Loads pages of ParRecordBean records for a ParRecordView, 20 records per request. The request
 * does not go through the injected service. loadRecords gets StarApi from the app component found
 * through the view, so the view has to be an Activity. loadNextPage and reload both pass their
 * page straight to loadRecords.
 */
package app.presenter

import android.app.Activity
import app.api.client.ApiRepository
import g.o0.b.f.api.StarApi
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.ParRecordView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.ParRecordBean
import com.jess.arms.utils.ArmsUtils
import io.reactivex.functions.Consumer
import java.util.ArrayList

class ParRecordPresenter(private val service: ApiRepository) : BasePresenter2<ParRecordView?>(),
    LifecycleCallback<ParRecordView?> {

    fun loadRecords(page: Int) {
        // Without an attached view there is no Activity to resolve the API from, so nothing is
        // requested.
        if (mView == null) {
            return
        }
        addSubscribe(
            ArmsUtils.obtainAppComponentFromContext(mView as Activity).repositoryManager().obtainRetrofitService(StarApi::class.java).getMarkWinRecordsV2(page, 20)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { records: PageBean<ArrayList<ParRecordBean>>? ->
                    if (mView != null) {
                        mView!!.showParRecords(
                            records?.records
                        )
                    }
                }, Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    if (mView != null) {
                        mView!!.showError(throwable)
                    }
                    // After an error the view also gets showParRecords(null), the same value it
                    // gets when a successful page has no records.
                    mView?.showParRecords(null)
                })
        )
    }

    fun loadNextPage(page: Int) {
        loadRecords(page)
    }

    fun reload(page: Int) {
        loadRecords(page)
    }

}
