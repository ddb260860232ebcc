/*
 * Declares the bound views and the bindable RubbishExpandData for the layout
 * slimming_adapter_rubbish_group_new, plus factories that inflate it or bind to a view already
 * built from it. Each inflate and bind overload ends in ViewDataBinding with that fixed layout id.
 * Overloads without a component argument use DataBindingUtil's default component. A concrete
 * subclass supplies the views through the constructor and implements setData to store mData and
 * refresh the view.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.RubbishExpandData;

import com.lihang.ShadowLayout;

public abstract class SlimmingAdapterRubbishGroupNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView slimmingAdapterImageDetaiSize;

  @NonNull
  public final AppCompatImageView slimmingAdapterImageDetailCheck;

  @NonNull
  public final AppCompatTextView slimmingAdapterImageDetailDate;

  @NonNull
  public final AppCompatImageView slimmingAdapterImageDetailExpansion;

  @NonNull
  public final ShadowLayout slimmingAdapterImageDetailSl1;

  @NonNull
  public final View slimmingView;

  /**
   * Holds the current group item, or null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected RubbishExpandData mData;

  /**
   * Only stores the views; which view fills each field is decided by the subclass that calls this
   * constructor.
   */
  protected SlimmingAdapterRubbishGroupNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView slimmingAdapterImageDetaiSize,
      AppCompatImageView slimmingAdapterImageDetailCheck,
      AppCompatTextView slimmingAdapterImageDetailDate,
      AppCompatImageView slimmingAdapterImageDetailExpansion,
      ShadowLayout slimmingAdapterImageDetailSl1, View slimmingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slimmingAdapterImageDetaiSize = slimmingAdapterImageDetaiSize;
    this.slimmingAdapterImageDetailCheck = slimmingAdapterImageDetailCheck;
    this.slimmingAdapterImageDetailDate = slimmingAdapterImageDetailDate;
    this.slimmingAdapterImageDetailExpansion = slimmingAdapterImageDetailExpansion;
    this.slimmingAdapterImageDetailSl1 = slimmingAdapterImageDetailSl1;
    this.slimmingView = slimmingView;
  }

  public abstract void setData(@Nullable RubbishExpandData data);

  @Nullable
  public RubbishExpandData getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterRubbishGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether it
    // is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterRubbishGroupNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_group_new, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRubbishGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout are not applied against a container.
    return ViewDataBinding.<SlimmingAdapterRubbishGroupNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_group_new, null, false, component);
  }

  public static SlimmingAdapterRubbishGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterRubbishGroupNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the group layout; the layout id tells DataBindingUtil
    // which binding to create.
    return (SlimmingAdapterRubbishGroupNewBinding)bind(component, view, R.layout.slimming_adapter_rubbish_group_new);
  }
}
