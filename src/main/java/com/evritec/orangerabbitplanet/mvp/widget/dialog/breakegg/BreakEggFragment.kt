/*
 * Runs the egg-breaking screen, where the user picks a break count of 1, 10 or 99 and breaks
 * either the gold or the magic egg; it also shows the wallet balance, the user's break history and
 * the today and lucky rankings. The fragment plays the SVGA animations and lays out the views,
 * while the presenter holds the data: the list adapters, the today list, the egg codes, the page
 * counters and the time of the last break. onViewCreated creates the adapters on the presenter
 * before any result callback can fill them. A break first plays the egg animation and sends the
 * request 2100 ms later, so the result dialog and the balance refresh come after the animation.
 * The result* overrides draw what the presenter returns, and the count picked in selNumType
 * changes both the price labels and the count sent with each break.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.component.core.model.entity.EggInfo
import com.evritec.component.core.model.entity.EggResultItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentBreakEggBinding
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.web.TransparentRuleWebActivity
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.presenter.BreakEggPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.view.BreakEggView

import app.main.MainApplication
import app.common.image.ImageLoader
import app.mvp.base.ViewStateUtils
import app.base.BaseFragment
import app.common.util.GiftEffectPlayer
import app.common.util.TextHelper
import app.bean.CodeHolder
import app.ui.adapter.BreakEggHistoryAdapter
import app.ui.adapter.BreakEggLuckyAdapter
import app.ui.adapter.BreakEggTodayAdapter

import org.simple.eventbus.EventBus
import app.common.session.headerUrl

/**
 * Implements BreakEggView.View, so the presenter reaches this screen only through the display and
 * result* methods below, and binding and mPresenter come from BaseFragment.
 */
