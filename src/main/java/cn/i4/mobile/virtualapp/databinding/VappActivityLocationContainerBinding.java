/*
 * Declares the typed binding for the location-container screen layout. It holds final references
 * to the root ConstraintLayout, the record RecyclerView and the nested title binding, plus three
 * bindable variables whose setters a subclass implements. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.vapp_activity_location_container. The bind
 * overloads wrap a view that was already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.virtualapp.databinding;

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

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppRecordViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppLocationContainerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class VappActivityLocationContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final RecyclerView vAppRecordRv;

  @NonNull
  public final PublicIncludeBindingTitleBinding vappIncludeRecordTitle;

  /**
   * Adapter for the record list. The getter returns whatever value was stored last, and it is null
   * until a value is set.
   */
  @Bindable
  protected BaseQuickAdapter mRecordAdapter;

  /**
   * View model that supplies the list and the collect state. Like the other bindable fields, it is
   * null until its setter runs.
   */
  @Bindable
  protected VAppRecordViewModel mLocationData;

  @Bindable
  protected VAppLocationContainerActivity.VAppRecordProxyClick mProxyClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three view arguments are stored once in
   * final fields, so the references stay fixed for the life of the binding.
   */
  protected VappActivityLocationContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityMain, RecyclerView vAppRecordRv,
      PublicIncludeBindingTitleBinding vappIncludeRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.vAppRecordRv = vAppRecordRv;
    this.vappIncludeRecordTitle = vappIncludeRecordTitle;
  }

  public abstract void setRecordAdapter(@Nullable BaseQuickAdapter recordAdapter);

  @Nullable
  public BaseQuickAdapter getRecordAdapter() {
    return mRecordAdapter;
  }

  public abstract void setLocationData(@Nullable VAppRecordViewModel locationData);

  @Nullable
  public VAppRecordViewModel getLocationData() {
    return mLocationData;
  }

  public abstract void setProxyClick(@Nullable VAppLocationContainerActivity.VAppRecordProxyClick proxyClick);

  @Nullable
  public VAppLocationContainerActivity.VAppRecordProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true. Passing false with a parent
   * still lets that parent supply layout params.
   */
  @NonNull
  public static VappActivityLocationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityLocationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappActivityLocationContainerBinding>inflateInternal(inflater, R.layout.vapp_activity_location_container, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityLocationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityLocationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach=false mean the returned root view belongs to no hierarchy, so the
    // caller must place it, for example through setContentView.
    return ViewDataBinding.<VappActivityLocationContainerBinding>inflateInternal(inflater, R.layout.vapp_activity_location_container, null, false, component);
  }

  public static VappActivityLocationContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityLocationContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the cast
    // relies on that id matching.
    return (VappActivityLocationContainerBinding)bind(component, view, R.layout.vapp_activity_location_container);
  }
}
