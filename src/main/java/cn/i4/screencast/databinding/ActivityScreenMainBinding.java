package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_screen_main. It exposes only the fragment host, the one view given an id
 * in the layout.
 */
public abstract class ActivityScreenMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView drawerFragmentHost;

  protected ActivityScreenMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView drawerFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerFragmentHost = drawerFragmentHost;
  }

  @NonNull
  public static ActivityScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component. The
    // deprecated ones take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenMainBinding>inflateInternal(inflater, cn.i4.screencast.R.layout.activity_screen_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityScreenMainBinding>inflateInternal(inflater, cn.i4.screencast.R.layout.activity_screen_main, null, false, component);
  }

  public static ActivityScreenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper if the view's tag belongs to a different layout.
    return (ActivityScreenMainBinding)bind(component, view, cn.i4.screencast.R.layout.activity_screen_main);
  }
}
