/*
 * Base type of the image screen layout binding: it holds final references to the bound views and
 * to four included layout bindings. It also holds two bindable variables, a list adapter and an
 * ImageScreenViewModel, whose setters a subclass implements. The static inflate and bind methods
 * all resolve to the activity_slimming_image_screen layout. When no component is given, they use
 * DataBindingUtil's default component.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageScreenViewModel;

public abstract class ActivitySlimmingImageScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  @NonNull
  public final IncludeSlimmingClearBinding includeClear;

  @NonNull
  public final IncludeSlimmingImageShowBinding includeHead;

  @NonNull
  public final ToolbarStatusBinding includes;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bindable variables returned by the getters below; a subclass stores into them from the
   * abstract setters.
   */
  @Bindable
  protected ListAdapter mScreenAdapter;

  @Bindable
  protected ImageScreenViewModel mScreenData;

  /**
   * _localFieldCount is the number of observable ids the subclass reserves for its change
   * callbacks.
   */
  protected ActivitySlimmingImageScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, IncludeCleanableCompleteBinding imageComplete,
      IncludeSlimmingClearBinding includeClear, IncludeSlimmingImageShowBinding includeHead,
      ToolbarStatusBinding includes, AppCompatRadioButton radioCheck, RecyclerView rvScreen,
      NestedScrollView scrollView, AppCompatTextView tvLength, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.imageComplete = imageComplete;
    // Each included binding is marked as contained by this binding as soon as it is stored, so
    // rebind requests from it are routed through this binding.
    setContainedBinding(this.imageComplete);
    this.includeClear = includeClear;
    setContainedBinding(this.includeClear);
    this.includeHead = includeHead;
    setContainedBinding(this.includeHead);
    this.includes = includes;
    setContainedBinding(this.includes);
    this.radioCheck = radioCheck;
    this.rvScreen = rvScreen;
    this.scrollView = scrollView;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  public abstract void setScreenAdapter(@Nullable ListAdapter ScreenAdapter);

  @Nullable
  public ImageScreenViewModel getScreenData() {
    return mScreenData;
  }

  public abstract void setScreenData(@Nullable ImageScreenViewModel ScreenData);

  @Nullable
  public ListAdapter getScreenAdapter() {
    return mScreenAdapter;
  }

  /**
   * These overloads only add the default component. The deprecated overloads that take an explicit
   * component do the inflation.
   */
  @NonNull
  public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingImageScreenBinding>inflateInternal(inflater, R.layout.activity_slimming_image_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the layout params on its XML root are
    // not resolved against any parent.
    return ViewDataBinding.<ActivitySlimmingImageScreenBinding>inflateInternal(inflater, R.layout.activity_slimming_image_screen, null, false, component);
  }

  public static ActivitySlimmingImageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingImageScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_slimming_image_screen.
    return (ActivitySlimmingImageScreenBinding)bind(component, view, R.layout.activity_slimming_image_screen);
  }
}
