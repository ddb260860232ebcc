/*
 * Base Reactive Streams subscriber that requests unbounded demand on subscribe, ignores completion
 * and logs error messages, leaving onNext to subclasses.
 */
package cn.i4.mobile.widget.i4widget

import com.blankj.utilcode.util.LogUtils
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

public abstract class I4Subscriber<M: Any> : Subscriber<M> {

    companion object {
        const val TAG = "I4Subscriber"
    }

    override fun onSubscribe(s: Subscription) {
        s.request(Long.MAX_VALUE)
    }
    override fun onComplete() {}

    override fun onError(t: Throwable) {
        LogUtils.e(TAG,  t.message)
    }
}
