package app.home.dynamic2

import app.base.BaseFragment
import app.mvp.base.BasePresenter2
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.databinding.FragmentHomeCycleDynamicBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter

/**
 * The dynamics tab: the plaza (type 0) and the circles' feed (type 1), one HomeDynamicFragment each, as the message tab
 * holds its pages.
 */
class HomeDynamicTabFragment : BaseFragment<FragmentHomeCycleDynamicBinding, BasePresenter2<*>>() {
    private val fragments = ArrayList<BaseFragment<*, *>>()
    private val tabTitles = arrayListOf(VpTitleItem("广场", 0), VpTitleItem("圈子", 1))

    override fun initWidget() {
        tabTitles.forEach { fragments.add(HomeDynamicFragment.newInstance(it)) }
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = TabVPAdapter(childFragmentManager, fragments, tabTitles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /** The shown page refreshes, or scrolls to its top. */
    fun refreshOrScrollToTop() {
        (fragments.getOrNull(binding.viewPager.currentItem) as HomeDynamicFragment?)?.refreshOrScrollToTop()
    }
}
