/*
 * Lifecycle observer holding a MainViewModel, shared through a lazily created singleton.
 * getInstance builds it once under a class lock, using the view model from that first call, and
 * later calls return the same object.
 */
package cn.i4.basics.lifycycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.basics.ui.state.MainViewModel;

public class MainLifecycle implements DefaultLifecycleObserver {
    /**
     * Stays null until the first getInstance call assigns it.
     */
    public static MainLifecycle L_MAIN;

    MainViewModel mainViewModel;
    public  MainLifecycle(MainViewModel viewModel){
        this.mainViewModel=viewModel;
    }


    public static MainLifecycle getInstance(MainViewModel viewModel) {
        if (L_MAIN==null){
            synchronized (MainLifecycle.class){
                if (L_MAIN==null){
                    L_MAIN = new MainLifecycle(viewModel);
                }
            }
        }
        return L_MAIN;
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
