/*
 * Declares the views of the my_fragment_home layout and one bindable MyViewModel, plus the static
 * factories that create or attach the binding. The subclass passes every view to the constructor,
 * which stores each one in a public final field, so callers reach views such as the ShadowLayout
 * containers and their text views directly. setMViewModel is abstract: the subclass stores the
 * model and schedules a rebind. getMViewModel returns the last value set, or null. The inflate
 * overloads build the view tree from the layout, while bind wraps a view that already contains it.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyViewModel;

import com.lihang.ShadowLayout;

public abstract class MyFragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference taken from it stays
   * valid for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView myAppNewVersion;

  @NonNull
  public final AppCompatImageView myAppcompatimageview;

  @NonNull
  public final AppCompatImageView myAppcompatimageview10;

  @NonNull
  public final AppCompatImageView myAppcompatimageview11;

  @NonNull
  public final AppCompatImageView myAppcompatimageview2;

  @NonNull
  public final AppCompatImageView myAppcompatimageview3;

  @NonNull
  public final AppCompatImageView myAppcompatimageview4;

  @NonNull
  public final AppCompatImageView myAppcompatimageview5;

  @NonNull
  public final AppCompatImageView myAppcompatimageview6;

  @NonNull
  public final AppCompatImageView myAppcompatimageview7;

  @NonNull
  public final AppCompatImageView myAppcompatimageview8;

  @NonNull
  public final AppCompatTextView myAppcompattextview;

  @NonNull
  public final AppCompatTextView myAppcompattextview11;

  @NonNull
  public final AppCompatTextView myAppcompattextview2;

  @NonNull
  public final AppCompatTextView myAppcompattextview3;

  @NonNull
  public final AppCompatTextView myAppcompattextview5;

  @NonNull
  public final AppCompatTextView myAppcompattextview7;

  @NonNull
  public final AppCompatTextView myAppcompattextview9;

  /**
   * These two are plain ImageView rather than AppCompatImageView, so code that touches them must
   * not rely on AppCompat-only methods.
   */
  @NonNull
  public final ImageView myImageview;

  @NonNull
  public final ImageView myImageview2;

  @NonNull
  public final ShadowLayout myPhotoSl;

  @NonNull
  public final AppCompatTextView myPhotoSlTv;

  @NonNull
  public final ShadowLayout myRingSl;

  @NonNull
  public final AppCompatTextView myRingSlTv;

  @NonNull
  public final ShadowLayout mySlAboutUs;

  @NonNull
  public final ShadowLayout mySlProblem;

  @NonNull
  public final ShadowLayout mySlSetting;

  @NonNull
  public final ShadowLayout mySlShare;

  @NonNull
  public final ShadowLayout mySlUpdata;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Starts null and changes only when the subclass's setMViewModel runs.
   */
  @Bindable
  protected MyViewModel mMViewModel;

  /**
   * Arguments are matched to fields by position only. Most share one of a few types, so passing
   * two of them in swapped order would still compile but bind the wrong views.
   */
  protected MyFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView myAppNewVersion, AppCompatImageView myAppcompatimageview,
      AppCompatImageView myAppcompatimageview10, AppCompatImageView myAppcompatimageview11,
      AppCompatImageView myAppcompatimageview2, AppCompatImageView myAppcompatimageview3,
      AppCompatImageView myAppcompatimageview4, AppCompatImageView myAppcompatimageview5,
      AppCompatImageView myAppcompatimageview6, AppCompatImageView myAppcompatimageview7,
      AppCompatImageView myAppcompatimageview8, AppCompatTextView myAppcompattextview,
      AppCompatTextView myAppcompattextview11, AppCompatTextView myAppcompattextview2,
      AppCompatTextView myAppcompattextview3, AppCompatTextView myAppcompattextview5,
      AppCompatTextView myAppcompattextview7, AppCompatTextView myAppcompattextview9,
      ImageView myImageview, ImageView myImageview2, ShadowLayout myPhotoSl,
      AppCompatTextView myPhotoSlTv, ShadowLayout myRingSl, AppCompatTextView myRingSlTv,
      ShadowLayout mySlAboutUs, ShadowLayout mySlProblem, ShadowLayout mySlSetting,
      ShadowLayout mySlShare, ShadowLayout mySlUpdata, AppCompatTextView tvText) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppNewVersion = myAppNewVersion;
    this.myAppcompatimageview = myAppcompatimageview;
    this.myAppcompatimageview10 = myAppcompatimageview10;
    this.myAppcompatimageview11 = myAppcompatimageview11;
    this.myAppcompatimageview2 = myAppcompatimageview2;
    this.myAppcompatimageview3 = myAppcompatimageview3;
    this.myAppcompatimageview4 = myAppcompatimageview4;
    this.myAppcompatimageview5 = myAppcompatimageview5;
    this.myAppcompatimageview6 = myAppcompatimageview6;
    this.myAppcompatimageview7 = myAppcompatimageview7;
    this.myAppcompatimageview8 = myAppcompatimageview8;
    this.myAppcompattextview = myAppcompattextview;
    this.myAppcompattextview11 = myAppcompattextview11;
    this.myAppcompattextview2 = myAppcompattextview2;
    this.myAppcompattextview3 = myAppcompattextview3;
    this.myAppcompattextview5 = myAppcompattextview5;
    this.myAppcompattextview7 = myAppcompattextview7;
    this.myAppcompattextview9 = myAppcompattextview9;
    this.myImageview = myImageview;
    this.myImageview2 = myImageview2;
    this.myPhotoSl = myPhotoSl;
    this.myPhotoSlTv = myPhotoSlTv;
    this.myRingSl = myRingSl;
    this.myRingSlTv = myRingSlTv;
    this.mySlAboutUs = mySlAboutUs;
    this.mySlProblem = mySlProblem;
    this.mySlSetting = mySlSetting;
    this.mySlShare = mySlShare;
    this.mySlUpdata = mySlUpdata;
    this.tvText = tvText;
  }

  public abstract void setMViewModel(@Nullable MyViewModel MViewModel);

  @Nullable
  public MyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overloads let a caller pass a
    // specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a given root only supplies layout params for the inflated view,
    // which is not added to it.
    return ViewDataBinding.<MyFragmentHomeBinding>inflateInternal(inflater, R.layout.my_fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root element's layout_ attributes get no layout params until the
    // view is placed in a container.
    return ViewDataBinding.<MyFragmentHomeBinding>inflateInternal(inflater, R.layout.my_fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static MyFragmentHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding class maps the view; the returned binding is
    // cast to this type.
    return (MyFragmentHomeBinding)bind(bindingComponent, view, R.layout.my_fragment_home);
  }
}
