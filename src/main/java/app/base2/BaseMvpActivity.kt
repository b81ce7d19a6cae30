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
import g.v.a.a.f.h_2
import g.v.a.d.q.d_2
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class BaseMvpActivity<VB : ViewBinding, P : g.v.a.e.b_2> : AppCompatActivity(), h_2,
        d_2 {
    /**
     * 获取当前的Activity绑定的ViewBinding
     *
     * @return 当前的ViewBinding
     */
    lateinit var binding: VB
        private set

    /**
     * 获取当前的Presenter
     *
     * @return 当前的Presenter
     */
    var presenter: P? = null
        protected set

    val className: String = javaClass.simpleName

    // 生命周期事件流, 由 [d0] 提供
    val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    private var cacheStore: Cache<String, Any>? = null

    override fun f0(): Boolean {
        return true
    }

    /**
     * Synchronized so concurrent first calls create the cache only once. Later calls return that
     * same instance.
     */
    @Synchronized
    override fun G(): Cache<String, Any> {
        if (cacheStore == null) {
            cacheStore = g.v.a.f.a.d(this).b().a(g.v.a.d.p.b_2.d) as Cache<String, Any>
        }
        return cacheStore!!
    }

    /**
     * Returns the same subject every time, so all subscribers share one event stream.
     */
    override fun d0(): Subject<ActivityEvent> {
        return lifecycleSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView and H run, so H can use binding safely.
        binding = ViewBindingUtil.b(this, layoutInflater) as VB
        setContentView(binding.root)
        H(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun o(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told after the platform teardown, then cleared so it is not reached
        // again.
        presenter?.onDestroy()
        presenter = null
    }
}
