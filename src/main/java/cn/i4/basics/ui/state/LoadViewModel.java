/*
 * Holds a loading flag as LiveData and a pool of Rx subscriptions for a screen. Subscriptions are
 * added one at a time through addObserverDisposable, which skips disposed or already held entries,
 * and removeObserverDisposable disconnects them together and empties the pool.
 */
package cn.i4.basics.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载状态 ViewModel
 */
public class LoadViewModel extends ViewModel {

    /**
     * 进度数据
     */
    public MutableLiveData<Boolean> load = new MutableLiveData<>();

    public List<Disposable> mObserverDisposable = new ArrayList<>();

    public LoadViewModel() {
        super();
        AutoWiredProcess.bind(this);
    }

    public MutableLiveData<Boolean> getLoad() {
        return load;
    }

    public void setLoad(MutableLiveData<Boolean> load) {
        this.load = load;
    }

    /**
     * 向订阅池中添加订阅
     *
     * @param disposable
     */
    public void addObserverDisposable(Disposable disposable) {
        // A subscription that is already disposed is never stored.
        if (disposable.isDisposed()) {
            return;
        }
        if (mObserverDisposable.size() == 0) {
            mObserverDisposable.add(disposable);
        } else {
            // Duplicates are detected by hashCode, so two different subscriptions with equal hash
            // codes count as one and the second is not added.
            boolean exists = false;
            for (Disposable d : mObserverDisposable) {
                if (d.hashCode() == disposable.hashCode()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                mObserverDisposable.add(disposable);
            }
        }
    }

    /**
     * 从订阅池中移除订阅
     */
    public void removeObserverDisposable() {
        // Each entry is disconnected, then the list is cleared.
        for (Disposable disposable: mObserverDisposable) {
            RxUtils.disConnect(disposable);
        }
        // Clearing after the loop leaves the pool empty so it can be filled again.
        mObserverDisposable.clear();
    }
}
