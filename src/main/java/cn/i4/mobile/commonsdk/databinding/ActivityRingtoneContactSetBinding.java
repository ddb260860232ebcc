/*
 * Declares the typed binding for the activity_ringtone_contact_set layout: five final view
 * references, three bindable variables (a click proxy, a RingtoneContactViewModel and a
 * BaseQuickAdapter), and static factories that inflate or bind the layout. The factories return a
 * concrete subclass through ViewDataBinding. That subclass's setters store a variable and schedule
 * a rebind, while the getters here only hand back the stored value. Callers get an instance
 * through inflate or bind, then call the setters before the views show any data.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity;
import cn.i4.mobile.commonsdk.app.view.LetterView;
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityRingtoneContactSetBinding extends ViewDataBinding {
    /**
     * Binding of the embedded header layout; its variables are pushed in by the enclosing binding
     * instead of being set by callers.
     */
    @NonNull
    public final IncludeRingtoneContactHeadBinding includeRingtoneContact;
    @NonNull
    public final LetterView letterView;
    @NonNull
    public final RecyclerView ringtoneContactRv;
    @NonNull
    public final AppCompatTextView ringtoneContactSet;
    @NonNull
    public final AppCompatTextView ringtoneContactToast;
    /**
     * Bindable variables stay null until their setter runs; the getters below return whatever was
     * last set, null included.
     */
    @Bindable
    protected RingtoneContactSetActivity.ProxyClick mProxyClick;
    @Bindable
    protected RingtoneContactViewModel mData;
    @Bindable
    protected BaseQuickAdapter mContactAdapter;

    /**
     * Views arrive by position, and two AppCompatTextView parameters sit side by side, so swapping
     * them would still compile but tie each field to the wrong view.
     */
    protected ActivityRingtoneContactSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeRingtoneContactHeadBinding includeRingtoneContact, LetterView letterView,
            RecyclerView ringtoneContactRv, AppCompatTextView ringtoneContactSet,
            AppCompatTextView ringtoneContactToast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRingtoneContact = includeRingtoneContact;
        this.letterView = letterView;
        this.ringtoneContactRv = ringtoneContactRv;
        this.ringtoneContactSet = ringtoneContactSet;
        this.ringtoneContactToast = ringtoneContactToast;
    }

    /**
     * Abstract so the concrete binding can mark what needs recomputing and request a rebind when
     * the value is stored.
     */
    public abstract void setProxyClick(RingtoneContactSetActivity.ProxyClick proxyClick);

    public abstract void setData(RingtoneContactViewModel data);

    public abstract void setContactAdapter(BaseQuickAdapter contactAdapter);

    public RingtoneContactSetActivity.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    public RingtoneContactViewModel getData() {
        return mData;
    }

    public BaseQuickAdapter getContactAdapter() {
        return mContactAdapter;
    }

    @NonNull
    public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with a null root no parent
        // layout parameters are applied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRingtoneContactSetBinding>inflateInternal(inflater,
                R.layout.activity_ringtone_contact_set, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityRingtoneContactSetBinding>inflateInternal(inflater,
                R.layout.activity_ringtone_contact_set, null, false, component);
    }

    public static ActivityRingtoneContactSetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRingtoneContactSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through the layout id, so the view must be the root of an
        // activity_ringtone_contact_set layout for the cast to produce this type.
        return (ActivityRingtoneContactSetBinding) bind(component, view, R.layout.activity_ringtone_contact_set);
    }
}
