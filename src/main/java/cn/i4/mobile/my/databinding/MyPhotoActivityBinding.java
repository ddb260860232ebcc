/*
 * Exposes typed references to the views of R.layout.my_photo_activity and three bindable variables
 * for the photo screen: a ProxyClick handler, a MyPhotoViewModel and a MyPhotoAdapter. Every
 * static inflate or bind factory ends in ViewDataBinding. When the caller gives no component,
 * DataBindingUtil's default one is supplied, so the returned instance is always tied to that one
 * layout. View fields are fixed at construction. The variables are stored by setters left to
 * MyPhotoActivityBindingImpl and read back unchanged by the getters.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.activity.MyPhotoActivity;
import cn.i4.mobile.my.ui.adapter.MyPhotoAdapter;
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel;

public abstract class MyPhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDeleteAll;

  @NonNull
  public final ConstraintLayout myPhotoActivityCl;

  @NonNull
  public final View myPhotoInclude;

  @NonNull
  public final RecyclerView myPhotoRv;

  @NonNull
  public final TextView mySelectAll;

  @NonNull
  public final View myView;

  /**
   * The m-prefixed variables are written only by the subclass setters, and the getters below
   * return whatever was last stored, including null.
   */
  @Bindable
  protected MyPhotoActivity.ProxyClick mClick;

  @Bindable
  protected MyPhotoViewModel mViewModel;

  @Bindable
  protected MyPhotoAdapter mAdapter;

  /**
   * Views arrive already resolved from the layout. _localFieldCount is the number of observable
   * slots the subclass watches, which is 1 in MyPhotoActivityBindingImpl.
   */
  protected MyPhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myDeleteAll, ConstraintLayout myPhotoActivityCl, View myPhotoInclude,
      RecyclerView myPhotoRv, TextView mySelectAll, View myView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDeleteAll = myDeleteAll;
    this.myPhotoActivityCl = myPhotoActivityCl;
    this.myPhotoInclude = myPhotoInclude;
    this.myPhotoRv = myPhotoRv;
    this.mySelectAll = mySelectAll;
    this.myView = myView;
  }

  public abstract void setClick(@Nullable MyPhotoActivity.ProxyClick click);

  public abstract void setViewModel(@Nullable MyPhotoViewModel viewModel);

  public abstract void setAdapter(@Nullable MyPhotoAdapter adapter);

  @Nullable
  public MyPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MyPhotoAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MyPhotoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, with attachToRoot false the parent only lends layout parameters,
    // and with true the inflated root is added to it.
    return ViewDataBinding.<MyPhotoActivityBinding>inflateInternal(inflater, R.layout.my_photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<MyPhotoActivityBinding>inflateInternal(inflater, R.layout.my_photo_activity, null, false, component);
  }

  public static MyPhotoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a my_photo_activity layout, since the
    // layout id given decides which binding class is created.
    return (MyPhotoActivityBinding)bind(component, view, R.layout.my_photo_activity);
  }
}
