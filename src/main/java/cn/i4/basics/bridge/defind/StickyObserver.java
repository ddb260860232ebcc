/*
 * Observer wrapper that holds a StickyLiveData, an inner observer, a sticky flag and a version;
 * onChanged reads the data's mVersion.
 */
package cn.i4.basics.bridge.defind;

import androidx.lifecycle.Observer;

/**
 * <p>文件描述：黏性事件观察者处理<p>
 */
public class StickyObserver<T> implements Observer<T> {

    private StickyLiveData<T> mLiveData;
    private Observer<T> mObserver;
    private boolean isSticky;
    private int mStickyVersion;

    @Override
    public void onChanged(T t) {
        int version = mLiveData.mVersion;
    }

}
