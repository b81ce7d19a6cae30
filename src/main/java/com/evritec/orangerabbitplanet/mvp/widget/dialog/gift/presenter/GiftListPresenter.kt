/*
 * Loads either the backpack list or the store gift list for one tab and feeds it into a
 * MultiTypeAdapter that the fragment displays. attachView builds the adapter, registers one binder
 * for StoreDetailBean and one for BackpackBean, and hands one mutable itemList to the adapter as
 * its items, so later loads clear and refill that same list in place. getPageData chooses the
 * source from titleItem.type: 4 means the backpack, and anything else means the store list for
 * that type, or type 0 when the type is null. Each result updates the view's page count and empty
 * state, and both binders post price changes as ValueBundle events on the default EventBus.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter

import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.BackPackViewBinder
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.GiftViewBinder
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.KotlinBaseViewHolder
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.view.GiftView

import app.mvp.base.BasePresenter2
import app.mvp.base.PresenterUtils
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.bean.ValueBundle

import com.drakeet.multitype.MultiTypeAdapter

import io.reactivex.functions.Consumer

import org.simple.eventbus.EventBus

class GiftListPresenter constructor(
    private val helper: ApiRepository
) :
    BasePresenter2<GiftView.View>(), GiftView.Presenter<GiftView.View> {

    /**
     * Set by the fragment before getPageData; its type decides which list is loaded.
     */
    var titleItem: VpTitleItem? = null
    /**
     * This is the same object as adapter.items, so reassigning it would detach it from the
     * adapter; loads must clear and refill it in place.
     */
    var itemList: MutableList<Any>? = null
    private var giftViewBinder: GiftViewBinder? = null
    private var backPackViewBinder : BackPackViewBinder? = null
    /**
     * Null until attachView runs.
     */
    var adapter: MultiTypeAdapter? = null

    override fun attachView(view: GiftView.View) {
        super.attachView(view)
        adapter = MultiTypeAdapter()

        giftViewBinder =
            object : GiftViewBinder(true, object : GiftViewBinder.OnItemPriceShowListener {
                override fun onItemPrice(content: String?, itemViewType: Int?, obj: Any?) {
                    // The content, type and object from the binder are passed on unchanged to
                    // every EventBus subscriber.
                    EventBus.getDefault().post(ValueBundle(content, itemViewType, obj))
                }
            }) {
                override fun onBindViewHolder(holder: KotlinBaseViewHolder, item: StoreDetailBean) {
                    super.onBindViewHolder(holder, item)
                    val itemView = holder.itemView
                }
            }

        backPackViewBinder = object : BackPackViewBinder(true,object : GiftViewBinder.OnItemPriceShowListener{
            override fun onItemPrice(content: String?, itemViewType: Int?, obj: Any?) {
                EventBus.getDefault().post(ValueBundle(content, itemViewType, obj))
            }
        }){
            override fun onBindViewHolder(holder: KotlinBaseViewHolder, item: BackpackBean) {
                super.onBindViewHolder(holder, item)
                val itemView = holder.itemView
            }
        }
        // The !! relies on both binders having just been assigned above.
        adapter?.register(StoreDetailBean::class, giftViewBinder!!)
        adapter?.register(BackpackBean::class, backPackViewBinder!!)
        itemList = ArrayList()
        adapter?.items = itemList!!
    }

    fun clearDataSelStatus() {//清除选中状态
        giftViewBinder?.restoreSelPositionAndNotify()
        backPackViewBinder?.restoreSelPositionAndNotify()
    }

    override fun onDestroy() {
        PresenterUtils.unbind(this)
    }

    /**
     * 按当前标签类型加载页面数据
     */
    fun getPageData() {
        var gift_type: Int? = titleItem?.type
        // Type 4 is the backpack tab, the same value that GiftListFragment.refresh checks.
        if (gift_type != null && gift_type == 4){
            //背包
            getMyBackpack()
        }else{
            // A null titleItem or a null type falls back to store type 0.
            getStoreGift(titleItem?.type ?: 0)
        }
    }

    /**
     * 加载背包礼物列表
     */
    fun getMyBackpack(){
        addSubscribe(repositoryBackpack())
    }

    /**
     * Errors reach the second Consumer and are passed to the view's showError.
     */
    private fun repositoryBackpack() = helper.backpackList
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : ViewResultConsumer<List<BackpackBean>?>(mView){
                override fun onAccept(backpackGiftList: List<BackpackBean>?) {
                    // A null list leaves the previous items on screen, but dataResult below still
                    // reports the list as empty.
                    if (backpackGiftList != null) {
                        itemList?.clear()
                        itemList?.addAll(backpackGiftList)
                        mView?.refreshLayoutManager(backpackGiftList.size)
                        //之前选中的位置
                        var selPosition = backPackViewBinder?.defaultSelectedPosition?:-1
                        var itemListSize = itemList?.size ?: 0
                        // For example, a selected position of 5 with 3 items gives 5 > 2, which is
                        // overflow; a selected position of 2 with 3 items does not overflow.
                        var isOverFlow = selPosition > itemListSize -1
                        //选中位置超出列表范围时，回调空的价格信息
                        if (isOverFlow){
                            // Calls the binder's price listener with all nulls so that a selection
                            // that no longer exists reports no price.
                            backPackViewBinder?.listener?.onItemPrice(null,null,null)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    // isNullOrEmpty treats a null list and a list with zero items the same way, as
                    // empty.
                    mView?.dataResult(backpackGiftList.isNullOrEmpty())
                }
            },Consumer{
                mView?.showError(it)
            })


    /**
     * 加载商店礼物列表
     */
    fun getStoreGift(gift_type: Int) {
        addSubscribe(helper.getRoomGiftList(gift_type)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object :ViewResultConsumer<List<StoreDetailBean>?>(mView){
                // Follows the same flow as the backpack load, without the check for a selection
                // past the end of the list.
                override fun onAccept(storeDetailList: List<StoreDetailBean>?) {
                    if (storeDetailList != null) {
                        itemList?.clear()
                        itemList?.addAll(storeDetailList)
                        mView?.refreshLayoutManager(storeDetailList.size)
                        adapter?.notifyDataSetChanged()
                    }
                    mView?.dataResult(storeDetailList.isNullOrEmpty())
                }
            },Consumer{
                // Any error from the request or from ErrorHandler.resultTransformer switches the
                // fragment to its error state.
                mView?.showError(it)
            }))

    }

}
