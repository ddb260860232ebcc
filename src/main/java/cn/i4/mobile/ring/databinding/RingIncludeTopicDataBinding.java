/*
 * Declares the views and bindable variables for the ringtone topic screen: a refresh layout, a
 * list of hottest entries, the container, and error and loading views. It also provides the static
 * inflate and bind entry points for that layout. The setters are abstract, so a concrete subclass
 * must store each variable and update the views. The getters only return the last stored value.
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
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are only obtained through inflate or bind, which resolve to the concrete subclass for
 * this layout.
 */
public abstract class RingIncludeTopicDataBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ringRefreshTopic;

  @NonNull
  public final RecyclerView ringRvHottest;

  @NonNull
  public final ConstraintLayout ringtoneTopicCl;

  /**
   * The error and loading views are typed as plain View, so callers can change only generic
   * properties such as visibility without a cast.
   */
  @NonNull
  public final View ringtoneTopicError;

  @NonNull
  public final View ringtoneTopicLoading;

  /**
   * Each bindable field is written by the subclass setter and read back unchanged by the matching
   * getter.
   */
  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected RingTopicViewModel mData;

  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  /**
   * Views are passed in already found and cast, and are stored in final fields for the binding's
   * lifetime.
   */
  protected RingIncludeTopicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ringRefreshTopic, RecyclerView ringRvHottest,
      ConstraintLayout ringtoneTopicCl, View ringtoneTopicError, View ringtoneTopicLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRefreshTopic = ringRefreshTopic;
    this.ringRvHottest = ringRvHottest;
    this.ringtoneTopicCl = ringtoneTopicCl;
    this.ringtoneTopicError = ringtoneTopicError;
    this.ringtoneTopicLoading = ringtoneTopicLoading;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setData(@Nullable RingTopicViewModel data);

  @Nullable
  public RingTopicViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use this one layout resource, so the fields always match its views.
    return ViewDataBinding.<RingIncludeTopicDataBinding>inflateInternal(inflater, R.layout.ring_include_topic_data, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTopicDataBinding>inflateInternal(inflater, R.layout.ring_include_topic_data, null, false, component);
  }

  public static RingIncludeTopicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (RingIncludeTopicDataBinding)bind(component, view, R.layout.ring_include_topic_data);
  }
}
