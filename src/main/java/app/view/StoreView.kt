/*
 * Store contract in which getHostActivity, showTopList and showStoreList must be implemented. The
 * gift version, detail, buy result and preview callbacks do nothing by default. showTopList takes
 * a non-null list, while showStoreList accepts null.
 */
package app.view

import android.app.Activity
import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.GoodsBuyResult
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.StoreTopBean
import com.evritec.component.core.model.entity.greendao.GiftVersion

interface StoreView: LoadingView {

    fun showGiftVersion(version: GiftVersion?) {

    }

    fun getHostActivity(): Activity?

    fun showTopList(list: ArrayList<StoreTopBean>)

    fun showStoreList(list: ArrayList<StoreDetailBean>?)

    fun showStoreDetail(goods: StoreDetailBean?) {

    }

    fun showBuyResult(buyResult: GoodsBuyResult?) {

    }

    fun previewGift(data: StoreDetailBean?) {}
}
