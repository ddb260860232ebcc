package cn.i4.mobile.commonsdk.databinding;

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

import cn.i4.mobile.commonsdk.R;

/**
 * Binding for public_include_binding_title, the title bar screens include: a status-bar spacer,
 * a back button, the title and an optional text button at the end. Written by the virtualapp part
 * (the screens that include it could not be built without it).
 */
public abstract class PublicIncludeBindingTitleBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatImageView publicTitleBack;

  @NonNull
  public final AppCompatTextView publicTitleEnd;

  @NonNull
  public final AppCompatTextView publicTitleText;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mEndText;

  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mEndClick;

  protected PublicIncludeBindingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, AppCompatImageView publicTitleBack,
      AppCompatTextView publicTitleEnd, AppCompatTextView publicTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.publicTitleBack = publicTitleBack;
    this.publicTitleEnd = publicTitleEnd;
    this.publicTitleText = publicTitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setEndText(@Nullable String endText);

  @Nullable
  public String getEndText() {
    return mEndText;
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

  @NonNull
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<PublicIncludeBindingTitleBinding>inflateInternal(inflater, R.layout.public_include_binding_title, null, false, component);
  }

  public static PublicIncludeBindingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicIncludeBindingTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PublicIncludeBindingTitleBinding)bind(component, view, R.layout.public_include_binding_title);
  }
}
