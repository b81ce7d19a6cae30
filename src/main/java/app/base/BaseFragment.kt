/*
 * Lifecycle order drives the setup. onCreateView inflates the VB binding. onViewCreated then binds
 * views, registers with the event bus, lets initInject set mPresenter and attaches it, and runs
 * initPage at once or on the first onResume. pageInitialized is shared by onViewCreated, onResume
 * and onDestroyView, so each view gets its page set up once. onDestroyView drops handler posts and
 * the event-bus registration, while the presenter is released only in onDestroy. Loading shows
 * either as an XPopup popup, reused per fragment, or through ViewStateUtils.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.active.ActiveChecker
import app.common.toast.ToastUtil
import app.di.activity.FragmentComponent
import app.di.activity.FragmentInjector
import app.di.module.FragmentHolder
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.mvp.base.LoadingView
import app.mvp.base.ViewStateUtils
import com.evritec.component.commonsdk.ext.inflateBindingWithGeneric
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import me.yokeyword.fragmentation.ISupportFragment
import timber.log.Timber

/**
 * Base fragment for the presenter, view binding, loading popup and status bar, the fragment
 * counterpart of the base activity. The page (initWidget, initData, initListener) is set up when
 * the view is created, or on the first resume when needLazyInitPage() is true.
 */
abstract class BaseFragment<VB : ViewBinding?, P : BasePresenter2<*>?> : Fragment(), LoadingView, ActiveChecker,
    ISupportFragment {

    /** Set by the fragment component in initInject. */
    @JvmField
    var mPresenter: P? = null

    /**
     * Assigned in onCreateView; reading it earlier throws, and only this class can set it.
     */
    lateinit var binding: VB & Any
        private set

    var mContext: Context? = null
    var mActivity: Activity? = null
    var toolbar: Toolbar? = null
    val handler = Handler(Looper.getMainLooper())
    private var loadingPopup: LoadingPopupView? = null
    private var pageInitialized = false

    /**
     * The runtime subclass's simple name, used as the log tag in showError.
     */
    val className: String = javaClass.simpleName

    /**
     * Built on first access, normally from a subclass's initInject, and linked to the
     * application's api component.
     */
    val fragmentComponent: FragmentInjector by lazy {
        FragmentComponent.builder()
            .setFragmentHolder(FragmentHolder(this))
            .setRepositoryComponent(MainApplication.getInstance().apiComponent)
            .build()
    }

    open fun initInject() {}

    open fun needLazyInitPage() = false

    open fun initWidget() {}

    open fun initData() {}

    open fun initListener() {}

    /** Runs between initWidget and initData. */
    open fun initRecyclerView() {}

    open fun loadData() {}

    open fun getHostActivity(): Activity? = activity

    /** Starts cls with the extras of intent, if any. */
    fun jumpAc(cls: Class<*>, intent: Intent? = null) {
        // A passed intent keeps its extras and flags and only its target class changes;
        // requireContext throws if the fragment is not attached.
        startActivity((intent ?: Intent()).setClass(requireContext(), cls))
    }

    fun hideSoftInput() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onBackPressedSupport() = false

    fun loadRootFragment(containerId: Int, fragment: ISupportFragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment as Fragment).commitAllowingStateLoss()
    }

    /** Adds all fragments to containerId and shows the one at showIndex. */
    fun loadMultipleRootFragment(containerId: Int, showIndex: Int, vararg fragments: ISupportFragment?) {
        val ft = childFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f ->
            ft.add(containerId, f as Fragment)
            // For example, three fragments with showIndex 1 are all added, and 0 and 2 are hidden;
            // an index outside the range leaves all of them hidden.
            if (i != showIndex) ft.hide(f)
        }
        ft.commitAllowingStateLoss()
    }

    /** Shows fragment and hides its sibling child fragments. */
    fun showHideFragment(fragment: ISupportFragment) {
        val ft = childFragmentManager.beginTransaction().show(fragment as Fragment)
        // Every other child fragment is hidden, whichever container it sits in.
        childFragmentManager.fragments.filter { it !== fragment }.forEach { ft.hide(it) }
        ft.commitAllowingStateLoss()
    }

    open fun isImmersionBarEnabled() = false

    open fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    /** How long the loading popup stays after a request completes, in ms. */
    open fun getLoadingDelayTime() = 1000L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBindingWithGeneric(inflater, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        butterknife.ButterKnife.bind(this, view)
        org.simple.eventbus.EventBus.getDefault().register(this)
        toolbar = view.findViewById(com.luck.picture.lib.R.id.toolbar)
        // Must come before attachView, because this is where mPresenter gets set; without it the
        // presenter is null and nothing attaches.
        initInject()
        (mPresenter as BasePresenter2<LoadingView>?)?.attachView(this)
        if (!needLazyInitPage()) {
            initPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-lazy page already set the flag in onViewCreated, so this runs for lazy pages on
        // their first resume after each view creation.
        if (!pageInitialized) {
            initPage()
        }
    }

    private fun initPage() {
        pageInitialized = true
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
        // Widgets exist before the recycler and data steps use them, and listeners are attached
        // last.
        initWidget()
        initRecyclerView()
        initData()
        initListener()
    }

    fun showPageLoading() {
        // Built once per fragment and reused by later calls.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation).asLoading()
        }
        loadingPopup?.show()
    }

    fun hidePageLoading() {
        // Dismisses after getLoadingDelayTime, which is 1000 ms unless overridden; if no popup has
        // been built yet, it does nothing.
        loadingPopup?.delayDismiss(getLoadingDelayTime())
    }

    fun showDefaultLoading() = showPageLoading()

    fun onActionCompleted() = hidePageLoading()

    override fun displayLoading() {
        ViewStateUtils.bindLoading(this)
    }

    override fun hideLoading() {
        ViewStateUtils.unbindLoading(this)
    }

    override fun complete() {
    }

    override fun showError(throwable: Throwable) {
        Timber.tag(className).d("showError: %s", throwable.message)
        // An error also closes the loading popup, so a failed request does not leave it up.
        onActionCompleted()
    }

    override fun showToast(text: String) {
        ToastUtil.showShortToast(mContext, text)
    }

    override fun isActively() = isAdded && !isDetached

    override fun onDestroyView() {
        // Pending posts are dropped so that none runs against the destroyed view.
        handler.removeCallbacksAndMessages(null)
        org.simple.eventbus.EventBus.getDefault().unregister(this)
        // Cleared so that the next view of this fragment goes through initPage again.
        pageInitialized = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter stays across view re-creation and is released only here.
        mPresenter?.detachView()
        mPresenter?.onDestroy()
        mPresenter = null
        super.onDestroy()
    }
}
