/*
 * Declares the handles and bindable variables for the ringtone topic download screen, and the
 * static ways to obtain them. The inflate overloads build activity_ringtone_topic_download,
 * optionally under a parent, and bind attaches to a view already inflated from that layout. Either
 * way callers get a concrete subclass. Callers then supply a selection adapter, a download view
 * model and a ProxyClick. Those setters are abstract so each can flag its own rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityRingtoneTopicDownloadBinding extends ViewDataBinding {
  /**
   * Binding of the included download header layout. It is exposed so the header's own variables
   * and views can be used directly.
   */
  @NonNull
  public final RingIncludeTopicDownloadHeadBinding includeRingtoneContact;

  @NonNull
  public final RecyclerView ringtoneContactRv;

  /**
   * Handle to the ringtone_contact_set view. No variable of this binding touches it.
   */
  @NonNull
  public final AppCompatTextView ringtoneContactSet;

  @NonNull
  public final ConstraintLayout ringtoneDownloadAll;

  /**
   * The adapter given to the contact list. getSelectedAdapter returns only the last value passed
   * to setSelectedAdapter.
   */
  @Bindable
  protected BaseQuickAdapter mSelectedAdapter;

  @Bindable
  protected RingTopicDownloadViewModel mData;

  /**
   * The click handler that is read when the download-all container is pressed. It is also
   * forwarded to the header include.
   */
  @Bindable
  protected RingtoneTopicDownloadActivity.ProxyClick mProxyClick;

  /**
   * The view arguments arrive in the order in which the subclass casts them from its mapped slot
   * array.
   */
  protected ActivityRingtoneTopicDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RingIncludeTopicDownloadHeadBinding includeRingtoneContact,
      RecyclerView ringtoneContactRv, AppCompatTextView ringtoneContactSet,
      ConstraintLayout ringtoneDownloadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRingtoneContact = includeRingtoneContact;
    this.ringtoneContactRv = ringtoneContactRv;
    this.ringtoneContactSet = ringtoneContactSet;
    this.ringtoneDownloadAll = ringtoneDownloadAll;
  }

  @Nullable
  public BaseQuickAdapter getSelectedAdapter() {
    return mSelectedAdapter;
  }

  public abstract void setSelectedAdapter(@Nullable BaseQuickAdapter selectedAdapter);

  @Nullable
  public RingTopicDownloadViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable RingTopicDownloadViewModel data);

  @Nullable
  public RingtoneTopicDownloadActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setProxyClick(@Nullable RingtoneTopicDownloadActivity.ProxyClick proxyClick);

  @NonNull
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicDownloadBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic_download, null, false, component);
  }

  @NonNull
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. With a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicDownloadBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingtoneTopicDownloadBinding bind(@NonNull View view) {
    // The layout id passed along lets the lookup pick the binding that belongs to
    // activity_ringtone_topic_download before the result is cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneTopicDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRingtoneTopicDownloadBinding)bind(component, view, R.layout.activity_ringtone_topic_download);
  }
}
