/*
 * LiveData subclass that exposes a public mVersion counter read by StickyObserver. Its observe
 * method registers the observer with LiveData as usual and then attaches an extra lifecycle
 * observer to the owner. setValue and postValue only delegate to LiveData, and nothing in this
 * class changes mVersion.
 */
package cn.i4.basics.bridge.defind;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * <p>文件描述：自定义黏性事件<p>
 */
public class StickyLiveData<T> extends LiveData<T> {

    public int mVersion;

    @Override
    protected void setValue(T value) {
        super.setValue(value);
    }

    @Override
    protected void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
        observerSticky(owner, observer, false);
    }

    private void observerSticky(LifecycleOwner owner, Observer<? super T> observer, boolean isSticky) {
        //owner: Activity/Fragment  观察者
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
            }
        });
    }


}
