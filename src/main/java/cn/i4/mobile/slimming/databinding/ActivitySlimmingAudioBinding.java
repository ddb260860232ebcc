/*
 * Declares the binding for the audio screen. It holds the button, container, title include and
 * list view from the layout, plus three bindable variables: a view model, a list adapter and a
 * click proxy. The getters return the stored fields, while the setters are abstract, so a concrete
 * subclass decides how a new value triggers a rebind. The static inflate and bind methods create
 * instances for R.layout.activity_slimming_audio, using the default binding component unless one
 * is passed.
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
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingAudioActivity;
import cn.i4.mobile.slimming.vm.AudioDataViewModel;

public abstract class ActivitySlimmingAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAudio;

  @NonNull
  public final LinearLayoutCompat llAudio;

  @NonNull
  public final PublicIncludeBindingTitleBinding slimmingAudioInclude;

  @NonNull
  public final RecyclerView slimmingAudioRv;

  @Bindable
  protected AudioDataViewModel mAudioData;

  @Bindable
  protected ListAdapter mAudioAdapter;

  @Bindable
  protected SlimmingAudioActivity.SlimmingAudioProxyClick mProxyClick;

  /**
   * Stores the views the subclass resolved from the layout. _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected ActivitySlimmingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAudio, LinearLayoutCompat llAudio,
      PublicIncludeBindingTitleBinding slimmingAudioInclude, RecyclerView slimmingAudioRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.llAudio = llAudio;
    this.slimmingAudioInclude = slimmingAudioInclude;
    this.slimmingAudioRv = slimmingAudioRv;
  }

  /**
   * A concrete subclass decides how storing a model triggers a rebind. getAudioData returns
   * whatever was last stored in mAudioData, which may be null.
   */
  public abstract void setAudioData(@Nullable AudioDataViewModel audioData);

  @Nullable
  public AudioDataViewModel getAudioData() {
    return mAudioData;
  }

  public abstract void setAudioAdapter(@Nullable ListAdapter audioAdapter);

  @Nullable
  public ListAdapter getAudioAdapter() {
    return mAudioAdapter;
  }

  public abstract void setProxyClick(@Nullable SlimmingAudioActivity.SlimmingAudioProxyClick proxyClick);

  @Nullable
  public SlimmingAudioActivity.SlimmingAudioProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivitySlimmingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingAudioBinding>inflateInternal(inflater, R.layout.activity_slimming_audio, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySlimmingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingAudioBinding>inflateInternal(inflater, R.layout.activity_slimming_audio, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivitySlimmingAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySlimmingAudioBinding)bind(component, view, R.layout.activity_slimming_audio);
  }
}
