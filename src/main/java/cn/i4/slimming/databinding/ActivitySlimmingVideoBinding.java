/*
 * Declares the binding base for the activity_slimming_video layout. It holds the layout's views,
 * the included status toolbar binding, and two bindable variables: a VideoDataViewModel and an
 * expandable-list adapter. Subclasses supply the setters that store these variables, and the
 * static inflate and bind factories build an instance from the layout resource.
 */
package cn.i4.slimming.databinding;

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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.adapter.SlimmingVideoExpandListAdapter;
import cn.i4.slimming.vm.VideoDataViewModel;

public abstract class ActivitySlimmingVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final LinearLayoutCompat llVideo;

  @NonNull
  public final RecyclerView rvAudio;

  /**
   * The completion view starts as a stub, and its content exists only after the proxy inflates it.
   */
  @NonNull
  public final ViewStubProxy vsComplete;

  /**
   * Set by subclass setters; the getters return whatever was stored last, including null.
   */
  @Bindable
  protected VideoDataViewModel mVideoData;

  @Bindable
  protected SlimmingVideoExpandListAdapter mAudioAdapter;

  protected ActivitySlimmingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, ToolbarStatusBinding include, LinearLayoutCompat llVideo,
      RecyclerView rvAudio, ViewStubProxy vsComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so this binding can track it.
    setContainedBinding(this.include);
    this.llVideo = llVideo;
    this.rvAudio = rvAudio;
    this.vsComplete = vsComplete;
  }

  public abstract void setVideoData(@Nullable VideoDataViewModel videoData);

  @Nullable
  public VideoDataViewModel getVideoData() {
    return mVideoData;
  }

  public abstract void setAudioAdapter(@Nullable SlimmingVideoExpandListAdapter audioAdapter);

  @Nullable
  public SlimmingVideoExpandListAdapter getAudioAdapter() {
    return mAudioAdapter;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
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
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivitySlimmingVideoBinding>inflateInternal(inflater, R.layout.activity_slimming_video, null, false, component);
  }

  @NonNull
  public static ActivitySlimmingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the matching binding for that
    // view.
    return (ActivitySlimmingVideoBinding)bind(component, view, R.layout.activity_slimming_video);
  }
}
