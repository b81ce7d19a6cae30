package home.adapters

import app.chat.msg.provider.SearchCustomerProvider
import app.chat.msg.provider.SearchRoomProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.evritec.component.core.model.entity.BaseSearchBean
import g.g.a.a.a.k.e_2

class SearchMultiAdapter (data: ArrayList<BaseSearchBean>): BaseProviderMultiAdapter<BaseSearchBean>(data),e_2{
    private val customerProvider = SearchCustomerProvider()

    init {
        addItemProvider(customerProvider)
        addItemProvider(SearchRoomProvider())
    }

    /**
     * The bean's searchType is used as the view type, so it must equal the item type of one of the
     * two providers added in init.
     */
    override fun getItemType(data: List<BaseSearchBean>, position: Int): Int {
        return data[position].searchType
    }


    /**
     * Returns the same customer provider instance that was registered in init.
     */
    fun getSearchProvider(): SearchCustomerProvider {
        return customerProvider
    }
}
