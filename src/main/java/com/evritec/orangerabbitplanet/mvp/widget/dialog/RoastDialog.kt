/*
 * Bottom sheet that lists talk entries fetched from StarApi and lets the user post one of them.
 * Opening the sheet starts the list request, whose result replaces the adapter's contents. Tapping
 * an item's roast button posts that item's id and closes the sheet at once. The post request lives
 * on after the sheet is gone, and the caller's callback fires only when the server answers true.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.session.createService
import app.common.session.getApiService
import app.common.toast.ToastUtil
import g.o0.b.f.api.StarApi
import app.ui.adapter.RoastAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotStarTalkBean
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_roast.view.*

class RoastDialog(val mContext: Context, val callback: () -> Unit) : BottomPopupView(mContext) {
    // Empty list the adapter is built with, so it has a list to work on before the fetch returns.
    val roastList = ArrayList<SavingPotStarTalkBean>()
    var roastAdapter: RoastAdapter? = null
    // Holds the list request's handle, which is disposed on dismiss.
    private var disposable: Disposable? = null
    // The roast request is left to finish after the dialog closes so its result is still reported.
    private var roastDisposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_roast
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        roastAdapter = RoastAdapter(roastList)
        // Registers the roast button for child clicks; the item-child listener below reacts only
        // to views registered here.
        roastAdapter?.addChildClickViewIds(R.id.iv_roast_btn)
        rv_roast.layoutManager = LinearLayoutManager(mContext)
        rv_roast.adapter = roastAdapter
        roastList()

        roastAdapter?.setOnItemChildClickListener { _, view, position ->
            if (R.id.iv_roast_btn == view.id) {
                val starTalkBean: SavingPotStarTalkBean? = roastAdapter?.getItem(position)
                // The id is read from the tapped item and widened to Long. The request starts
                // before dismiss, so its handle is already stored when the sheet closes.
                roast(starTalkBean?.id!!.toLong())
                dismiss()
            }
        }
    }


    private fun roast(id: Long) {
        roastDisposable = createService(context, StarApi::class.java)
            .postStarTalk(id)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer {
                // The callback runs only when the server answers true. A false answer or an
                // error shows a toast.
                if (!it) ToastUtil.showToast("吐槽失败") else callback.invoke()
            }, Consumer {
                it?.printStackTrace()
                ToastUtil.showToast("吐槽失败")
            })
    }

    private fun roastList() {
        disposable = context.getApiService(StarApi::class.java)
            .getStarTalks()
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { result: ArrayList<SavingPotStarTalkBean> ->
                roastAdapter?.setNewInstance(result)
                roastAdapter?.notifyDataSetChanged()
            }, Consumer { it?.printStackTrace() })
    }

    override fun onDismiss() {
        disposable?.dispose()
        dismiss()
        super.onDismiss()
    }
}
