/*
 * Declares the bound views and the one bindable FileDetailBean for the layout
 * slimming_adapter_rubbish_child_new, plus factories that inflate that layout or attach to a view
 * already built from it. Each inflate and bind overload ends in ViewDataBinding with that fixed
 * layout id. Overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass fills the view fields through the constructor and implements setChildData,
 * which stores mChildData and refreshes the views.
 */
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
import cn.i4.mobile.slimming.data.bind.FileDetailBean;

import com.lihang.ShadowLayout;

public abstract class SlimmingAdapterRubbishChildNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpansion;

  @NonNull
  public final AppCompatImageView slimmingAdapterImageDetailCheck;

  @NonNull
  public final ConstraintLayout slimmingAdapterRubbishCl;

  @NonNull
  public final ShadowLayout slimmingAdapterRubbishSl2;

  @NonNull
  public final View slimmingView;

  @NonNull
  public final AppCompatTextView tvInstallStatus;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the current item, or null until setChildData is first called; getChildData returns it
   * unchanged.
   */
  @Bindable
  protected FileDetailBean mChildData;

  /**
   * Only stores the views handed in by the subclass. _localFieldCount is the number of observable
   * objects the binding tracks, which is one in the subclass.
   */
  protected SlimmingAdapterRubbishChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExpansion,
      AppCompatImageView slimmingAdapterImageDetailCheck,
      ConstraintLayout slimmingAdapterRubbishCl, ShadowLayout slimmingAdapterRubbishSl2,
      View slimmingView, AppCompatTextView tvInstallStatus, AppCompatTextView tvSize,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpansion = ivExpansion;
    this.slimmingAdapterImageDetailCheck = slimmingAdapterImageDetailCheck;
    this.slimmingAdapterRubbishCl = slimmingAdapterRubbishCl;
    this.slimmingAdapterRubbishSl2 = slimmingAdapterRubbishSl2;
    this.slimmingView = slimmingView;
    this.tvInstallStatus = tvInstallStatus;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setChildData(@Nullable FileDetailBean ChildData);

  @Nullable
  public FileDetailBean getChildData() {
    return mChildData;
  }

  @NonNull
  public static SlimmingAdapterRubbishChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterRubbishChildNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRubbishChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout are not applied against any container.
    return ViewDataBinding.<SlimmingAdapterRubbishChildNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_child_new, null, false, component);
  }

  public static SlimmingAdapterRubbishChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterRubbishChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one; the layout
    // id selects which binding is built.
    return (SlimmingAdapterRubbishChildNewBinding)bind(component, view, R.layout.slimming_adapter_rubbish_child_new);
  }
}
