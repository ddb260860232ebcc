/*
 * Declares the bound view references and single bindable variable for the slimming search row
 * layout, plus factory methods that inflate or bind R.layout.adapter_slimming_search. The
 * overloads without a component use DataBindingUtil's default component, and the
 * explicit-component overloads perform the actual work. Values from a SlimmingLoadItem reach the
 * seven stored views only through the subclass's abstract setter. The getter returns whatever the
 * subclass last stored.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.SlimmingLoadItem;

public abstract class AdapterSlimmingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLoadSuccess;

  @NonNull
  public final AppCompatTextView ivSlimmingSize;

  @NonNull
  public final AppCompatTextView ivText;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final AppCompatTextView tvClearData;

  /**
   * Holds the item whose state this row shows; it stays null until the subclass setter assigns it.
   */
  @Bindable
  protected SlimmingLoadItem mSlimmingLoadItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate, and the views
   * are stored in exactly the order they are passed.
   */
  protected AdapterSlimmingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeight, AppCompatImageView ivIcon,
      AppCompatImageView ivLoadSuccess, AppCompatTextView ivSlimmingSize, AppCompatTextView ivText,
      ProgressBar progressLoad, AppCompatTextView tvClearData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeight = clHeight;
    this.ivIcon = ivIcon;
    this.ivLoadSuccess = ivLoadSuccess;
    this.ivSlimmingSize = ivSlimmingSize;
    this.ivText = ivText;
    this.progressLoad = progressLoad;
    this.tvClearData = tvClearData;
  }

  /**
   * Subclasses must store the value in mSlimmingLoadItem so getSlimmingLoadItem returns it.
   */
  public abstract void setSlimmingLoadItem(@Nullable SlimmingLoadItem slimmingLoadItem);

  @Nullable
  public SlimmingLoadItem getSlimmingLoadItem() {
    return mSlimmingLoadItem;
  }

  /**
   * Forwards to the component overload with the default component; root supplies layout parameters
   * even when attachToRoot is false.
   */
  @NonNull
  public static AdapterSlimmingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingSearchBinding>inflateInternal(inflater, R.layout.adapter_slimming_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a container itself.
    return ViewDataBinding.<AdapterSlimmingSearchBinding>inflateInternal(inflater, R.layout.adapter_slimming_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_slimming_search layout for the cast in the
   * component overload to hold.
   */
  public static AdapterSlimmingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSlimmingSearchBinding)bind(component, view, R.layout.adapter_slimming_search);
  }
}
