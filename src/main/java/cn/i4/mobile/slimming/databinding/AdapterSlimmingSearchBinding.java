package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.adapter_slimming_search, with nine named views and one bindable
 * SlimmingLoadItem variable.
 */
public abstract class AdapterSlimmingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLoadSuccess;

  /**
   * Despite the iv prefix, this is a text view.
   */
  @NonNull
  public final AppCompatTextView ivSlimmingSize;

  @NonNull
  public final AppCompatImageView ivSuccessIcon;

  /**
   * Despite the iv prefix, this is a text view.
   */
  @NonNull
  public final AppCompatTextView ivText;

  /**
   * Lottie animation view used for the loading indicator.
   */
  @NonNull
  public final LottieAnimationView progressLoad;

  @NonNull
  public final AppCompatTextView tvClearData;

  /**
   * Despite the tv prefix, this is an image view.
   */
  @NonNull
  public final AppCompatImageView tvClearJoin;

  /**
   * getSlimmingLoadItem reads this field, and the abstract setter is the only place meant to write
   * it.
   */
  @Bindable
  protected SlimmingLoadItem mSlimmingLoadItem;

  protected AdapterSlimmingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeight, AppCompatImageView ivIcon,
      AppCompatImageView ivLoadSuccess, AppCompatTextView ivSlimmingSize,
      AppCompatImageView ivSuccessIcon, AppCompatTextView ivText, LottieAnimationView progressLoad,
      AppCompatTextView tvClearData, AppCompatImageView tvClearJoin) {
    // _localFieldCount is how many observable slots the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeight = clHeight;
    this.ivIcon = ivIcon;
    this.ivLoadSuccess = ivLoadSuccess;
    this.ivSlimmingSize = ivSlimmingSize;
    this.ivSuccessIcon = ivSuccessIcon;
    this.ivText = ivText;
    this.progressLoad = progressLoad;
    this.tvClearData = tvClearData;
    this.tvClearJoin = tvClearJoin;
  }

  /**
   * Implementations must store the item and register it for change notifications, or later changes
   * to it will not refresh the views.
   */
  public abstract void setSlimmingLoadItem(SlimmingLoadItem SlimmingLoadItem);

  public SlimmingLoadItem getSlimmingLoadItem() {
    return mSlimmingLoadItem;
  }

  @NonNull
  public static AdapterSlimmingSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterSlimmingSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<AdapterSlimmingSearchBinding>inflateInternal(inflater, R.layout.adapter_slimming_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingSearchBinding inflate(LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterSlimmingSearchBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterSlimmingSearchBinding>inflateInternal(inflater, R.layout.adapter_slimming_search, null, false, component);
  }

  public static AdapterSlimmingSearchBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  public static AdapterSlimmingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated adapter_slimming_search layout, or the cast fails.
    return (AdapterSlimmingSearchBinding)bind(component, view, R.layout.adapter_slimming_search);
  }
}
