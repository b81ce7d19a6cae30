/*
 * Shows one circle's detail screen: a collapsing header with the circle's cover, icon, name and
 * member count above two tabbed pages, each a CircleDescFragment for the same circle.
 * Launcher.start puts the circle and a starting tab type into the intent. initIntentData reads the
 * circle into dynamicCircle, initRefreshLayout builds the pages and tabs and selects the tab whose
 * type matches, and initAdapter fills the header or closes the screen when no circle arrived. The
 * pages and header both read dynamicCircle, so it must be set from the intent before either is
 * built. setupListeners fades the toolbar and title in as the app bar collapses, and restyles tabs
 * when they are selected.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityCircleDescBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import app.base.BaseFragment
import app.circle.feed.CircleDescFragment
import app.common.image.GlideImageLoader
import app.device.DensityUtil
import app.mvp.base.BasePresenter2
import app.device.DeviceInfo
import kotlinx.android.synthetic.main.activity_circle_desc.*
import java.util.ArrayList

class CircleDscActivity : BaseActivity<ActivityCircleDescBinding?, BasePresenter2<*>>() {
    private val titleItems =ArrayList<VpTitleItem>()
    private val fragmentList = ArrayList<BaseFragment<*, *>>()
     /**
      * Circle passed in by the launcher. It is handed to every page fragment and read by
      * initAdapter, which closes the screen when it is null.
      */
     var dynamicCircle:DynamicCircle? = null
    /**
     * Tab types 1 and 2 are the values that the "jump_type" extra is matched against when the
     * starting tab is chosen.
     */
    init {
        titleItems.add(VpTitleItem("圈子介绍", 1))
        titleItems.add(VpTitleItem("圈子成员", 2))
    }

    override fun initIntentData() {
        // Null when the extra is absent; a Serializable of another type makes the cast throw.
        dynamicCircle = intent.getSerializableExtra("jump_entity") as DynamicCircle?
    }
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        // The back icon sits inside the toolbar, so it is found through the toolbar, and tapping
        // it finishes the activity.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    override fun initRefreshLayout() {
        // Top padding is the status bar height plus 44dp converted to pixels, so the tab row
        // starts below both.
        val statusBarHeight = DeviceInfo.getStatusBarHeight(this) + DensityUtil.dpToPx(
            this,
            44f)
        val llTabContainer: ViewGroup = findViewById(R.id.tab_container)
        llTabContainer.setPadding(0, statusBarHeight, 0, 0)
        // Tab type to open first. A missing extra falls back to 1, the first tab.
        val index = intent.getIntExtra("jump_type", 1)
        titleItems.forEach {
            fragmentList.add(CircleDescFragment.newInstance(it,dynamicCircle))
        }
        // A limit equal to the page count keeps every page's fragment alive while switching tabs.
        viewPager.offscreenPageLimit =titleItems.size
        viewPager.adapter = TabVPAdapter(supportFragmentManager, fragmentList, titleItems)
        tabLayout.setupWithViewPager(viewPager)
        val tabCount = tabLayout.tabCount
        var defaultSelect = 0
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            tab?.customView = createTabView(i)
            // Example: jump_type 2 matches titleItems[1].type, so defaultSelect becomes 1. An
            // unmatched value leaves the first tab selected.
            if (index == titleItems[i].type) defaultSelect = i

        }
        viewPager.currentItem = defaultSelect

        // The starting tab is styled here directly because the tab selection listener is only
        // registered afterwards, in setupListeners.
        val currentTab = tabLayout.getTabAt(viewPager.currentItem)!!
        updateTabStyle(currentTab, true)
        setupListeners()

    }

    /**
     * Builds the unselected look (bold, 14sp, grey, wrap-content width), which updateTabStyle
     * restores on deselection. The cast needs the text view's parent in tab_item to be a
     * RelativeLayout.
     */
    private fun createTabView(pos: Int): View {
        val root = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tvTabItem = root.findViewById<TextView>(R.id.tab_item_textview)
        val l = tvTabItem.layoutParams as RelativeLayout.LayoutParams
        l.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tvTabItem.layoutParams = l
        tvTabItem.text = titleItems[pos].title
        tvTabItem.gravity = Gravity.CENTER_VERTICAL
        tvTabItem.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTabItem.textSize = 14f
        tvTabItem.setTextColor(Color.parseColor("#ADADAD"))
        root.setPadding(0, 0, 0, 0)
        return root
    }

    private fun setupListeners() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Listener state: the current fade fraction and the collapse distance in pixels
            // (150dp) that gives a full fade.
            private var alpha = 0.0f
            private var curIsExpanded = true
            private val minOffset = DensityUtil.dpToPx(this@CircleDscActivity, 150f)
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                // Fraction of the 150dp collapsed. Example: an offset of -75dp in pixels gives
                // 0.5, and -300dp gives 2, which is clamped to 1.
                alpha = Math.abs(offset).toFloat() / minOffset
                alpha = if (alpha < 0) 0f else if (alpha > 1) 1f else alpha
                // When fully expanded the toolbar is transparent; otherwise its colour blends
                // between the two colour resources by alpha.
                if (alpha == 0.0f) {
                    findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundColor(
                        ContextCompat.getColor(this@CircleDscActivity, R.color.public_transparent)
                    )
                } else {
                    findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundColor(
                        ColorUtils.blendARGB(ContextCompat.getColor(this@CircleDscActivity,
                            R.color.transparent_white),ContextCompat.getColor(this@CircleDscActivity,
                            R.color.rgb_255_255_255),alpha)

                    )

                }
                findViewById<TextView>(R.id.tv_title).alpha = alpha
                // The title and back-icon tint switch only past halfway. An alpha of exactly 0.5,
                // a 75dp collapse, still hides the title.
                if (alpha > 0.5) {
                    findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_back).imageTintList = ContextCompat.getColorStateList(this@CircleDscActivity,R.color.rgb_3F_3F_3F)
                } else {
                    findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_back).imageTintList = ContextCompat.getColorStateList(this@CircleDscActivity,R.color.rgb_255_255_255)
                }
            }
        })
        // Registers a listener whose callbacks do nothing.
        viewPager.addOnPageChangeListener(NoopPageListener())

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab){

            }
        })
    }

    /**
     * Selected tabs get 16sp blue text, and unselected ones get the 14sp grey from createTabView.
     * The tab's own text is copied back each time. customView must have been set by createTabView,
     * or the !! throws.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        if (selected) {
            val tvTabItem =
                tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTabItem.textSize = 16f
            tvTabItem.setTextColor(Color.parseColor("#6CBCFF"))
            tvTabItem.text = tab.text
        } else {
            val tvTabItem =
                tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTabItem.textSize = 14f
            tvTabItem.setTextColor(Color.parseColor("#ADADAD"))
            tvTabItem.text = tab.text
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initAdapter() {
        // With no circle there is nothing to show, so the screen closes.
        if (dynamicCircle ==null) {
            finish()
        }else {
            findViewById<TextView>(R.id.tv_title).text = dynamicCircle?.name ?:""
            GlideImageLoader.instance.loadCenterCrop(
                this,
                findViewById(R.id.iv_cover),
                dynamicCircle?.backgroundCover,R.drawable.ic_placeholder_image)
            GlideImageLoader.instance.loadPlaceholderSized(
                this,
                findViewById<RoundedImageView>(R.id.iv_head),
                dynamicCircle?.backgroundIcon,R.color.white)
            findViewById<TextView>(R.id.tv_name).text = dynamicCircle?.name ?:""
            val number = dynamicCircle!!.number
            // Counts above 10000 are divided by 10000 and shown with the ten-thousand unit.
            // Exactly 10000 is not above the threshold and shows as "10000".
            val result = if (number > 10000) {
                val tenThousands = number / 10000
                "${tenThousands}万"
            } else {
                number.toString()
            }
            findViewById<TextView>(R.id.tv_member_info).text = "${result}人 加入"
        }
    }

    companion object Launcher {
        /**
         * A null context returns without launching. index is sent as "jump_type" and picks the
         * starting tab by its type.
         */
        fun start(context: Context?, bean: DynamicCircle?,index:Int) {
            if (context == null) return
            val intent = Intent(context, CircleDscActivity::class.java)
            intent.putExtra("jump_entity", bean)
            intent.putExtra("jump_type", index)
            context?.startActivity(intent)
        }
    }
}
