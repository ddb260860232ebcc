/*
 * Binding for my_about_us_activity, the about screen: the app icon, its name and the version text.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * Holds the one view in this layout that has an id, the version text. MyAboutUsActivityBindingImpl
 * locates that view and does the binding; this class only supplies the factory methods.
 */
public abstract class MyAboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAboutUsVersion;

  /**
   * The version view arrives already located by the subclass's view scan. It is final, so it stays
   * the same view for the binding's whole life.
   */
  protected MyAboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView myAboutUsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAboutUsVersion = myAboutUsVersion;
  }

  @NonNull
  public static MyAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates my_about_us_activity into root and returns the binding made for it.
    // It attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<MyAboutUsActivityBinding>inflateInternal(inflater, R.layout.my_about_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<MyAboutUsActivityBinding>inflateInternal(inflater, R.layout.my_about_us_activity, null, false, component);
  }

  public static MyAboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from my_about_us_activity; the cast holds only for that
    // layout.
    return (MyAboutUsActivityBinding)bind(component, view, R.layout.my_about_us_activity);
  }
}
