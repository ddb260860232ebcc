/*
 * Declares the views and the AudioDataShow variable of the adapter_cast_audio_player layout, and
 * provides static ways to get a binding for it. Each inflate overload ends in inflateInternal with
 * that layout id. The concrete subclass implements setAudioShow and performs the view updates.
 */
package cn.i4.screencast.databinding;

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

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.basics.ui.view.PlayPauseView;
import cn.i4.screencast.R;

public abstract class AdapterCastAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final PlayPauseView playPause;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last value passed to setAudioShow; getAudioShow returns it, or null before any value
   * is set.
   */
  @Bindable
  protected AudioDataShow mAudioShow;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are kept as public final fields that callers use directly.
   */
  protected AdapterCastAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, PlayPauseView playPause, AppCompatTextView tvArtist,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.playPause = playPause;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  public abstract void setAudioShow(@Nullable AudioDataShow audioShow);

  @Nullable
  public AudioDataShow getAudioShow() {
    return mAudioShow;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static AdapterCastAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCastAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cast_audio_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static AdapterCastAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCastAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cast_audio_player, null, false, component);
  }

  public static AdapterCastAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCastAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCastAudioPlayerBinding)bind(component, view, R.layout.adapter_cast_audio_player);
  }
}
