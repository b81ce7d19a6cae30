/*
 * Shows a ranking of guards, with the first three on a podium and the rest in a list.
 * Pull-to-refresh and loadData ask the presenter for records. The result arrives in
 * onMyGuardsLoaded, which stops the refresh spinner, blanks the podium slots the result cannot
 * fill, and writes entries 0 to 2 into the podium views. Entries from index 3 on go to the
 * RecyclerView adapter. That adapter is built in initObservers, so a result that arrives before
 * then still updates the podium but leaves the list alone, because every adapter call goes through
 * a null-safe call.
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.MyGuardBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityMyGuardAnchorBinding

import app.common.image.ImageLoader
import app.common.util.DateUtils
import app.view.MyGuardCallback
import app.presenter.RecordPresenter2
import app.ui.adapter.MyGuardAdapter

/**
 * Implements MyGuardCallback so that loaded guard records come back to this activity through
 * onMyGuardsLoaded.
 */
class AnchorCenterMyGuardActivity : BaseActivity<ActivityMyGuardAnchorBinding, RecordPresenter2>(),
    MyGuardCallback {

    /**
     * Stays null until initObservers runs.
     */
    private var adapter: MyGuardAdapter? = null
    private var pageNum = 1
    /**
     * The starting data for the adapter; it is empty when the adapter is built.
     */
    private val guardList = mutableListOf<MyGuardBean>()
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }
    override fun initEvents() {
        // A refresh goes through the same loadData path as the first load. In this code,
        // isRefreshing is cleared only in onMyGuardsLoaded.
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            pageNum = 1
            //请求数据
            loadData()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onMyGuardsLoaded(pageBean: List<MyGuardBean>) {
        // The content view is shown first; if the result turns out to be empty, the final else
        // branch switches it to showEmpty.
        findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing =false
        findViewById<MultipleStatusView>(R.id.multipleStatusView)?.showContent()
        // Podium slots that this result does not reach are blanked.
        if (pageBean.size < 3) clearRankSlot(R.id.rank_three_name_tv, R.id.rank_three_head_img, R.id.rank_three_num_tv, R.id.grade_three_img, R.id.rank_three_date_tv)
        // These checks cascade. A result of size 1 blanks slots three and two and keeps slot one;
        // size 0 blanks all three.
        if (pageBean.size < 2) clearRankSlot(R.id.rank_two_name_tv, R.id.rank_two_head_img, R.id.rank_two_num_tv, R.id.grade_two_img, R.id.rank_two_date_tv)
        if (pageBean.size < 1) clearRankSlot(R.id.rank_one_name_tv, R.id.rank_one_head_img, R.id.rank_one_num_tv, R.id.grade_one_img, R.id.rank_one_date_tv)
        // Only this branch puts guards in the adapter's list. Entries 0 to 2 fill the three podium
        // slots, and everything after them goes to the RecyclerView.
        if (pageBean.size > 3) {
            //第一名
            findViewById<TextView>(R.id.rank_one_name_tv)?.text = pageBean[0].nickName
            // Unlike the text views, the avatar view is passed straight in without a null check.
            ImageLoader.loadCircleUrl(this, pageBean[0].icon,  findViewById<RoundedImageView>( R.id.rank_one_head_img))
            // TextUtils.isEmpty is true for both null and "", so a missing charm value is shown as
            // "0".
            findViewById<TextView>(R.id.rank_one_num_tv)?.text = if (TextUtils.isEmpty(pageBean[0].charm)){
                "0"
            } else{
                pageBean[0].charm
            }
            ImageLoader.loadCenterCrop(this, pageBean[0].guardIcon , findViewById<ImageView>(R.id.grade_one_img))
            // The Chinese text reads "remaining … days … hours". The day count comes from
            // DateUtils.toDays and the hour count from DateUtils.hoursPart, both given the same
            // remainTime.
            findViewById<TextView>(R.id.rank_one_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[0].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[0].remainTime
            ) + "小时"
            //第二名
            findViewById<TextView>(R.id.rank_two_name_tv)?.text =  pageBean[1].nickName
            ImageLoader.loadCircleUrl(this,  pageBean[1].icon,  findViewById<RoundedImageView>(R.id.rank_two_head_img))
            findViewById<TextView>(R.id.rank_two_num_tv)?.text = if (TextUtils.isEmpty( pageBean[1].charm)){
                "0"
            } else{
                 pageBean[1].charm
            }
            ImageLoader.loadCenterCrop(this,  pageBean[1].guardIcon, findViewById<ImageView>(R.id.grade_two_img) )
        // Same remaining-time text as slot one, built from entry 1.
        findViewById<TextView>(R.id.rank_two_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[1].remainTime) + "天" + DateUtils.hoursPart(
            pageBean[1].remainTime
        ) + "小时"
            //第三名
            findViewById<TextView>(R.id.rank_three_name_tv)?.text =  pageBean[2].nickName
            ImageLoader.loadCircleUrl(this,  pageBean[2].icon, findViewById<RoundedImageView>(R.id.rank_three_head_img))
            // The check is negated here compared with slots one and two, but the result is the
            // same: "0" when empty, the charm value otherwise.
            findViewById<TextView>(R.id.rank_three_num_tv)?.text = if (!TextUtils.isEmpty( pageBean[2].charm)){
                 pageBean[2].charm
            } else{
                "0"
            }
            ImageLoader.loadCenterCrop(this, pageBean[2].guardIcon , findViewById<ImageView>(R.id.grade_three_img) )
        findViewById<TextView>(R.id.rank_three_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[2].remainTime) + "天" + DateUtils.hoursPart(
            pageBean[2].remainTime
        ) + "小时"
        //前三名之外的守护显示在列表中
        val pageList = ArrayList(pageBean)
        // The removals work on a copy, so pageBean itself is not changed. Each removeAt(0) shifts
        // the list down, so three of them drop entries 0, 1 and 2. For example, 5 guards leave
        // entries 3 and 4 for the list.
        pageList.removeAt(0)
        pageList.removeAt(0)
        pageList.removeAt(0)
        // Only the guards ranked fourth and below reach the RecyclerView.
        adapter?.setNewInstance(pageList)

        } else if (pageBean.size == 3){
            //第一名
            findViewById<TextView>(R.id.rank_one_name_tv)?.text = pageBean[0].nickName
            // Exactly three guards fill the podium. The adapter is cleared by the size check after
            // the branches, not here.
            ImageLoader.loadCircleUrl(this, pageBean[0].icon,  findViewById<RoundedImageView>( R.id.rank_one_head_img))
            findViewById<TextView>(R.id.rank_one_num_tv)?.text = if (TextUtils.isEmpty(pageBean[0].charm)){
                "0"
            } else{
                pageBean[0].charm
            }
            ImageLoader.loadCenterCrop(this, pageBean[0].guardIcon , findViewById<ImageView>(R.id.grade_one_img))
            findViewById<TextView>(R.id.rank_one_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[0].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[0].remainTime
            ) + "小时"
            //第二名
            findViewById<TextView>(R.id.rank_two_name_tv)?.text =  pageBean[1].nickName
            ImageLoader.loadCircleUrl(this,  pageBean[1].icon,  findViewById<RoundedImageView>(R.id.rank_two_head_img))
            findViewById<TextView>(R.id.rank_two_num_tv)?.text = if (TextUtils.isEmpty( pageBean[1].charm)){
                "0"
            } else{
                pageBean[1].charm
            }
            ImageLoader.loadCenterCrop(this,  pageBean[1].guardIcon, findViewById<ImageView>(R.id.grade_two_img) )
            findViewById<TextView>(R.id.rank_two_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[1].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[1].remainTime
            ) + "小时"
            //第三名
            findViewById<TextView>(R.id.rank_three_name_tv)?.text =  pageBean[2].nickName
            ImageLoader.loadCircleUrl(this,  pageBean[2].icon, findViewById<RoundedImageView>(R.id.rank_three_head_img))
            findViewById<TextView>(R.id.rank_three_num_tv)?.text = if (!TextUtils.isEmpty( pageBean[2].charm)){
                pageBean[2].charm
            } else{
                "0"
            }
            ImageLoader.loadCenterCrop(this, pageBean[2].guardIcon , findViewById<ImageView>(R.id.grade_three_img) )
            findViewById<TextView>(R.id.rank_three_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[2].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[2].remainTime
            ) + "小时"
        } else if (pageBean.size == 2){
            //第一名
            findViewById<TextView>(R.id.rank_one_name_tv)?.text = pageBean[0].nickName
            // With two guards, slot three was already blanked by the checks above.
            ImageLoader.loadCircleUrl(this, pageBean[0].icon,  findViewById<RoundedImageView>( R.id.rank_one_head_img))
            findViewById<TextView>(R.id.rank_one_num_tv)?.text = if (TextUtils.isEmpty(pageBean[0].charm)){
                "0"
            } else{
                pageBean[0].charm
            }
            ImageLoader.loadCenterCrop(this, pageBean[0].guardIcon , findViewById<ImageView>(R.id.grade_one_img))
            findViewById<TextView>(R.id.rank_one_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[0].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[0].remainTime
            ) + "小时"
            //第二名
            findViewById<TextView>(R.id.rank_two_name_tv)?.text =  pageBean[1].nickName
            ImageLoader.loadCircleUrl(this,  pageBean[1].icon,  findViewById<RoundedImageView>(R.id.rank_two_head_img))
            // The negated check gives the same result as the other slots.
            findViewById<TextView>(R.id.rank_two_num_tv)?.text = if (!TextUtils.isEmpty( pageBean[1].charm)){
                pageBean[1].charm
            } else{
                "0"
            }
            ImageLoader.loadCenterCrop(this,  pageBean[1].guardIcon, findViewById<ImageView>(R.id.grade_two_img) )
            findViewById<TextView>(R.id.rank_two_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[1].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[1].remainTime
            ) + "小时"
        } else if (pageBean.size == 1){
            //第一名
            findViewById<TextView>(R.id.rank_one_name_tv)?.text = pageBean[0].nickName
            // With one guard, slots two and three were already blanked above.
            ImageLoader.loadCircleUrl(this, pageBean[0].icon,  findViewById<RoundedImageView>( R.id.rank_one_head_img))
            findViewById<TextView>(R.id.rank_one_num_tv)?.text = if (!TextUtils.isEmpty(pageBean[0].charm)){
                pageBean[0].charm
            } else{
                "0"
            }
            ImageLoader.loadCenterCrop(this, pageBean[0].guardIcon , findViewById<ImageView>(R.id.grade_one_img))
            findViewById<TextView>(R.id.rank_one_date_tv)?.text = "剩余" + DateUtils.toDays(pageBean[0].remainTime) + "天" + DateUtils.hoursPart(
                pageBean[0].remainTime
            ) + "小时"
        } else {
            // Zero guards: all three slots are already blank, and the status view replaces the
            // content shown earlier.
            findViewById<MultipleStatusView>(R.id.multipleStatusView)?.showEmpty()
        }
        // Three or fewer guards all fit on the podium, so nothing is left for the list.
        if (pageBean.size <= 3) adapter?.setNewInstance(mutableListOf())

    }

    /**
     * Blanks one podium slot that the current result does not fill.
     */
    private fun clearRankSlot(nameId: Int, headId: Int, numId: Int, gradeId: Int, dateId: Int) {
        // Every lookup is null-safe, so a slot view missing from the layout is skipped rather than
        // causing a crash.
        findViewById<TextView>(nameId)?.text = ""
        // Setting the drawable to null removes the avatar from an earlier load, so a shorter
        // result leaves no stale image.
        findViewById<RoundedImageView>(headId)?.setImageDrawable(null)
        findViewById<TextView>(numId)?.text = ""
        findViewById<ImageView>(gradeId)?.setImageDrawable(null)
        findViewById<TextView>(dateId)?.text = ""
    }

    override fun initObservers() {
        // The adapter is built before super.initObservers runs. If that call leads to a load, the
        // adapter already exists when the result comes back.
        adapter = MyGuardAdapter(guardList)
        // The same RecyclerView gets its layout manager and then its adapter; both lookups are
        // null-safe.
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler)?.adapter = adapter
        super.initObservers()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        // The title reads "My guards". setSupportActionBar then installs the toolbar as the action
        // bar.
        titleTv.text = "我的守护"
        setSupportActionBar(toolbar)
        // The back view's id comes from another module's R class. Tapping it closes this activity.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener {
                finish()
            }
    }

    override fun initViews() {
        super.initViews()
        // Hides enter_btn in this screen.
        findViewById<TextView>(R.id.enter_btn)?.visibility = View .GONE
    }

    /**
     * Both the first load and every pull-to-refresh come through here. If presenter is null, no
     * request is made and the spinner is never cleared.
     */
    override fun loadData() {
        super.loadData()
        presenter?.loadRecords()
    }

}
