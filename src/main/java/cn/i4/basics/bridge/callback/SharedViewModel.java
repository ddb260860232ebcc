package cn.i4.basics.bridge.callback;

import androidx.lifecycle.ViewModel;

/**
 * The view model shared by every screen of the older modules, held in the application's store
 * (AppContext.getAppViewModelProvider).
 */
public class SharedViewModel extends ViewModel {
}
