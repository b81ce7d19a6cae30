/*
 * Lets the user pick a room style from two horizontal lists, normal and special, and returns the
 * pick to the launching activity. The caller's current style arrives under "jump_data" and is
 * stored as the presenter's selected style. The presenter owns both adapters and the selection, so
 * every step goes through it. Loaded styles come back through onStyleGroupLoaded, which highlights
 * the match or falls back to a default. Clicks keep one highlight across both lists, and the
 * confirm button sends the selected style back under the same key.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evritec.component.core.model.entity.DefaultStyleBean
import com.evritec.component.core.model.entity.StyleBeanGroup
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateRoomThemeBinding

import app.common.image.ImageLoader
import app.view.StyleCallback
import app.presenter.StylePresenter
import app.common.session.setGone
import app.common.session.setVisible

class UpdateRoomStyleActivity : BaseActivity<ActivityUpdateRoomThemeBinding, StylePresenter>(), StyleCallback {
    companion object{
        /**
         * bean may be null; then onStyleGroupLoaded picks a default style instead of matching an
         * id.
         */
        fun start(context: Activity, bean:DefaultStyleBean?,requestCode:Int){
            val starter = Intent(context, UpdateRoomStyleActivity::class.java)
                .putExtra("jump_data", bean)
            context.startActivityForResult(starter, requestCode)
        }
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        // Setting this before the lists load lets onStyleGroupLoaded match the passed style by id
        // rather than falling back to a default.
        presenter?.setSelectedStyle(intent.getParcelableExtra<DefaultStyleBean>("jump_data"))
        loadBackground()
    }

    /**
     * Does nothing while no style is selected, so it is called again after loading, once a default
     * may have been chosen.
     */
    fun loadBackground() {
        presenter?.getSelectedStyle()?.let { style ->
            ImageLoader.loadCenterCrop(this, style.image, findViewById<ImageView>(R.id.bg_img))
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Results come back asynchronously through onStyleGroupLoaded.
        presenter?.loadStyles()
    }

    override fun initEvents() {
        // Picking a normal item clears the special highlight (-1 plus a full refresh), so at most
        // one item is highlighted across both lists.
        presenter?.normalAdapter?.setOnItemClickListener { adapter, view, position ->
            presenter?.normalAdapter?.setSelectedPosition(position)
            presenter?.specialAdapter?.selectedPosition = -1
            presenter?.specialAdapter?.notifyDataSetChanged()
            val bean = presenter?.normalAdapter?.data!![position] as DefaultStyleBean
            ImageLoader.loadCenterCrop(this, bean.image, findViewById<ImageView>(R.id.bg_img))
            presenter?.setSelectedStyle(bean)
            // The description panel only belongs to special styles
            findViewById<ConstraintLayout>(R.id.cl_spec_desc).setGone()
        }
        // Tapping a special style the user does not own changes nothing: no highlight, background
        // or selection.
        presenter?.specialAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = presenter?.specialAdapter?.data!![position] as DefaultStyleBean
            // Only special styles the user owns can be selected
            if (bean.isHave){
                presenter?.normalAdapter?.selectedPosition = -1
                presenter?.normalAdapter?.notifyDataSetChanged()
                presenter?.specialAdapter?.setSelectedPosition(position)
                ImageLoader.loadCenterCrop(this, bean.image, findViewById<ImageView>(R.id.bg_img))
                presenter?.setSelectedStyle(bean)
                findViewById<ConstraintLayout>(R.id.cl_spec_desc).setVisible()
            }
        }
        // Returns whatever the presenter holds, which can be null if nothing was passed in and no
        // default was found.
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            val intent = Intent().putExtra("jump_data",presenter?.getSelectedStyle())
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun initObservers() {
        // One decoration instance is shared by both lists; its transparent drawable only adds
        // horizontal spacing between items.
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemDecoration = DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_16_h)!!)
        findViewById<RecyclerView>(R.id.recycler)?.addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.recycler)?.adapter = presenter?.normalAdapter

        findViewById<RecyclerView>(R.id.recycler_spec)?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_spec)?.addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.recycler_spec)?.adapter = presenter?.specialAdapter

        super.initObservers()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "房间样式"
        rightTv.setGone()
        // Finishing here without setResult leaves the caller with RESULT_CANCELED, so the old
        // style is kept.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Normal items are scanned first. With no selection and normal items [a (isDefault 0), b
     * (isDefault 1)], b is selected at index 1. The special pass then sees a selection and only
     * highlights an item whose id equals b's. A special default is used only when no normal
     * default exists.
     */
    override fun onStyleGroupLoaded(data: StyleBeanGroup) {
        data.normal?.let {
            for (i in it.indices) {
                // The selection is re-read on each iteration, because a match found here ends the
                // loop with a break.
                if (presenter?.getSelectedStyle() == null) {
                    if (it[i].isDefault == 1) {
                        presenter?.setSelectedStyle(it[i])
                        presenter?.normalAdapter?.selectedPosition = i
                        findViewById<ConstraintLayout>(R.id.cl_spec_desc).setGone()
                        break
                    }
                } else if (it[i].id == (presenter?.getSelectedStyle()!!.id)) {
                    presenter?.normalAdapter?.selectedPosition = i
                    findViewById<ConstraintLayout>(R.id.cl_spec_desc).setGone()
                    break
                }
            }
            presenter?.normalAdapter?.notifyDataSetChanged()
        }

        data.special?.let {
            for (i in it.indices) {
                if (presenter?.getSelectedStyle() == null) {
                    // A default special style the user does not own is skipped, so nothing may be
                    // selected at all.
                    if (it[i].isDefault == 1 && it[i].isHave) {
                        presenter?.setSelectedStyle(it[i])
                        presenter?.specialAdapter?.selectedPosition = i
                        findViewById<ConstraintLayout>(R.id.cl_spec_desc).setVisible()
                        break
                    }
                } else if (it[i].id == (presenter?.getSelectedStyle()!!.id)) {
                    presenter?.specialAdapter?.selectedPosition = i
                    findViewById<ConstraintLayout>(R.id.cl_spec_desc).setVisible()
                    break
                }
            }
            presenter?.specialAdapter?.notifyDataSetChanged()
        }
        // Redraws the background because a default may have just become the selection.
        loadBackground()
    }

    override fun getTitleStyle(): TitleStyle {
        return TitleStyle.TransparentLighter
    }
}
