// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.ui.state;

import androidx.lifecycle.MutableLiveData;

import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 加载状态 ViewModel: a loading flag the screen shows as a dialog, and a pool of subscriptions
 * released together. A JetpackMvvm view model, so both base-activity families accept it.
 */
public class LoadViewModel extends BaseViewModel {

    /**
     * 进度数据
     */
    public MutableLiveData<Boolean> load = new MutableLiveData<>();

    public List<Disposable> mObserverDisposable = new ArrayList<>();

    /**
     * Log tag: the view model's class name.
     */
    public final String TAG = getClass().getSimpleName();

    public String getTAG() {
        return TAG;
    }

    public MutableLiveData<Boolean> getLoad() {
        return load;
    }

    public void setLoad(MutableLiveData<Boolean> load) {
        this.load = load;
    }

    /**
     * 向订阅池中添加订阅; a disposed or already pooled subscription is not added.
     */
    public void addObserverDisposable(Disposable disposable) {
        if (disposable.isDisposed() || mObserverDisposable.contains(disposable)) {
            return;
        }
        mObserverDisposable.add(disposable);
    }

    /**
     * 从订阅池中移除订阅
     */
    public void removeObserverDisposable() {
        for (Disposable disposable : mObserverDisposable) {
            RxUtils.disConnect(disposable);
        }
        mObserverDisposable.clear();
    }
}