class BreakEggFragment : BaseFragment<FragmentBreakEggBinding?, BreakEggPresenter?>(),
        BreakEggView.View {
    /**
     * Set in onViewCreated to the shared SVGAParser instance, initialised with the application
     * context; startBreakEgg uses it to decode the break animations from assets. It stays null
     * until onViewCreated runs, so the safe calls skip decoding before then.
     */
    var parser: SVGAParser? = null

    /**
     * Font loaded from assets in onViewCreated and used only for the two balance text views.
     */
    private var typeface: Typeface? = null

    /**
     * The chosen break count. It starts as Num1, which matches ivBreakOne being selected in
     * onViewCreated. Its value multiplies the prices in resultEggInfo and is sent as the count in
     * breakEgg.
     */
    private var selNumType: NumType = NumType.Num1


    /**
     * Sets up the screen in one pass: the parser and font, the first egg-info request, the egg
     * animation settings, the avatar, all three adapters with their click and load-more listeners,
     * and finally the full podium layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parser = SVGAParser.shareParser()
        parser?.init(MainApplication.getInstance())
        typeface = Typeface.createFromAsset(context?.assets, "fonts/GemunuLibre-SemiBold.ttf")
        binding.myDiamondTv2.typeface = typeface
        binding.myGoldTv2.typeface = typeface
        // Requests egg info at once so the price labels can be filled; the prices are only written
        // when resultEggInfo receives a non-empty list.
        mPresenter?.eggInfo()
        // The second layer holding history and rankings starts hidden and only appears from the
        // history or ranking buttons.
        binding.breakEggSecondLayout.visibility = View.GONE
        // With clearing turned off, the two idle egg animations keep their frames when stopped or
        // detached, so startSvga can restart them. destroySvga turns clearing back on and releases
        // them.
        binding.eggImg1.clearsAfterDetached = false
        binding.eggImg1.clearsAfterStop = false
        binding.eggImg2.clearsAfterDetached = false
        binding.eggImg2.clearsAfterStop = false
        //获取头像
        ImageLoader.loadCircleUrl(
                context,
                headerUrl,
                binding.breakEggHeadImg
        )
        // Marks count 1 as selected, matching the default selNumType.
        binding.ivBreakOne.isSelected = true
        //历史 Adapter
        mPresenter?.breakEggHistoryAdapter = BreakEggHistoryAdapter(mPresenter?.breakEggHistoryList)
        binding.breakEggHistoryRecycler.layoutManager = LinearLayoutManager(context)
        binding.breakEggHistoryRecycler.addItemDecoration(DefaultDecoration(context))
        binding.breakEggHistoryRecycler.adapter = mPresenter?.breakEggHistoryAdapter
        //今日 Adapter
        mPresenter?.breakEggTodayAdapter = BreakEggTodayAdapter(mPresenter?.breakEggTodayLuckyList)
        binding.breakEggTodayRecycler.layoutManager = LinearLayoutManager(context)
        binding.breakEggTodayRecycler.adapter = mPresenter?.breakEggTodayAdapter
        //幸运 Adapter
        mPresenter?.breakEggLuckyAdapter = BreakEggLuckyAdapter(mPresenter?.breakEggLuckyList)
        binding.breakEggLuckyRecycler.layoutManager = LinearLayoutManager(context)
        binding.breakEggLuckyRecycler.addItemDecoration(DefaultDecoration(context))
        binding.breakEggLuckyRecycler.adapter = mPresenter?.breakEggLuckyAdapter
        //今日 点击事件
        mPresenter?.breakEggTodayAdapter?.setOnItemClickListener { _, _, position ->
            val item = mPresenter?.breakEggTodayAdapter?.data?.get(position) as BreakEggBean?
            UserInfoActivityNew.start(context, item?.id.toString())
        }
        //幸运 点击事件
        mPresenter?.breakEggLuckyAdapter?.setOnItemClickListener { _, _, position ->
            val item = mPresenter?.breakEggLuckyAdapter?.data?.get(position) as BreakEggBean?
            UserInfoActivityNew.start(context, item?.id.toString())
        }
        //幸运 加载更多
        mPresenter?.breakEggLuckyAdapter?.loadMoreModule?.setOnLoadMoreListener { //再次加载更多
            mPresenter?.loadMoreLuckyList()
        }

        //显示全部
        showAll1()
    }

    /**
     * Refreshes the balance each time the fragment resumes, for example after returning from the
     * recharge screen; the answer is drawn by resultMyBalance.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getMyBalance()
    }

    /**
     * Asks again for egg prices and the balance. The replies go to resultEggInfo and
     * onlyResultBalance, so the price labels use the current selNumType.
     */
    fun getBalanceAndInfo() {
        mPresenter?.eggInfo()
        mPresenter?.onlyGetBalance()
    }

    /**
     * Restarts the two idle egg animations. It relies on the clearing flags set in onViewCreated;
     * after destroySvga the frames are gone.
     */
    fun startSvga() {
        binding.eggImg1.startAnimation()
        binding.eggImg2.startAnimation()
    }

    /**
     * Press feedback: shrinks the view to 60% on both axes and back over 450 ms, with both
     * animators running together. The listener does nothing, so the animation does not affect the
     * break request that follows.
     */
    private fun playBtnAnim(v: View) {
        var scaleXa =
                ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.6f, 1f).setDuration(450)
        var scaleYa =
                ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.6f, 1f).setDuration(450)
        var animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        animatorSet.play(scaleXa).with(scaleYa)
        animatorSet.start()
    }

    /**
     * Hides the history or ranking layer, the same as second_back_img, so the main egg view shows
     * again.
     */
    fun onDismiss() {
        binding.breakEggSecondLayout.visibility = View.GONE
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Returns the host activity and throws if the fragment is not attached.
     */
    override fun getCActivity(): FragmentActivity =
        requireActivity()

    /**
     * One handler for every button on the screen, bound through ButterKnife. Each id has its own
     * branch, and ids without a branch are ignored.
     */
    @OnClick(
            R.id.ic_cancel,
            R.id.break_egg_history_tv,
            R.id.break_egg_ranking_tv,
            R.id.iv_today_ranking,
            R.id.iv_lucky_ranking,
            R.id.second_back_img,

            R.id.egg_img1,
            R.id.egg_img2,
            R.id.break_ranking_one_head_img,
            R.id.break_egg_ranking_two_head_img,
            R.id.break_egg_ranking_three_head_img,

            R.id.iv_gold_break,
            R.id.iv_magic_break,
            R.id.iv_break_num,
            R.id.iv_break_one,
            R.id.iv_break_ten,
            R.id.iv_break_99,
            R.id.index_layout,
            R.id.v_break_egg_rule
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.ic_cancel -> {
                // Posts CodeHolder(4) on the EventBus to the code that listens for it, which
                // closes the screen; the fragment itself changes no state here.
                EventBus.getDefault().post(CodeHolder(4))
            }

            R.id.break_egg_history_tv -> {
                // Loads page 1 of the user's history (drawn by resultMyEggHistory), then opens the
                // second layer with only the history list and title showing.
                mPresenter?.getMyBreakEggHistory(1)

                binding.breakEggSecondLayout.visibility = View.VISIBLE

                binding.ivTodayRanking.visibility = View.GONE
                binding.ivLuckyRanking.visibility = View.GONE
                binding.ivBreakTitle.visibility = View.VISIBLE
                binding.todayLayout.visibility = View.GONE
                binding.breakEggLuckyRecycler.visibility = View.GONE
                binding.breakEggHistoryRecycler.visibility = View.VISIBLE
            }

            R.id.break_egg_ranking_tv -> {
                // Opens the ranking layer on the today tab with its background and loads the today
                // list. Unlike iv_today_ranking, this branch does not reset todayPage.
                binding.breakEggSecondLayout.visibility = View.VISIBLE

                binding.ivTodayRanking.visibility = View.VISIBLE
                binding.ivLuckyRanking.visibility = View.VISIBLE
                binding.ivBreakTitle.visibility = View.GONE
                binding.ivTodayRanking.isSelected = true
                binding.ivLuckyRanking.isSelected = false
                binding.breakEggSecondLayout.setBackgroundResource(R.drawable.break_egg_ranking_bg_today)
                mPresenter?.getBreakEggTodayLuckyList()
                binding.todayLayout.visibility = View.VISIBLE
                binding.breakEggLuckyRecycler.visibility = View.GONE
                binding.breakEggHistoryRecycler.visibility = View.GONE
            }

            R.id.iv_today_ranking -> {
                // Switching to the today tab resets the page to 1 before loading, so
                // resultTodayLuckyEgg rebuilds the podium and list from scratch.
                mPresenter?.todayPage = 1
                mPresenter?.getBreakEggTodayLuckyList()
                binding.todayLayout.visibility = View.VISIBLE
                binding.breakEggLuckyRecycler.visibility = View.GONE
                binding.breakEggHistoryRecycler.visibility = View.GONE
                binding.ivTodayRanking.isSelected = true
                binding.ivLuckyRanking.isSelected = false
                binding.breakEggSecondLayout.setBackgroundResource(R.drawable.break_egg_ranking_bg_today)
            }

            R.id.iv_lucky_ranking -> {
                // Resets the lucky page to 1 so that resultLuckyEgg sees current == 1, clears the
                // old rows and scrolls to the top.
                mPresenter?.luckyPage = 1
                mPresenter?.getBreakEggLuckyList()
                binding.todayLayout.visibility = View.GONE
                binding.breakEggLuckyRecycler.visibility = View.VISIBLE
                binding.breakEggHistoryRecycler.visibility = View.GONE
                binding.ivTodayRanking.isSelected = false
                binding.ivLuckyRanking.isSelected = true
                binding.breakEggSecondLayout.setBackgroundResource(R.drawable.break_egg_ranking_bg_lucky)
            }

            R.id.second_back_img -> {
                binding.breakEggSecondLayout.visibility = View.GONE
            }

            // Tapping an egg image breaks the same egg as its button below, but skips the button
            // press animation.
            R.id.egg_img1 -> breakEgg(false)

            R.id.egg_img2 -> breakEgg(true)
            /**
             * 今日前三点击
             */
            R.id.break_ranking_one_head_img -> {
                //没有数据返回
                if (mPresenter?.allTodayLuckyList != null && mPresenter?.allTodayLuckyList!!.isEmpty()) {
                    return
                } else {
                    UserInfoActivityNew.start(context, mPresenter?.allTodayLuckyList!![0].id.toString())
                }
            }

            R.id.break_egg_ranking_two_head_img -> {
                //数据不足返回
                if ((mPresenter?.allTodayLuckyList?.size ?: 0) < 2) {
                    return
                } else {
                    UserInfoActivityNew.start(context, mPresenter?.allTodayLuckyList!![1].id.toString())
                }
            }

            R.id.break_egg_ranking_three_head_img -> {
                //数据不足返回
                if ((mPresenter?.allTodayLuckyList?.size ?: 0) < 3) {
                    return
                } else {
                    UserInfoActivityNew.start(context, mPresenter?.allTodayLuckyList!![2].id.toString())
                }
            }

            /**
             * 金蛋
             */
            R.id.iv_gold_break -> {
                // Plays the button press animation and then breaks the gold egg. The 2100 ms guard
                // in breakEgg still applies, so quick repeat taps animate the button but do not
                // start a new break.
                playBtnAnim(binding.ivGoldBreak)
                breakEgg(false)
            }
            /**
             * 魔法蛋
             */
            R.id.iv_magic_break -> {
                playBtnAnim(binding.ivMagicBreak)
                breakEgg(true)
            }

            R.id.iv_break_num -> {
                // Toggles the count picker: visible becomes gone and anything else becomes
                // visible.
                if (binding.selectNumLayout != null && binding.selectNumLayout.visibility == View.VISIBLE) {
                    binding.selectNumLayout.visibility = View.GONE
                } else {
                    binding.selectNumLayout.visibility = View.VISIBLE
                }
            }

            R.id.iv_break_one -> {
                // Selecting a count updates the selected state on all three buttons, stores the
                // count, and at once recalculates both price labels from the presenter's cached
                // egg info, so no new request is needed.
                binding.ivBreakOne.isSelected = true
                binding.ivBreakTen.isSelected = false
                binding.ivBreak99.isSelected = false
                selNumType = NumType.Num1
                resultEggInfo(mPresenter?.eggInfo)
                binding.ivBreakNum.setImageResource(R.drawable.ic_b_e_1)
                binding.selectNumLayout.visibility = View.GONE
            }

            R.id.iv_break_ten -> {
                binding.ivBreakOne.isSelected = false
                binding.ivBreakTen.isSelected = true
                binding.ivBreak99.isSelected = false
                selNumType = NumType.Num10
                resultEggInfo(mPresenter?.eggInfo)
                binding.ivBreakNum.setImageResource(R.drawable.ic_b_e_10)
                binding.selectNumLayout.visibility = View.GONE
            }

            R.id.iv_break_99 -> {
                binding.ivBreakOne.isSelected = false
                binding.ivBreakTen.isSelected = false
                binding.ivBreak99.isSelected = true
                selNumType = NumType.Num99
                resultEggInfo(mPresenter?.eggInfo)
                binding.ivBreakNum.setImageResource(R.drawable.ic_b_e_99)
                binding.selectNumLayout.visibility = View.GONE
            }
            /**
             * 充值
             */
            R.id.index_layout -> jumpAc(
                    RechargeActivity::class.java,
                    null
            )

            /**
             * 查看规则
             */
            R.id.v_break_egg_rule -> {
                // Opens the rule page in TransparentRuleWebActivity. The url, an empty title and
                // type 3 are passed as extras, which that activity reads.
                val bundle = Intent()
                val url = "https://h5.app.example/#/pages/gold_eggrule/gold_eggrule"
                bundle.putExtra("url", url)
                bundle.putExtra("title", "")
                bundle.putExtra("type", 3)
                jumpAc(
                        TransparentRuleWebActivity::class.java,
                        bundle
                )
            }
            else -> {
            }
        }
    }

    /**
     * 砸蛋
     * @param isMagic 是否是魔法蛋
     */
    private fun breakEgg(isMagic: Boolean) {
        // Ignores a break that comes within 2100 ms of the last accepted one. For example,
        // accepted at t=0, a tap at t=1500 returns here and a tap at t=2200 goes ahead. With no
        // presenter, the last time counts as 0, so the check passes.
        if (System.currentTimeMillis() - (mPresenter?.oldCurrentTime ?: 0L) < 2100) {
            //两次砸蛋间隔不足 2100 毫秒时忽略
            return
        }
        // The timestamp is stored on the presenter and updated before the delayed request is
        // posted, so any tap during the animation is rejected by the check above.
        mPresenter?.oldCurrentTime = System.currentTimeMillis()
        if (isMagic) {
            // The magic egg plays the right-side break animation and the gold egg the left. The
            // request is sent 2100 ms later, the same as the minimum gap, so each accepted break
            // posts its request before the next one can be accepted.
            startBreakEgg(binding.rightBreakSvga)
            binding.breakEggLayout.postDelayed({
                // Reads magicEgg and the count only when the delayed block runs. A count changed
                // during the 2100 ms wait is the one that gets sent.
                mPresenter?.run { breakEgg(magicEgg, selNumType.value) }
            }, 2100)
        } else {
            startBreakEgg(binding.leftBreakSvga)
            binding.breakEggLayout.postDelayed({
                mPresenter?.run { breakEgg(goldEgg, selNumType.value) }
            }, 2100)
        }
    }

    /**
     * Plays a one-shot break animation on the given view. A running animation is stopped first, so
     * a new break always restarts from the first frame.
     */
    private fun startBreakEgg(imageView: SVGAImageView) {
        if (imageView.isAnimating) {
            imageView.stopAnimation()
        }
        val fileName =
                if (imageView.id == R.id.left_break_svga) "egg_break_left.svga" else "egg_break_right.svga"
        // If the asset is missing, nothing plays, but the caller still sends the delayed break
        // request.
        if (!GiftEffectPlayer.getInstance().assetExists(context, fileName)) {
            return
        }
        // Decoding runs in the background, and the animation starts only in onComplete. onError is
        // empty, so a decode failure just skips the animation.
        parser?.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                imageView.setVideoItem(videoItem)
                imageView.startAnimation()
            }

            override fun onError() {}
        })
    }

    /**
     * Releases the two idle egg animations. It turns clearing back on so that the stop and clear
     * calls really free their frames, which are otherwise kept by the flags set in onViewCreated.
     */
    fun destroySvga() {
        binding.eggImg1.setClearsAfterDetached(true)
        binding.eggImg1.clearsAfterStop = true
        binding.eggImg1.stopAnimation(true)
        binding.eggImg1.clear()
        binding.eggImg2.setClearsAfterDetached(true)
        binding.eggImg2.clearsAfterStop = true
        binding.eggImg2.stopAnimation(true)
        binding.eggImg2.clear()
    }

    /**
     * 展示全部
     */
    private fun showAll1() {
        binding.breakEggOneFrameImg.visibility = View.VISIBLE
        binding.breakRankingOneHeadImg.visibility = View.VISIBLE
        binding.breakEggRankingOneNameTv.visibility = View.VISIBLE
        binding.breakEggRankingOneGenderImg.visibility = View.VISIBLE
        binding.breakEggRankingOneGradeImg.visibility = View.VISIBLE
        binding.breakEggRankingOneWealthTv.visibility = View.VISIBLE

        binding.breakEggTwoFrameImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoHeadImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoNameTv.visibility = View.VISIBLE
        binding.breakEggRankingTwoGenderImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoGradeImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoWealthTv.visibility = View.VISIBLE

        binding.breakEggThreeFrameImg.visibility = View.VISIBLE
        binding.breakEggRankingThreeHeadImg.visibility = View.VISIBLE
        binding.breakEggRankingThreeNameTv.visibility = View.VISIBLE
        binding.breakEggRankingThreeGenderImg.visibility = View.VISIBLE
        binding.breakEggRankingThreeGradeImg.visibility = View.VISIBLE
        binding.breakEggRankingThreeWealthTv.visibility = View.VISIBLE

        binding.ivRankTop01.visibility = View.VISIBLE
        binding.ivRankTop02.visibility = View.VISIBLE
        binding.ivRankTop03.visibility = View.VISIBLE
    }

    /**
     * 空
     */
    private fun showEmpty1() {
        binding.breakEggOneFrameImg.visibility = View.INVISIBLE
        binding.breakRankingOneHeadImg.visibility = View.INVISIBLE
        binding.breakEggRankingOneNameTv.visibility = View.INVISIBLE
        binding.breakEggRankingOneGenderImg.visibility = View.INVISIBLE
        binding.breakEggRankingOneGradeImg.visibility = View.INVISIBLE
        binding.breakEggRankingOneWealthTv.visibility = View.INVISIBLE

        binding.breakEggTwoFrameImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoHeadImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoNameTv.visibility = View.INVISIBLE
        binding.breakEggRankingTwoGenderImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoGradeImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoWealthTv.visibility = View.INVISIBLE

        binding.breakEggThreeFrameImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeHeadImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeNameTv.visibility = View.INVISIBLE
        binding.breakEggRankingThreeGenderImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeGradeImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeWealthTv.visibility = View.INVISIBLE

        binding.ivRankTop01.visibility = View.INVISIBLE
        binding.ivRankTop02.visibility = View.INVISIBLE
        binding.ivRankTop03.visibility = View.INVISIBLE
    }

    /**
     * 只显示第一个
     */
    private fun onlyShowOne1() {
        binding.breakEggOneFrameImg.visibility = View.VISIBLE
        binding.breakRankingOneHeadImg.visibility = View.VISIBLE
        binding.breakEggRankingOneNameTv.visibility = View.VISIBLE
        binding.breakEggRankingOneGenderImg.visibility = View.VISIBLE
        binding.breakEggRankingOneGradeImg.visibility = View.VISIBLE
        binding.breakEggRankingOneWealthTv.visibility = View.VISIBLE

        binding.breakEggTwoFrameImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoHeadImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoNameTv.visibility = View.INVISIBLE
        binding.breakEggRankingTwoGenderImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoGradeImg.visibility = View.INVISIBLE
        binding.breakEggRankingTwoWealthTv.visibility = View.INVISIBLE

        binding.breakEggThreeFrameImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeHeadImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeNameTv.visibility = View.INVISIBLE
        binding.breakEggRankingThreeGenderImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeGradeImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeWealthTv.visibility = View.INVISIBLE

        binding.ivRankTop01.visibility = View.VISIBLE
        binding.ivRankTop02.visibility = View.INVISIBLE
        binding.ivRankTop03.visibility = View.INVISIBLE
    }

    /**
     * 显示第一个和第二个
     */
    private fun onlyShowOneAndTwo1() {
        binding.breakEggOneFrameImg.visibility = View.VISIBLE
        binding.breakRankingOneHeadImg.visibility = View.VISIBLE
        binding.breakEggRankingOneNameTv.visibility = View.VISIBLE
        binding.breakEggRankingOneGenderImg.visibility = View.VISIBLE
        binding.breakEggRankingOneGradeImg.visibility = View.VISIBLE
        binding.breakEggRankingOneWealthTv.visibility = View.VISIBLE

        binding.breakEggTwoFrameImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoHeadImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoNameTv.visibility = View.VISIBLE
        binding.breakEggRankingTwoGenderImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoGradeImg.visibility = View.VISIBLE
        binding.breakEggRankingTwoWealthTv.visibility = View.VISIBLE

        binding.breakEggThreeFrameImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeHeadImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeNameTv.visibility = View.INVISIBLE
        binding.breakEggRankingThreeGenderImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeGradeImg.visibility = View.INVISIBLE
        binding.breakEggRankingThreeWealthTv.visibility = View.INVISIBLE

        binding.ivRankTop01.visibility = View.VISIBLE
        binding.ivRankTop02.visibility = View.VISIBLE
        binding.ivRankTop03.visibility = View.INVISIBLE
    }

    // 我的砸蛋历史
    override fun resultMyEggHistory(breakEggList: List<BreakEggBean>?) {
        if (breakEggList != null) {
            val list: MutableList<BreakEggBean> =
                    ArrayList()
            list.addAll(breakEggList)
            mPresenter?.breakEggHistoryAdapter?.setNewInstance(list)
        }
    }

    /**
     * Drawn on resume. The diamond view shows noWithdrawDiamond and the gold view shows
     * withdrawDiamond; a null bean, or a null field, gives empty text.
     */
    override fun resultMyBalance(bean: WalletBean?) {
        binding.myDiamondTv2.text = bean?.noWithdrawDiamond ?: ""
        binding.myGoldTv2.text = bean?.withdrawDiamond ?: ""
    }

    // 砸蛋结果
    override fun resultBreakEgg(info: EggResultItem?) {
        // The balance is refreshed after every break result, even a null one. The result dialog is
        // only shown when there is a result.
        mPresenter?.onlyGetBalance()
        if (info != null) {
            mPresenter?.showEggResultDialog(info)
        }
    }

    // 单独获得余额
    override fun onlyResultBalance(bean: WalletBean?) {
        // Same mapping as resultMyBalance; this is the reply to onlyGetBalance after a break or
        // from getBalanceAndInfo.
        binding.myDiamondTv2.text = bean?.noWithdrawDiamond ?: ""
        binding.myGoldTv2.text = bean?.withdrawDiamond ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun resultEggInfo(eggInfo: ArrayList<EggInfo>?) {
        if (eggInfo != null && eggInfo.isNotEmpty()) {
            for (info in eggInfo) {
                if (info.code == mPresenter?.goldEgg) {
                    binding.openTv1.text =
                            TextHelper.formatInteger(((info.price * selNumType.value).toString())) + " 钻石"
                } else if (info.code == mPresenter?.magicEgg) {
                    binding.openTv2.text =
                            TextHelper.formatInteger(((info.price * selNumType.value).toString())) + " 钻石"
                }
            }
        }
    }

    // 幸运榜
    override fun resultLuckyEgg(page: PageBean<List<BreakEggBean?>?>?) {
        // Page 1 means a fresh load: it scrolls to the top and empties the adapter, so rows from
        // an earlier tab visit are not kept.
        if (page != null && page.current == 1) {
            binding.breakEggLuckyRecycler.scrollToPosition(0)
            mPresenter?.breakEggLuckyAdapter?.data?.clear()
            mPresenter?.breakEggLuckyAdapter?.notifyDataSetChanged()
        }
        if (page != null) {
            if (page.records != null)
                // The page's records are appended, and the null filter is skipped; a page with
                // null records adds nothing but still updates the load-more state below.
                mPresenter?.breakEggLuckyAdapter?.addData(page.records as Collection<BreakEggBean>)
        }
        // Load-more stays on while pages remain. For example, with pages=3, current 2 keeps it on,
        // and current 3, or a null page, ends it and turns it off.
        if (page != null && page.current < page.pages) {
            mPresenter?.breakEggLuckyAdapter?.loadMoreModule?.isEnableLoadMore = true
            mPresenter?.breakEggLuckyAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            mPresenter?.breakEggLuckyAdapter?.loadMoreModule?.loadMoreEnd()
            mPresenter?.breakEggLuckyAdapter?.loadMoreModule?.isEnableLoadMore = false
        }

    }

    /**
     * Fills the today ranking. The top three go on the podium slots and rank 4 onward goes in the
     * list below, and the full list is copied into allTodayLuckyList, which the podium taps read
     * by index.
     */
    override fun resultTodayLuckyEgg(breakEggList: List<BreakEggBean?>?) {
        // The list is wrapped as one page with current and pages set to 1, so the check below
        // takes the rebuild path.
        val page: PageBean<List<BreakEggBean?>?> = PageBean()
        page.current = 1
        page.pages = 1
        page.records = breakEggList
        val list: List<BreakEggBean?> = page.records ?: arrayListOf()
        if (page.current == 1) {
            mPresenter?.allTodayLuckyList?.clear()
            mPresenter?.allTodayLuckyList?.addAll(list as Collection<BreakEggBean>)
            when {
                // More than three entries: fill all three podium slots, then show the rest in the
                // list. For example, 5 entries put indices 0 to 2 on the podium and indices 3 and
                // 4 as two list rows.
                list.size > 3 -> {
                    showAll1()
                    binding.breakEggTodayRecycler.visibility = View.VISIBLE
                    //第一名
                    binding.breakEggRankingOneNameTv.text = list[0]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[0]!!.longIcon,
                            binding.breakEggRankingOneGradeImg
                    )
                    binding.breakEggRankingOneGenderImg.setImageResource(if (list[0]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[0]!!.icon,
                            binding.breakRankingOneHeadImg
                    )
                    binding.breakEggRankingOneWealthTv.text = list[0]!!.wealth.toString()
                    //第二名
                    binding.breakEggRankingTwoNameTv.text = list[1]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[1]!!.longIcon,
                            binding.breakEggRankingTwoGradeImg
                    )
                    binding.breakEggRankingTwoGenderImg.setImageResource(if (list[1]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[1]!!.icon,
                            binding.breakEggRankingTwoHeadImg
                    )
                    binding.breakEggRankingTwoWealthTv.text = list[1]!!.wealth.toString()
                    //第三名
                    binding.breakEggRankingThreeNameTv.text = list[2]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[2]!!.longIcon,
                            binding.breakEggRankingThreeGradeImg
                    )
                    binding.breakEggRankingThreeGenderImg.setImageResource(if (list[2]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[2]!!.icon,
                            binding.breakEggRankingThreeHeadImg
                    )
                    binding.breakEggRankingThreeWealthTv.text = list[2]!!.wealth.toString()

                    // 前三名之外的放入列表
                    val tempList: MutableList<BreakEggBean> =
                            ArrayList()
                    tempList.addAll(list as List<BreakEggBean>)
                    tempList.removeAt(0)
                    tempList.removeAt(0)
                    tempList.removeAt(0)
                    // Scrolls to the top before setting the new rows, so an earlier scroll
                    // position is not carried over to the new list.
                    binding.breakEggTodayRecycler.scrollToPosition(0)
                    mPresenter?.breakEggTodayAdapter?.setNewInstance(tempList)

                }
                // Exactly three entries: the podium is full, and the list below is hidden and
                // emptied, so rows from an earlier, longer result are not shown.
                list.size == 3 -> {
                    //全都显示
                    showAll1()
                    binding.breakEggTodayRecycler.visibility = View.GONE
                    //第一名
                    binding.breakEggRankingOneNameTv.text = list[0]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[0]!!.longIcon,
                            binding.breakEggRankingOneGradeImg
                    )
                    binding.breakEggRankingOneGenderImg.setImageResource(if (list[0]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[0]!!.icon,
                            binding.breakRankingOneHeadImg
                    )
                    binding.breakEggRankingOneWealthTv.text = list[0]!!.wealth.toString()
                    //第二名
                    binding.breakEggRankingTwoNameTv.text = list[1]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[1]!!.longIcon,
                            binding.breakEggRankingTwoGradeImg
                    )
                    binding.breakEggRankingTwoGenderImg.setImageResource(if (list[1]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[1]!!.icon,
                            binding.breakEggRankingTwoHeadImg
                    )
                    binding.breakEggRankingTwoWealthTv.text = list[1]!!.wealth.toString()
                    //第三名
                    binding.breakEggRankingThreeNameTv.text = list[2]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[2]!!.longIcon,
                            binding.breakEggRankingThreeGradeImg
                    )
                    binding.breakEggRankingThreeGenderImg.setImageResource(if (list[2]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[2]!!.icon,
                            binding.breakEggRankingThreeHeadImg
                    )
                    binding.breakEggRankingThreeWealthTv.text = list[2]!!.wealth.toString()

                    mPresenter?.breakEggTodayAdapter?.data?.clear()
                    mPresenter?.breakEggTodayAdapter?.notifyDataSetChanged()
                }
                 // Two entries fill slots one and two only. onlyShowOneAndTwo1 hides slot three,
                 // and the list is hidden and emptied.
                 list.size == 2 -> {
                    onlyShowOneAndTwo1()
                    binding.breakEggTodayRecycler.visibility = View.GONE
                    //第一名
                    binding.breakEggRankingOneNameTv.text = list[0]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[0]!!.longIcon,
                            binding.breakEggRankingOneGradeImg
                    )
                    binding.breakEggRankingOneGenderImg.setImageResource(if (list[0]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[0]!!.icon,
                            binding.breakRankingOneHeadImg
                    )
                    binding.breakEggRankingOneWealthTv.text = list[0]!!.wealth.toString()

                    //第二名
                    binding.breakEggRankingTwoNameTv.text = list[1]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[1]!!.longIcon,
                            binding.breakEggRankingTwoGradeImg
                    )
                    binding.breakEggRankingTwoGenderImg.setImageResource(if (list[1]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[1]!!.icon,
                            binding.breakEggRankingTwoHeadImg
                    )
                    binding.breakEggRankingTwoWealthTv.text = list[1]!!.wealth.toString()

                    mPresenter?.breakEggTodayAdapter?.data?.clear()
                    mPresenter?.breakEggTodayAdapter?.notifyDataSetChanged()
                }
                // One entry fills slot one only; the other slots are hidden and the list is hidden
                // and emptied.
                list.size == 1 -> {
                    onlyShowOne1()
                    binding.breakEggTodayRecycler.visibility = View.GONE
                    //第一名
                    binding.breakEggRankingOneNameTv.text = list[0]!!.nickName
                    ImageLoader.loadCenterCrop(
                            context,
                            list[0]!!.longIcon,
                            binding.breakEggRankingOneGradeImg
                    )
                    binding.breakEggRankingOneGenderImg.setImageResource(if (list[0]!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
                    ImageLoader.loadCircleUrl(
                            context,
                            list[0]!!.icon,
                            binding.breakRankingOneHeadImg
                    )
                    binding.breakEggRankingOneWealthTv.text = list[0]!!.wealth.toString()
                    mPresenter?.breakEggTodayAdapter?.data?.clear()
                    mPresenter?.breakEggTodayAdapter?.notifyDataSetChanged()
                }
                else -> {
                    //无数据
                    binding.todayLayout.visibility = View.VISIBLE
                    mPresenter?.breakEggTodayAdapter?.data?.clear()
                    mPresenter?.breakEggTodayAdapter?.notifyDataSetChanged()
                    showEmpty1()
                }
            }
        } else {
            //非第一页
            mPresenter?.breakEggTodayAdapter?.addData(list as Collection<BreakEggBean>)
        }
    }


    /**
     * Loading state is shown and removed through ViewStateUtils, bound to this fragment.
     */
    override fun displayLoading() {
        ViewStateUtils.bindLoading(this)
    }

    override fun hideLoading() {
        ViewStateUtils.unbindLoading(this)
    }

    /**
     * Break counts offered by the picker. value is both the price multiplier in resultEggInfo and
     * the count sent with each break.
     */
    enum class NumType(val value: Int) {
        Num1(1),
        Num10(10),
        Num99(99);
    }

}
