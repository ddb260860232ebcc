/*
 * Declares the typed binding for the fragment_main_screen layout. It exposes two buttons, an
 * image, a bottom container, six text views and the included toolbar binding as final fields. It
 * also holds two bindable variables, a ScreenViewModel and a ScreenMainFragment.ClickProxy, whose
 * setters are abstract. Every inflate and bind overload resolves to fragment_main_screen and falls
 * back to the default binding component when none is passed.
 */
package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.screencast.R;
import cn.i4.screencast.state.ScreenViewModel;
import cn.i4.screencast.ui.pager.ScreenMainFragment;

public abstract class FragmentMainScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnClose;
    @NonNull
    public final AppCompatButton btnDisCon;
    /**
     * Holds the binding of an included layout rather than a plain view; the constructor links it
     * to this binding.
     */
    @NonNull
    public final ToolbarStatusBinding include;
    @NonNull
    public final AppCompatImageView ivMain;
    @NonNull
    public final LinearLayoutCompat llBottom;
    @NonNull
    public final AppCompatTextView tvAudio;
    @NonNull
    public final AppCompatTextView tvDoc;
    @NonNull
    public final AppCompatTextView tvFile;
    @NonNull
    public final AppCompatTextView tvImage;
    @NonNull
    public final AppCompatTextView tvScreen;
    @NonNull
    public final AppCompatTextView tvVideo;
    /**
     * Both variables are stored here for the getters; only the abstract setters write them.
     */
    @Bindable
    protected ScreenViewModel mScreenVm;
    @Bindable
    protected ScreenMainFragment.ClickProxy mClick;

    /**
     * Views are passed positionally, so a subclass must supply them in exactly this order.
     */
    protected FragmentMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnClose
        , AppCompatButton btnDisCon
        , ToolbarStatusBinding include
        , AppCompatImageView ivMain
        , LinearLayoutCompat llBottom
        , AppCompatTextView tvAudio
        , AppCompatTextView tvDoc
        , AppCompatTextView tvFile
        , AppCompatTextView tvImage
        , AppCompatTextView tvScreen
        , AppCompatTextView tvVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDisCon = btnDisCon;
        this.include = include;
        // Registers the included toolbar binding as a child contained by this one.
        setContainedBinding(this.include);
        this.ivMain = ivMain;
        this.llBottom = llBottom;
        this.tvAudio = tvAudio;
        this.tvDoc = tvDoc;
        this.tvFile = tvFile;
        this.tvImage = tvImage;
        this.tvScreen = tvScreen;
        this.tvVideo = tvVideo;
    }
    public abstract void setScreenVm(@Nullable ScreenViewModel screenVm);
    @Nullable
    public ScreenViewModel getScreenVm() {
        return mScreenVm;
    }
    public abstract void setClick(@Nullable ScreenMainFragment.ClickProxy click);
    @Nullable
    public ScreenMainFragment.ClickProxy getClick() {
        return mClick;
    }
    /**
     * With attachToRoot true the inflated root is added to the given parent. The cast assumes the
     * resource produces this binding type.
     */
    @NonNull
    public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMainScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_screen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMainScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_screen, null, false, component);
    }
    /**
     * Wraps views already inflated from fragment_main_screen instead of inflating new ones.
     */
    public static FragmentMainScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainScreenBinding)bind(component, view, R.layout.fragment_main_screen);
    }
}
