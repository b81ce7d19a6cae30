/*
 * Serves pages to a FragmentPagerAdapter from two lists matched by index: the page count and the
 * fragments come from one list, and the titles come from the other.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evritec.component.core.model.entity.VpTitleItem

import app.base.BaseFragment

import java.util.ArrayList

class TabVPAdapter(fm: FragmentManager, private val fragments: ArrayList<BaseFragment<*, *>>, private val titles: ArrayList<VpTitleItem>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        return fragments[i] as Fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(i: Int): CharSequence {
        // The title list may be shorter than the fragment list; any exception, such as an
        // out-of-range index, gives an empty title instead of a crash.
        return try {
            titles[i].title
        } catch (e: Exception) {
            ""
        }
    }
}
