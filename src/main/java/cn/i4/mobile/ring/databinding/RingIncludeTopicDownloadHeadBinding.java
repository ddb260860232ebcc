/*
 * Declares the binding for the ring_include_topic_download_head layout. It holds the five views
 * the subclass finds in the inflated layout and the two bindable variables. Its static inflate and
 * bind methods create or attach an instance through ViewDataBinding, using the default binding
 * component unless one is passed. Variables change through the abstract setters, whose
 * implementation marks bindings dirty and schedules a rebind.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity;

public abstract class RingIncludeTopicDownloadHeadBinding extends ViewDataBinding {
    @NonNull
  public final View publicBarView;
  @NonNull
  public final ConstraintLayout ringtoneContactHeadCl;
  @NonNull
  public final AppCompatTextView ringtoneContactHeadTitle1;
  @NonNull
  public final AppCompatTextView ringtoneContactHeadTitle2;
  @NonNull
  public final AppCompatTextView ringtoneContactHeadTitle3;
  /**
   * getData returns this field as last stored; assigning it directly skips the dirty flag that
   * setData sets in the implementation, so no view would update.
   */
  @Bindable
  protected cn.i4.mobile.ring.state.RingTopicDownloadViewModel mData;
  /**
   * Read at click time by the implementation's click handler rather than during binding.
   */
  @Bindable
  protected cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick mProxyClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 3.
   */
  protected RingIncludeTopicDownloadHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, ConstraintLayout ringtoneContactHeadCl,
      AppCompatTextView ringtoneContactHeadTitle1, AppCompatTextView ringtoneContactHeadTitle2,
      AppCompatTextView ringtoneContactHeadTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringtoneContactHeadCl = ringtoneContactHeadCl;
    this.ringtoneContactHeadTitle1 = ringtoneContactHeadTitle1;
    this.ringtoneContactHeadTitle2 = ringtoneContactHeadTitle2;
    this.ringtoneContactHeadTitle3 = ringtoneContactHeadTitle3;
  }

  public abstract void setData(@Nullable RingTopicDownloadViewModel data);

  @Nullable
  public RingTopicDownloadViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(@Nullable RingtoneTopicDownloadActivity.ProxyClick proxyClick);

  @Nullable
  public RingtoneTopicDownloadActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as a plain Object and returns the binding that inflateInternal creates
    // for the download-head layout id.
    return ViewDataBinding.<RingIncludeTopicDownloadHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_download_head, root, attachToRoot, component);
  }
  @NonNull
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RingIncludeTopicDownloadHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_download_head, null, false, component);
  }

  public static RingIncludeTopicDownloadHeadBinding bind(@NonNull View view) {
    // The view must be the root of an inflated download-head layout, because bind looks it up by
    // that layout id before the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RingIncludeTopicDownloadHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RingIncludeTopicDownloadHeadBinding)bind(component, view, R.layout.ring_include_topic_download_head);
  }
}
