/*
 * Loads the room style groups through the repository, shows them in two list adapters, and tells
 * the bound view. It also holds the style the user picked. One subscription passes the response
 * through two transformers. It then fills the normal adapter with the normal group and the special
 * adapter with the special group, in that order, and then notifies the view. Errors go to
 * showError.
 */
package app.presenter

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.ui.adapter.RoomThemeAdapter2
import app.view.StyleCallback
import com.evritec.component.core.model.entity.DefaultStyleBean

import java.util.ArrayList

class StylePresenter(private val helper: ApiRepository) : BasePresenter2<StyleCallback>(),
    LifecycleCallback<StyleCallback> {

    /**
     * Only the setter changes this; loadStyles never touches it.
     */
    private var selectStyle: DefaultStyleBean? = null
    fun getSelectedStyle() = selectStyle
    fun setSelectedStyle(style: DefaultStyleBean?) {
        selectStyle = style
    }

    /**
     * Both adapters start from this same empty list until the first load gives each its own data.
     */
    private val mList: ArrayList<DefaultStyleBean> = arrayListOf()
    val normalAdapter: RoomThemeAdapter2 = RoomThemeAdapter2(mList)
    val specialAdapter: RoomThemeAdapter2 = RoomThemeAdapter2(mList)

    fun loadStyles() {
        addSubscribe(helper.getRoomStyles()
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({
                // A missing group becomes an empty list, so neither adapter receives null.
                normalAdapter.setNewInstance(it.normal?: arrayListOf())
                specialAdapter.setNewInstance(it.special?: arrayListOf())
                // The safe call skips the callback when no view is attached.
                mView?.onStyleGroupLoaded(it)
            }, { mView?.showError(it) })
        )
    }

}
