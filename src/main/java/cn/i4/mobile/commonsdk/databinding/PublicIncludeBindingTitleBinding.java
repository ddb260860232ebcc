/*
 * Declares the four views of the public_include_binding_title layout and four bindable values: the
 * title text, the end text, and the back and end click listeners. It also provides the static
 * methods that inflate the layout or bind an existing view into this type. The getters return the
 * stored fields as they are. The setters are abstract, so a subclass stores each value and pushes
 * it to the views. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take one.
 */
package cn.i4.mobile.commonsdk.databinding;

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

import cn.i4.mobile.commonsdk.R;

/**
 * Binding of public_include_binding_title, the title bar that screens include: a back button, a
 * title and an optional text button at the end.
 */
public abstract class PublicIncludeBindingTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView publicBarBack;

  @NonNull
  public final ConstraintLayout publicBarCl;

  @NonNull
  public final AppCompatTextView publicBarEnd;

  @NonNull
  public final AppCompatTextView publicBarTitle;

  /**
   * Written only by the subclass setter; it stays null until a title is set.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mEndClick;

  @Bindable
  protected String mEndText;

  /**
   * The subclass finds the views in the inflated layout and passes them in; _localFieldCount is
   * the number of observable fields it registers.
   */
  protected PublicIncludeBindingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView publicBarBack, ConstraintLayout publicBarCl,
      AppCompatTextView publicBarEnd, AppCompatTextView publicBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarBack = publicBarBack;
    this.publicBarCl = publicBarCl;
    this.publicBarEnd = publicBarEnd;
    this.publicBarTitle = publicBarTitle;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setEndClick(@Nullable View.OnClickListener endClick);

  @Nullable
  public View.OnClickListener getEndClick() {
    return mEndClick;
  }

  public abstract void setEndText(@Nullable String endText);

  @Nullable
  public String getEndText() {
    return mEndText;
  }

  @NonNull
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root supplies layout params and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicIncludeBindingTitleBinding>inflateInternal(inflater, R.layout.public_include_binding_title, root, attachToRoot, component);
  }

  @NonNull
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and takes no layout params from a parent.
    return ViewDataBinding.<PublicIncludeBindingTitleBinding>inflateInternal(inflater, R.layout.public_include_binding_title, null, false, component);
  }

  public static PublicIncludeBindingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicIncludeBindingTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (PublicIncludeBindingTitleBinding)bind(component, view, R.layout.public_include_binding_title);
  }
}
