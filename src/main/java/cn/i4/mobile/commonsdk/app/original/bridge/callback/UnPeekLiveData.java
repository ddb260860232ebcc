package cn.i4.mobile.commonsdk.app.original.bridge.callback;

/**
 * The original framework's name for the LiveData that does not replay its last value to an
 * observer registered later; the same class as JetpackMvvm's.
 */
public class UnPeekLiveData<T> extends me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<T> {

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
    }
}
