/*
 * Declares the typed binding for one row of the ringtone contact list: it holds the seven views of
 * layout adapter_ringtone_contact_key and the ContactInfo shown in them. The static inflate
 * methods create the view tree and the binding together, and bind wraps a view tree that was
 * inflated earlier; both end in ViewDataBinding, which supplies the concrete subclass that fills
 * the fields. Callers then pass a ContactInfo to setDatas, and the subclass copies its values into
 * the views on the next rebind.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo;
import cn.i4.mobile.commonsdk.app.view.CircleImageView;

import com.lihang.ShadowLayout;

public abstract class AdapterRingtoneContactKeyBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout contactSlProblem;

  @NonNull
  public final ConstraintLayout ringtoneContactAdapterCl;

  @NonNull
  public final CircleImageView ringtoneContactHead;

  @NonNull
  public final AppCompatTextView ringtoneContactHeadText;

  @NonNull
  public final AppCompatTextView ringtoneContactName;

  @NonNull
  public final AppCompatRadioButton ringtoneContactRadio;

  @NonNull
  public final AppCompatTextView ringtoneContactRing;

  /**
   * Last ContactInfo given to setDatas, or null before the first call; getDatas returns this
   * reference as is, and every rebind reads from it.
   */
  @Bindable
  protected ContactInfo mDatas;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected AdapterRingtoneContactKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout contactSlProblem, ConstraintLayout ringtoneContactAdapterCl,
      CircleImageView ringtoneContactHead, AppCompatTextView ringtoneContactHeadText,
      AppCompatTextView ringtoneContactName, AppCompatRadioButton ringtoneContactRadio,
      AppCompatTextView ringtoneContactRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSlProblem = contactSlProblem;
    this.ringtoneContactAdapterCl = ringtoneContactAdapterCl;
    this.ringtoneContactHead = ringtoneContactHead;
    this.ringtoneContactHeadText = ringtoneContactHeadText;
    this.ringtoneContactName = ringtoneContactName;
    this.ringtoneContactRadio = ringtoneContactRadio;
    this.ringtoneContactRing = ringtoneContactRing;
  }

  public abstract void setDatas(@Nullable ContactInfo datas);

  @Nullable
  public ContactInfo getDatas() {
    return mDatas;
  }

  /**
   * Inflates the row layout with the default binding component; with attachToRoot false the root
   * only supplies layout parameters, and the caller must add the row itself.
   */
  @NonNull
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRingtoneContactKeyBinding>inflateInternal(inflater, R.layout.adapter_ringtone_contact_key, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRingtoneContactKeyBinding>inflateInternal(inflater, R.layout.adapter_ringtone_contact_key, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from adapter_ringtone_contact_key instead
   * of inflating a new one.
   */
  public static AdapterRingtoneContactKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRingtoneContactKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterRingtoneContactKeyBinding)bind(component, view, R.layout.adapter_ringtone_contact_key);
  }
}
