/*
 * Declares the typed binding for the header layout include_ringtone_contact_head. It holds the bar
 * view and the header container, plus two variables: a click handler of type
 * RingtoneContactSetActivity.ProxyClick and a RingtoneContactViewModel. After the binding is
 * created with inflate or bind, the host sets both variables through the abstract setters, which
 * the concrete subclass implements.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity;
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel;

public abstract class IncludeRingtoneContactHeadBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final ConstraintLayout ringtoneContactHeadCl;

  /**
   * Click handler given to setProxyClick, null until set; getProxyClick returns this same
   * reference.
   */
  @Bindable
  protected RingtoneContactSetActivity.ProxyClick mProxyClick;

  /**
   * View model given to setData, null until set; getData returns it unchanged.
   */
  @Bindable
  protected RingtoneContactViewModel mData;

  /**
   * Only two views are exposed as fields; the two variables start null and are filled by their
   * setters.
   */
  protected IncludeRingtoneContactHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, ConstraintLayout ringtoneContactHeadCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringtoneContactHeadCl = ringtoneContactHeadCl;
  }

  public abstract void setProxyClick(@Nullable RingtoneContactSetActivity.ProxyClick proxyClick);

  @Nullable
  public RingtoneContactSetActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setData(@Nullable RingtoneContactViewModel data);

  @Nullable
  public RingtoneContactViewModel getData() {
    return mData;
  }

  /**
   * Every inflate overload ends in inflateInternal with include_ringtone_contact_head; the shorter
   * ones supply the default binding component, and the parentless form also passes attachToRoot
   * false.
   */
  @NonNull
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRingtoneContactHeadBinding>inflateInternal(inflater, R.layout.include_ringtone_contact_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRingtoneContactHeadBinding>inflateInternal(inflater, R.layout.include_ringtone_contact_head, null, false, component);
  }

  /**
   * Wraps a header view tree already inflated from include_ringtone_contact_head.
   */
  public static IncludeRingtoneContactHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRingtoneContactHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeRingtoneContactHeadBinding)bind(component, view, R.layout.include_ringtone_contact_head);
  }
}
