/*
 * Declares the typed binding for the activity_ringtone_crop layout: twenty-three final view
 * references plus two bindable variables, a RingtoneCropViewModel and a click proxy. Static
 * inflate and bind factories create the concrete subclass through ViewDataBinding or attach it to
 * an existing view, and that subclass holds the setter logic. Callers create the binding, then
 * supply the view model and proxy through the setters; until then getData and getProxyClick return
 * null. Views are exposed as public fields, so code can reach them directly instead of looking
 * them up again.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.activity.RingtoneCropActivity;
import cn.i4.mobile.commonsdk.app.view.clip.DragVisualizerConstraintLayout;
import cn.i4.mobile.commonsdk.app.view.clip.VisualizerMusicView;
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel;

import com.lihang.ShadowLayout;

public abstract class ActivityRingtoneCropBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references stay the
     * same for the binding's lifetime and are never replaced by a rebind.
     */
    @NonNull
    public final DragVisualizerConstraintLayout dragCropSlideEnd;
    @NonNull
    public final DragVisualizerConstraintLayout dragCropSlideStart;
    /**
     * Typed as plain View, so code that needs a more specific type must cast it.
     */
    @NonNull
    public final View publicBarView;
    @NonNull
    public final ShadowLayout ringToolsItemSl;
    @NonNull
    public final ConstraintLayout ringtoneCorpCl;
    @NonNull
    public final AppCompatTextView ringtoneCorpSet;
    @NonNull
    public final View ringtoneCropArea;
    @NonNull
    public final VisualizerMusicView ringtoneCropAudio;
    @NonNull
    public final AppCompatTextView ringtoneCropEnd;
    @NonNull
    public final AppCompatImageView ringtoneCropEndEnd;
    @NonNull
    public final AppCompatTextView ringtoneCropEndProgress;
    @NonNull
    public final AppCompatImageView ringtoneCropEndStart;
    @NonNull
    public final AppCompatTextView ringtoneCropFadeIn;
    @NonNull
    public final AppCompatImageView ringtoneCropFadeInRb;
    @NonNull
    public final AppCompatTextView ringtoneCropFadeOut;
    @NonNull
    public final AppCompatImageView ringtoneCropFadeOutRb;
    @NonNull
    public final AppCompatTextView ringtoneCropName;
    @NonNull
    public final AppCompatImageView ringtoneCropPlay;
    @NonNull
    public final View ringtoneCropProgress;
    @NonNull
    public final ConstraintLayout ringtoneCropProgressCl;
    @NonNull
    public final AppCompatTextView ringtoneCropStart;
    @NonNull
    public final AppCompatTextView ringtoneCropTime;
    @NonNull
    public final View ringtoneCropV;
    /**
     * Both variables start null; the subclass setters store them and schedule a rebind.
     */
    @Bindable
    protected RingtoneCropViewModel mData;
    @Bindable
    protected RingtoneCropActivity.ProxyClick mProxyClick;

    /**
     * Twenty-three views arrive by position, and many share the type AppCompatTextView,
     * AppCompatImageView or View. A reordered argument would still compile yet leave a field
     * pointing at the wrong view.
     */
    protected ActivityRingtoneCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DragVisualizerConstraintLayout dragCropSlideEnd, DragVisualizerConstraintLayout dragCropSlideStart,
            View publicBarView, ShadowLayout ringToolsItemSl, ConstraintLayout ringtoneCorpCl,
            AppCompatTextView ringtoneCorpSet, View ringtoneCropArea, VisualizerMusicView ringtoneCropAudio,
            AppCompatTextView ringtoneCropEnd, AppCompatImageView ringtoneCropEndEnd,
            AppCompatTextView ringtoneCropEndProgress, AppCompatImageView ringtoneCropEndStart,
            AppCompatTextView ringtoneCropFadeIn, AppCompatImageView ringtoneCropFadeInRb,
            AppCompatTextView ringtoneCropFadeOut, AppCompatImageView ringtoneCropFadeOutRb,
            AppCompatTextView ringtoneCropName, AppCompatImageView ringtoneCropPlay, View ringtoneCropProgress,
            ConstraintLayout ringtoneCropProgressCl, AppCompatTextView ringtoneCropStart,
            AppCompatTextView ringtoneCropTime, View ringtoneCropV) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragCropSlideEnd = dragCropSlideEnd;
        this.dragCropSlideStart = dragCropSlideStart;
        this.publicBarView = publicBarView;
        this.ringToolsItemSl = ringToolsItemSl;
        this.ringtoneCorpCl = ringtoneCorpCl;
        this.ringtoneCorpSet = ringtoneCorpSet;
        this.ringtoneCropArea = ringtoneCropArea;
        this.ringtoneCropAudio = ringtoneCropAudio;
        this.ringtoneCropEnd = ringtoneCropEnd;
        this.ringtoneCropEndEnd = ringtoneCropEndEnd;
        this.ringtoneCropEndProgress = ringtoneCropEndProgress;
        this.ringtoneCropEndStart = ringtoneCropEndStart;
        this.ringtoneCropFadeIn = ringtoneCropFadeIn;
        this.ringtoneCropFadeInRb = ringtoneCropFadeInRb;
        this.ringtoneCropFadeOut = ringtoneCropFadeOut;
        this.ringtoneCropFadeOutRb = ringtoneCropFadeOutRb;
        this.ringtoneCropName = ringtoneCropName;
        this.ringtoneCropPlay = ringtoneCropPlay;
        this.ringtoneCropProgress = ringtoneCropProgress;
        this.ringtoneCropProgressCl = ringtoneCropProgressCl;
        this.ringtoneCropStart = ringtoneCropStart;
        this.ringtoneCropTime = ringtoneCropTime;
        this.ringtoneCropV = ringtoneCropV;
    }

    /**
     * Abstract so this type offers the setter while the subclass decides how a change is tracked
     * and rebound.
     */
    public abstract void setProxyClick(RingtoneCropActivity.ProxyClick proxyClick);

    public abstract void setData(RingtoneCropViewModel data);

    /**
     * Returns the last view model passed to setData, or null if none was set.
     */
    public RingtoneCropViewModel getData() {
        return mData;
    }

    /**
     * Returns the last proxy passed to setProxyClick, or null if none was set.
     */
    public RingtoneCropActivity.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    @NonNull
    public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; a null root means no parent
        // layout parameters are applied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal, so no cast is
        // needed.
        return ViewDataBinding.<ActivityRingtoneCropBinding>inflateInternal(inflater, R.layout.activity_ringtone_crop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so no container layout parameters are applied and the caller must
        // add the root view itself.
        return ViewDataBinding.<ActivityRingtoneCropBinding>inflateInternal(inflater, R.layout.activity_ringtone_crop, null, false, component);
    }

    public static ActivityRingtoneCropBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRingtoneCropBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through the layout id, so the view must be the root of an activity_ringtone_crop
        // layout for the cast to produce this type.
        return (ActivityRingtoneCropBinding)bind(component, view, R.layout.activity_ringtone_crop);
    }
}
