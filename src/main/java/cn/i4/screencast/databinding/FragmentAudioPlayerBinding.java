/*
 * Declares the typed view holder for the audio player screen: the toolbar include, a second
 * include of type IncludeNullPagerBinding, the RecyclerView and two bindable variables, the player
 * view model and a ListAdapter. Every inflate and bind factory targets the fragment_audio_player
 * layout. The setters are abstract so the subclass can flag its dirty bits and rebind, while the
 * getters return the stored fields.
 */
package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.IncludeNullPagerBinding;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.screencast.R;
import cn.i4.screencast.state.AudioPlayerViewModel;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final IncludeNullPagerBinding includeNull;

  @NonNull
  public final RecyclerView rvDoc;

  @Bindable
  protected AudioPlayerViewModel mPlayerData;

  @Bindable
  protected ListAdapter mPlayerAdapter;

  protected FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarStatusBinding include, IncludeNullPagerBinding includeNull, RecyclerView rvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Both includes are registered as contained bindings, so their rebinding runs through this
    // binding.
    setContainedBinding(this.include);
    this.includeNull = includeNull;
    setContainedBinding(this.includeNull);
    this.rvDoc = rvDoc;
  }

  public abstract void setPlayerData(@Nullable AudioPlayerViewModel playerData);

  @Nullable
  public AudioPlayerViewModel getPlayerData() {
    return mPlayerData;
  }

  /**
   * Takes the RecyclerView ListAdapter type, so any adapter passed here must extend it.
   */
  public abstract void setPlayerAdapter(@Nullable ListAdapter playerAdapter);

  @Nullable
  public ListAdapter getPlayerAdapter() {
    return mPlayerAdapter;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, null, false, component);
  }

  public static FragmentAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_audio_player.
    return (FragmentAudioPlayerBinding)bind(component, view, R.layout.fragment_audio_player);
  }
}
