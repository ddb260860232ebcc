package cn.i4.mobile.commonsdk.app.original.lifycycle.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-process event bus of one LiveData per key. {@code addObserverLifecycle(true)} makes the
 * next observer of the channel receive the value set before it subscribed (senders set the value
 * and then start the screen that observes it); with {@code false} an observer only receives
 * values set after it subscribed.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private boolean sticky = true;

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * Sets whether observers added through the next {@link #with} receive the channel's last value.
     */
    public LiveDataBus addObserverLifecycle(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> BusLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        liveData.stickyObserve = sticky;
        sticky = true;
        return (BusLiveData<T>) liveData;
    }

    public BusLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * The channel of one key. Each observer sees the values set from its start on; a sticky
     * observer also gets the value that was there when it subscribed.
     */
    public static class BusLiveData<T> extends MutableLiveData<T> {

        private int version = 0;
        boolean stickyObserve = true;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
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
                wrappers.values().remove(observer);
                super.removeObserver(observer);
            }
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            Observer<T> existing = wrappers.get(observer);
            if (existing != null) {
                return existing;
            }
            final int startVersion = stickyObserve ? -1 : version;
            Observer<T> wrapper = new Observer<T>() {
                private int seen = startVersion;

                @Override
                public void onChanged(T value) {
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
