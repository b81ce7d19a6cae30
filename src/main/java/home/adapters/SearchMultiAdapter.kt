/*
 * Delegates rows to providers chosen by each item's searchType. A customer provider and a room
 * provider are registered in init, and searchType must match the item type of one of them. The
 * customer provider is kept in a field so callers can reach it through getSearchProvider.
 */
package home.adapters

import com.chad.library.adapter.base.module.LoadMoreModule
import app.chat.msg.provider.SearchCustomerProvider
import app.chat.msg.provider.SearchRoomProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.evritec.component.core.model.entity.BaseSearchBean

class SearchMultiAdapter (data: ArrayList<BaseSearchBean>): BaseProviderMultiAdapter<BaseSearchBean>(data),LoadMoreModule{
    private val customerProvider = SearchCustomerProvider()

    init {
        addItemProvider(customerProvider)
        addItemProvider(SearchRoomProvider())
    }

    override fun getItemType(data: List<BaseSearchBean>, position: Int): Int {
        return data[position].searchType
    }


    fun getSearchProvider(): SearchCustomerProvider {
        return customerProvider
    }
}
