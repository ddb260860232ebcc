/*
 * Declares the views and bindable variables of the my_feedback_activity layout, plus the static
 * ways to create or attach its binding. A concrete subclass passes each view to the constructor,
 * which stores it in a public final field. The setters for the adapter, view model and click
 * handler are abstract, so storing a value and requesting a rebind is the subclass's job. The
 * getters return the protected fields those setters fill. The inflate overloads build the layout,
 * while bind wraps a view that already holds it.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity;
import cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter;
import cn.i4.mobile.my.viewmodel.MyFeedbackViewModel;

public abstract class MyFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView myAppcompattextview4;

  @NonNull
  public final ConstraintLayout myConstraintlayout;

  @NonNull
  public final RecyclerView myFeedbackSelectImageRv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View myInclude;

  @NonNull
  public final AppCompatEditText myInputEdt;

  @NonNull
  public final AppCompatTextView myInputNumber;

  @NonNull
  public final AppCompatEditText myInputPhone;

  @NonNull
  public final AppCompatTextView myTextview;

  @NonNull
  public final AppCompatTextView myTextview2;

  @NonNull
  public final AppCompatTextView myTextview3;

  @NonNull
  public final AppCompatTextView myTextview4;

  @NonNull
  public final AppCompatTextView myTextview5;

  @NonNull
  public final AppCompatTextView myTextview6;

  /**
   * These three fields start null and change only through the abstract setters. getAdapter,
   * getViewModel and getClick return whatever was last set, or null.
   */
  @Bindable
  protected MyFeedbackSelectImageAdapter mAdapter;

  @Bindable
  protected MyFeedbackViewModel mViewModel;

  @Bindable
  protected MyFeedbackActivity.ProxyClick mClick;

  protected MyFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView myAppcompattextview4, ConstraintLayout myConstraintlayout,
      RecyclerView myFeedbackSelectImageRv, View myInclude, AppCompatEditText myInputEdt,
      AppCompatTextView myInputNumber, AppCompatEditText myInputPhone, AppCompatTextView myTextview,
      AppCompatTextView myTextview2, AppCompatTextView myTextview3, AppCompatTextView myTextview4,
      AppCompatTextView myTextview5, AppCompatTextView myTextview6) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompattextview4 = myAppcompattextview4;
    this.myConstraintlayout = myConstraintlayout;
    this.myFeedbackSelectImageRv = myFeedbackSelectImageRv;
    this.myInclude = myInclude;
    this.myInputEdt = myInputEdt;
    this.myInputNumber = myInputNumber;
    this.myInputPhone = myInputPhone;
    this.myTextview = myTextview;
    this.myTextview2 = myTextview2;
    this.myTextview3 = myTextview3;
    this.myTextview4 = myTextview4;
    this.myTextview5 = myTextview5;
    this.myTextview6 = myTextview6;
  }

  public abstract void setAdapter(@Nullable MyFeedbackSelectImageAdapter adapter);

  @Nullable
  public MyFeedbackSelectImageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MyFeedbackViewModel viewModel);

  @Nullable
  public MyFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable MyFeedbackActivity.ProxyClick click);

  @Nullable
  public MyFeedbackActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overloads let a caller pass a
    // specific one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a given root is used only to build layout params for the inflated
    // view, which is not added to it.
    return ViewDataBinding.<MyFeedbackActivityBinding>inflateInternal(inflater, R.layout.my_feedback_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout_ attributes on the layout's root element get no layout params
    // until the view is added somewhere.
    return ViewDataBinding.<MyFeedbackActivityBinding>inflateInternal(inflater, R.layout.my_feedback_activity, null, false, bindingComponent);
  }

  @NonNull
  public static MyFeedbackActivityBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedbackActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding class to map the view with; the result is then
    // cast to this type.
    return (MyFeedbackActivityBinding)bind(bindingComponent, view, R.layout.my_feedback_activity);
  }
}
