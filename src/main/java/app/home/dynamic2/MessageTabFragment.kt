/*
 * Hosts a two-page ViewPager under a TabLayout whose tabs use inflated custom views, and restyles
 * the tab text whenever the selection changes. initWidget fills the fragments list and hands it
 * with tabTitles to TabVPAdapter. It then links the tab strip, replaces each tab's view with
 * getTabView, and styles the current tab as selected before it registers the selection listener.
 * refreshMessageFragment and onHiddenChanged use the same fragments list and the pager's current
 * item to reach the MessageFragment and refresh or clear its chat list. initImmersionBar sets the
 * status and navigation bar styling, using the toolbar as the title bar.
 */
package app.home.dynamic2

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.mvp.base.BasePresenter2
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentHomeMsgNewBinding
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.MessageFragment
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter

class MessageTabFragment: BaseFragment<FragmentHomeMsgNewBinding, BasePresenter2<*>>() {
    /**
     * Ordered page list; the page at index i is shown under tabTitles[i], so both lists must keep
     * the same length and order.
     */
    private val fragments = ArrayList<BaseFragment<*,*>>()
    private val tabTitles = arrayListOf(VpTitleItem("私信", 0),
    VpTitleItem("附近的人", 1))

    override fun initWidget() {
        fragments.add(MessageFragment())
        fragments.add(NearbyFragment())
        // The limit equals the page count (2), so once both pages are created they stay attached
        // and switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter =
            TabVPAdapter(childFragmentManager, fragments,tabTitles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // This runs after setupWithViewPager because that call rebuilds the tabs from the adapter,
        // which would drop any custom views set earlier.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView = getTabView(i)
        }

        // The listener only fires on later selection changes, so the tab that is current at setup
        // is styled as selected by hand here; the !! needs a tab to exist for the pager's current
        // item.
        updateTabTextView(binding.tabLayout.getTabAt(binding.viewPager.currentItem)!!, true)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    fun refreshMessageFragment(){
        if (binding == null) return
        // This only acts while this fragment is not hidden and the current page is the
        // MessageFragment; when the current item is 1, nothing is refreshed.
        if (!isHidden() &&fragments.get(binding.viewPager.currentItem) is MessageFragment) {
            val messageFragment: MessageFragment =
                fragments.get(binding.viewPager.currentItem) as MessageFragment
            messageFragment.refreshChatList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, every MessageFragment in the list has its chat
        // list cleared; the NearbyFragment page is left unchanged.
        if (!hidden) {
            for (fragment in fragments) {
                if (fragment is MessageFragment) {
                    fragment.clearChatList()
                } else if (fragment is NearbyFragment) {
                }
            }
        }
    }

    /**
     * Both branches rewrite the same TextView and differ only in size (20 vs 17) and colour, with
     * the text copied back from tab.text. The tab must carry the custom view from getTabView,
     * otherwise the !! throws.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        if(selected){
            val tabSelect =
                tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tabSelect.textSize = 20f
            tabSelect.setTextColor(Color.parseColor("#3F3F3F"))
            tabSelect.text = tab.text
        } else {
            val tabSelect =
                tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tabSelect.textSize = 17f
            tabSelect.setTextColor(Color.parseColor("#ADADAD"))
            tabSelect.text = tab.text
        }
    }


    override fun initImmersionBar() {
        val it = ImmersionBar.with(this)
            .navigationBarEnable(true).navigationBarWithKitkatEnable(false).statusBarDarkFont(true)
            .titleBar(
                binding.toolbar
            ).statusBarColor(R.color.transf)
            .keyboardEnable(false, 32).navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
        it.init()

        // When OSUtils.isEMUI3_x() is true, the already-initialised builder is changed and init
        // runs a second time with that navigation bar option turned off.
        if(OSUtils.isEMUI3_x()){
            it.navigationBarWithEMUI3Enable(false).init()
        }
    }

    /**
     * Builds every tab in the unselected style, with the same size and colour as the false branch
     * of updateTabTextView, until initWidget or the listener marks one as selected. The view is
     * inflated with a null parent, and the cast requires the TextView to sit directly inside a
     * RelativeLayout in tab_item.
     */
    fun getTabView(position: Int): View {
        val v: View =
            LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        val tv = v.findViewById<View>(R.id.tab_item_textview) as TextView
        val params: RelativeLayout.LayoutParams = tv.getLayoutParams() as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tv.setLayoutParams(params)
        tv.gravity = Gravity.TOP
        tv.text = tabTitles.get(position).title
        tv.gravity = android.view.Gravity.CENTER_VERTICAL
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tv.setTextSize(17f)
        tv.setTextColor(Color.parseColor("#ADADAD"))
        v.setPadding(0,0,0,0)
        return v
    }


}
