// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.callback.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData that does not replay ("peek") a value set before an observer subscribed:
 * each observer only receives values set after it started observing.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            // already a wrapper (LiveData removes its own observers this way)
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        }
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> existing = wrappers.get(observer);
        if (existing != null) {
            return existing;
        }
        VersionObserver wrapper = new VersionObserver(observer, version);
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    private final class VersionObserver implements Observer<T> {
        private final Observer<? super T> target;
        private int seenVersion;

        VersionObserver(Observer<? super T> target, int startVersion) {
            this.target = target;
            this.seenVersion = startVersion;
        }

        @Override
        public void onChanged(T value) {
            if (version > seenVersion) {
                seenVersion = version;
                target.onChanged(value);
            }
        }
    }
}
