/*
 * Abstract base for StoreTopBean lists that passes layout id 0 instead of a real item layout.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.StoreTopBean

abstract class StoreTopAdapter protected constructor() :
    BaseQuickAdapter<StoreTopBean, BaseViewHolder>(0) {

}
