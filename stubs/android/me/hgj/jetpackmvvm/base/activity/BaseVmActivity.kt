// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity base that builds its view model from the first generic type argument, then calls
 * initView and createObserver, and wires the view model's loading requests to showLoading and
 * dismissLoading.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
    }

    /** Sets the content view; the data-binding subclass replaces this with a binding inflate. */
    open fun initDataBind() {
        setContentView(layoutId())
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(findTypeArgument(javaClass, 0) as Class<VM>)
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it ?: "") }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }

    companion object {
        /** Walks up the superclasses until one is parameterized, and returns its index-th class argument. */
        internal fun findTypeArgument(start: Class<*>, index: Int): Class<*> {
            var cls: Class<*>? = start
            while (cls != null) {
                val type = cls.genericSuperclass
                if (type is ParameterizedType) {
                    val arg = type.actualTypeArguments[index]
                    if (arg is Class<*>) return arg
                    if (arg is ParameterizedType) return arg.rawType as Class<*>
                }
                cls = cls.superclass
            }
            throw IllegalStateException("No generic type argument found on " + start.name)
        }
    }
}
