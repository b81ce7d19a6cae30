/*
 * Lets the user pick a member to @ for the broadcast station. It loads the friend list into a
 * horizontal row, which is shown only when the reported total is positive. While the user types,
 * an "@keyword" label appears. Searching pushes the keyword into the presenter, runs a member
 * search and reveals the results list; searching can start from the keyboard's search key, that
 * label or the clear button. When the presenter reports a chosen member through showAitMember, the
 * screen returns it under "jump_data" with RESULT_OK and closes.
 */
package com.evritec.orangerabbitplanet.mvp.ui.station

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evritec.component.core.base.BaseEtcActivity
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityStationAitBinding
import com.evritec.orangerabbitplanet.mvp.model.entity.station.StationAitMember
import com.evritec.orangerabbitplanet.mvp.presenter.BroadcastStationAitPresenter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.jess.arms.di.component.AppComponent

import app.di.activity.StationComponent
import app.view.StationView

import java.util.ArrayList

/**
 * 时空广播站 - 选择@人会员页。
 */
class StationAitSelActivity : BaseEtcActivity<ActivityStationAitBinding, BroadcastStationAitPresenter>(), StationView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection supplies the presenter and the two adapters that initViews attaches, so it
        // runs before initData.
        StationComponent.builder().appComponent(appComponent).activity(this).build()
            .injectStationAitSel(this)
    }

    override fun getTitleBarView(): View? = binding.toolbar

    override fun isKeyboardEnable(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        presenter?.loadAllFriends()
    }

    override fun showFriends(people: PageBean<ArrayList<AllFriendBean>>?) {
        // A null page or a null total counts as 0: a total of 0 hides the friends group, and a
        // total of 3 shows it.
        if ((people?.total ?: 0) <= 0) {
            binding.groupAtten.visibility = View.GONE
        } else {
            binding.groupAtten.visibility = View.VISIBLE
        }
    }

    override fun showSearchResults(beans: PageBean<ArrayList<BaseSearchBean>>?) {
        // The results section is hidden until the first search reply and is revealed on any reply,
        // whatever beans holds.
        binding.tvPlatformTitle.visibility = View.VISIBLE
        binding.rvPlatform.visibility = View.VISIBLE
    }

    fun initViews() {
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, matching the horizontal friends row;
        // the !! below throws if the divider drawable cannot be loaded.
        val itemDecoration = DividerItemDecoration(this, 0)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_16_h)
        itemDecoration.setDrawable(drawable!!)
        binding.rvAttention.addItemDecoration(itemDecoration)

        binding.rvAttention.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvAttention.adapter = presenter?.getAllFriendAdapter()

        binding.rvPlatform.layoutManager = LinearLayoutManager(this)
        binding.rvPlatform.adapter = presenter?.getSearchAdapter()
        // The results section stays hidden until showSearchResults is called.
        binding.tvPlatformTitle.visibility = View.GONE
        binding.rvPlatform.visibility = View.GONE

        setListeners()
    }

    fun setListeners() {
        binding.tvCancel.setOnClickListener { finish() }
        binding.inputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With empty input the clear button shows the search icon, cannot be clicked, and
                // the @ label is hidden; any text makes the button a clickable clear icon and
                // shows the label.
                if (TextUtils.isEmpty(s)) {
                    binding.clearImg.isClickable = false
                    binding.clearImg.setImageResource(R.drawable.new_gary_search_icon)
                    binding.tvAit.visibility = View.GONE
                } else {
                    binding.clearImg.isClickable = true
                    binding.clearImg.setImageResource(R.drawable.small_clear_edt_icon)
                    binding.tvAit.visibility = View.VISIBLE
                }
                // The label is set on every change, so "ab" gives "@ab"; empty input gives "@",
                // but the label is hidden then.
                binding.tvAit.text = "@$s"
            }

            override fun afterTextChanged(s: Editable) = Unit
        })

        binding.inputEdt.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadData()
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        })

        // Clearing the input and then calling loadData runs a search with an empty keyword.
        binding.clearImg.setOnClickListener {
            (findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.input_edt) as EditText).setText(null)
            loadData()
        }

        // Tapping the "@keyword" label searches for the text currently typed.
        binding.tvAit.setOnClickListener { loadData() }
    }

    override fun showAitMember(member: StationAitMember) {
        // The member goes back to the caller under "jump_data", which RabbitStationActivity reads
        // in onActivityResult.
        val intent = Intent()
        intent.putExtra("jump_data", member)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun loadData() {
        // The keyword is stored in the presenter before searchMembers runs; empty input gives an
        // empty string, and null text gives null.
        presenter?.setSearchKeyword(binding.inputEdt.text?.toString())
        hideKeyboardForFocus()
        presenter?.searchMembers()
    }

    companion object {
        fun start(context: Context, requestCode: Int) {
            val intent = Intent(context, StationAitSelActivity::class.java)
            // Only an Activity caller gets the result back, and RabbitStationActivity handles it
            // only if requestCode equals ContributeDialog.RESUT_CODE. Other callers start the
            // screen plainly and receive no result.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else if (context is Fragment) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun showLoading() {
        // Uses the StationView default implementations instead of the base activity's loading
        // behaviour.
        super<StationView>.showLoading()
    }

    override fun hideLoading() {
        super<StationView>.hideLoading()
    }
}
