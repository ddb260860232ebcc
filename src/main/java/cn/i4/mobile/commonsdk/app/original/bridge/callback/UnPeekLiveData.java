/*
 * The UnPeekLiveData that the commonsdk-era modules (ring, wallpaper, PlayerMusic, the home scan
 * screen) import from this package: a MutableLiveData that does not replay a value set before an
 * observer subscribed. It is the JetpackMvvm one (me.hgj.jetpackmvvm.callback.livedata), which
 * the other modules import, under the package these callers name.
 */
package cn.i4.mobile.commonsdk.app.original.bridge.callback;

public class UnPeekLiveData<T> extends me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<T> {

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
    }
}
