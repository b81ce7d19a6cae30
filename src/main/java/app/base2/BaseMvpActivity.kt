/*
 * Base activity that inflates a ViewBinding from its first type argument, shows its root and then
 * calls initData. The framework hooks it implements are served by a lifecycle subject and an
 * activity cache. The cache is built on first request, and the presenter is destroyed and released
 * in onDestroy.
 */
package app.base2

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jess.arms.integration.cache.Cache
import com.trello.rxlifecycle2.android.ActivityEvent
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class BaseMvpActivity<VB : ViewBinding, P : IPresenter> : AppCompatActivity(), IActivity,
        ActivityLifecycleable {
    /**
     * 获取当前的Activity绑定的ViewBinding
     *
     * @return 当前的ViewBinding
     */
    lateinit var binding: VB
        /**
         * Only this class assigns binding, in onCreate, and because it is lateinit, reading it
         * before then throws.
         */
        private set

    /**
     * 获取当前的Presenter
     *
     * @return 当前的Presenter
     */
    var presenter: P? = null

    /**
     * Computed once at construction from the runtime class, so each subclass reports its own
     * simple name.
     */
    val className: String = javaClass.simpleName

    // 生命周期事件流, 由 [provideLifecycleSubject] 提供
    val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    private var cacheStore: Cache<String, Any>? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Synchronized on the activity, so concurrent first calls build one cache and every later call
     * returns the stored instance.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (cacheStore == null) {
            cacheStore = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE) as Cache<String, Any>
        }
        return cacheStore!!
    }

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return lifecycleSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView and H run, so initData can use binding safely.
        binding = ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told to destroy itself after the superclass has run, and the reference
        // is then cleared so the activity no longer holds it.
        presenter?.onDestroy()
        presenter = null
    }
}
