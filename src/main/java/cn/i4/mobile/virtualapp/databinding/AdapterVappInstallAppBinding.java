/*
 * Typed handle on the views of one adapter_vapp_install_app row and on its single bindable
 * variable, an InstallVappItem. AdapterVappInstallAppBindingImpl reads the item's first letter,
 * group flag, icon and name and pushes them into these views. The static inflate and bind methods
 * create or attach an instance through DataBindingUtil. The view fields are final and are set once
 * by the constructor.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import com.lihang.ShadowLayout;

public abstract class AdapterVappInstallAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vAppInstallAdapterCl;

  @NonNull
  public final AppCompatImageView vAppInstallAdapterGo;

  @NonNull
  public final AppCompatImageView vAppInstallAdapterIcon;

  @NonNull
  public final AppCompatTextView vAppInstallAdapterName;

  @NonNull
  public final ShadowLayout vAppInstallAdapterSl;

  /**
   * Row model: setAppItem in the subclass stores it here and observes it for property changes, and
   * getAppItem returns it.
   */
  @Bindable
  protected InstallVappItem mAppItem;

  /**
   * The subclass passes 1 as _localFieldCount, which is the one slot used to observe mAppItem.
   */
  protected AdapterVappInstallAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vAppInstallAdapterCl,
      AppCompatImageView vAppInstallAdapterGo, AppCompatImageView vAppInstallAdapterIcon,
      AppCompatTextView vAppInstallAdapterName, ShadowLayout vAppInstallAdapterSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppInstallAdapterCl = vAppInstallAdapterCl;
    this.vAppInstallAdapterGo = vAppInstallAdapterGo;
    this.vAppInstallAdapterIcon = vAppInstallAdapterIcon;
    this.vAppInstallAdapterName = vAppInstallAdapterName;
    this.vAppInstallAdapterSl = vAppInstallAdapterSl;
  }

  /**
   * Passing null clears the name text, letter text and icon, shows the shadow layout and hides the
   * letter text, as executeBindings in the subclass shows.
   */
  public abstract void setAppItem(@Nullable InstallVappItem appItem);

  @Nullable
  public InstallVappItem getAppItem() {
    return mAppItem;
  }

  @NonNull
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and attachToRoot true adds the
    // row to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVappInstallAppBinding>inflateInternal(inflater, R.layout.adapter_vapp_install_app, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVappInstallAppBinding>inflateInternal(inflater, R.layout.adapter_vapp_install_app, null, false, component);
  }

  /**
   * Binds a row view that was already inflated from adapter_vapp_install_app; view must be that
   * layout's root.
   */
  public static AdapterVappInstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVappInstallAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVappInstallAppBinding)bind(component, view, R.layout.adapter_vapp_install_app);
  }
}
