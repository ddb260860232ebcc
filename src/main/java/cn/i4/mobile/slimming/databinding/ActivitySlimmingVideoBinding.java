/*
 * Declares the typed binding for the activity_slimming_video layout. Public final fields expose
 * the clear button, the video container, the list and the included title binding. Three bindable
 * variables (adapter, view model and click proxy) are stored here. The Impl subclass implements
 * the abstract setters, which mark each variable dirty and schedule a rebind. The static inflate
 * and bind factories either inflate the layout or attach to a view that is already inflated, and
 * each one hands the layout id to the data binding library, which picks the concrete binding
 * class.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.ui.adapter.WifimVideoNodeAdapter;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingVideoActivity;
import cn.i4.mobile.slimming.vm.VideoDataViewModel;

public abstract class ActivitySlimmingVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final LinearLayoutCompat llVideo;

  @NonNull
  public final RecyclerView slimmingVideoRv;

  /**
   * Only the subclass setters assign these bindable variables. The getters below return whatever
   * was last set, which is null until a setter runs.
   */
  @Bindable
  protected WifimVideoNodeAdapter mVideoAdapter;

  @Bindable
  protected VideoDataViewModel mVideoData;

  @Bindable
  protected SlimmingVideoActivity.SlimmingVideoProxyClick mProxyClick;

  /**
   * The subclass resolves the views from its mapped bindings array before calling this
   * constructor. _localFieldCount sizes the base class table of observer registrations.
   */
  protected ActivitySlimmingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, LinearLayoutCompat llVideo, RecyclerView slimmingVideoRv,
      PublicIncludeBindingTitleBinding slimmingVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.llVideo = llVideo;
    this.slimmingVideoRv = slimmingVideoRv;
    this.slimmingVideoTitle = slimmingVideoTitle;
  }

  /**
   * This holds the binding of the included title layout, not a plain view, so it carries its own
   * variables and its own pending bindings.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding slimmingVideoTitle;

  public abstract void setVideoAdapter(@Nullable WifimVideoNodeAdapter videoAdapter);

  public abstract void setVideoData(@Nullable VideoDataViewModel videoData);

  public abstract void setProxyClick(@Nullable SlimmingVideoActivity.SlimmingVideoProxyClick proxyClick);

  public WifimVideoNodeAdapter getVideoAdapter() {
    return mVideoAdapter;
  }

  public VideoDataViewModel getVideoData() {
    return mVideoData;
  }

  public SlimmingVideoActivity.SlimmingVideoProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the app-wide default component. When attachToRoot is false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySlimmingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingVideoBinding>inflateInternal(inflater, R.layout.activity_slimming_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<ActivitySlimmingVideoBinding>inflateInternal(inflater, R.layout.activity_slimming_video, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_slimming_video, using the default
   * component.
   */
  public static ActivitySlimmingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the library
    // returns this layout's binding type.
    return (ActivitySlimmingVideoBinding)bind(component, view, R.layout.activity_slimming_video);
  }
}
