/*
 * Declares the view fields and bindable variables for the ringtone template tab. These are a
 * refresh layout, a list, a scroll-to-top button, error and loading views, and the root container.
 * It also provides the static entry points that inflate or bind that layout. The setters are
 * abstract, so a concrete subclass must store each variable and schedule the view updates. The
 * getters only return the last stored value.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.paging.RingtoneBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Holds no binding logic itself; every instance comes from the concrete subclass through inflate
 * or bind.
 */
public abstract class RingIncludeTabTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ringRefreshTemplate;

  @NonNull
  public final RecyclerView ringRvTemplate;

  @NonNull
  public final FloatingActionButton ringTopTemplate;

  @NonNull
  public final View ringtonePageError;

  @NonNull
  public final View ringtonePageLoading;

  @NonNull
  public final ConstraintLayout ringtoneTemplateCl;

  /**
   * A raw List, so the element type is not checked when the data is set.
   */
  @Bindable
  protected List mTemplateData;

  @Bindable
  protected RingtoneBinding.ProxyClick mTemplateClick;

  @Bindable
  protected BaseQuickAdapter mTemplateAdapter;

  /**
   * Views arrive already located and cast by the subclass, and are kept in final fields.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected RingIncludeTabTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ringRefreshTemplate, RecyclerView ringRvTemplate,
      FloatingActionButton ringTopTemplate, View ringtonePageError, View ringtonePageLoading,
      ConstraintLayout ringtoneTemplateCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRefreshTemplate = ringRefreshTemplate;
    this.ringRvTemplate = ringRvTemplate;
    this.ringTopTemplate = ringTopTemplate;
    this.ringtonePageError = ringtonePageError;
    this.ringtonePageLoading = ringtonePageLoading;
    this.ringtoneTemplateCl = ringtoneTemplateCl;
  }

  public abstract void setTemplateData(@Nullable List templateData);

  @Nullable
  public List getTemplateData() {
    return mTemplateData;
  }

  public abstract void setTemplateClick(@Nullable RingtoneBinding.ProxyClick templateClick);

  @Nullable
  public RingtoneBinding.ProxyClick getTemplateClick() {
    return mTemplateClick;
  }

  public abstract void setTemplateAdapter(@Nullable BaseQuickAdapter templateAdapter);

  @Nullable
  public BaseQuickAdapter getTemplateAdapter() {
    return mTemplateAdapter;
  }

  @NonNull
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this overload and the deprecated one below yield
    // the same result when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path goes through this layout resource. The result is typed as this class, so
    // callers reach the views without lookups.
    return ViewDataBinding.<RingIncludeTabTemplateBinding>inflateInternal(inflater, R.layout.ring_include_tab_template, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTabTemplateBinding>inflateInternal(inflater, R.layout.ring_include_tab_template, null, false, component);
  }

  public static RingIncludeTabTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTabTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast assumes that.
    return (RingIncludeTabTemplateBinding)bind(component, view, R.layout.ring_include_tab_template);
  }
}
