/*
 * Binding for my_audio_item, one row of the my-ringtones list: cover, name, artist, duration, the
 * playing animation and the menu icon. It holds the row's AudioEntity, its position and the
 * MyRingViewModel; the concrete binding implements the setters.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyRingViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Declares the row's five views that have ids and its three bindable variables. The setters are
 * abstract, so a concrete binding decides how each value reaches the views. Each getter just
 * returns its protected field.
 */
public abstract class MyAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView myAppcompatimageview13;

  @NonNull
  public final AppCompatTextView myAppcompattextview13;

  @NonNull
  public final AppCompatTextView myAppcompattextview14;

  @NonNull
  public final LottieAnimationView myAudioItemLottie;

  @NonNull
  public final AppCompatImageView myRingMenu;

  /**
   * Boxed, so it can stay null until a value is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The row's audio record; null until set.
   */
  @Bindable
  protected AudioEntity mItemData;

  /**
   * The ring view model given to the row; null until set.
   */
  @Bindable
  protected MyRingViewModel mMViewModel;

  /**
   * The views arrive already located, in the order the concrete binding passes them. They are
   * final for the binding's life.
   */
  protected MyAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView myAppcompatimageview13, AppCompatTextView myAppcompattextview13,
      AppCompatTextView myAppcompattextview14, LottieAnimationView myAudioItemLottie,
      AppCompatImageView myRingMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompatimageview13 = myAppcompatimageview13;
    this.myAppcompattextview13 = myAppcompattextview13;
    this.myAppcompattextview14 = myAppcompattextview14;
    this.myAudioItemLottie = myAudioItemLottie;
    this.myRingMenu = myRingMenu;
  }

  /**
   * Abstract: this class never writes mPosition itself.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Abstract as well; mItemData is written only by a subclass.
   */
  public abstract void setItemData(@Nullable AudioEntity itemData);

  @Nullable
  public AudioEntity getItemData() {
    return mItemData;
  }

  public abstract void setMViewModel(@Nullable MyRingViewModel mViewModel);

  @Nullable
  public MyRingViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_audio_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MyAudioItemBinding>inflateInternal(inflater, R.layout.my_audio_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned view.
    return ViewDataBinding.<MyAudioItemBinding>inflateInternal(inflater, R.layout.my_audio_item, null, false, component);
  }

  public static MyAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated my_audio_item for the cast to hold.
    return (MyAudioItemBinding)bind(component, view, R.layout.my_audio_item);
  }
}
