/*
 * Exposes the views of the activity_slimming_album_detail layout as final fields, including a
 * ViewStubProxy for the completion view. It also holds three bindable values: the album-detail
 * view model, an expandable-list adapter and a click proxy. The static inflate and bind methods
 * build an instance from that layout, either through a LayoutInflater or from a view that is
 * already inflated, and use the default binding component unless the caller gives one. Getters
 * read the protected fields directly, while the abstract setters leave storing the value and
 * scheduling a rebind to a concrete subclass.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingAlbumDetailActivity;
import cn.i4.mobile.slimming.vm.AlbumDetailViewModel;

public abstract class ActivitySlimmingAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final PublicIncludeBindingTitleBinding slimmingRecycleTitle;

  /**
   * Wraps a ViewStub: the completion layout and its binding exist only after the stub is inflated,
   * so check that before using them.
   */
  @NonNull
  public final ViewStubProxy vsComplete;

  /**
   * Read during a binding pass; each getter returns the last value set, which may be null.
   */
  @Bindable
  protected AlbumDetailViewModel mDetailData;

  @Bindable
  protected BaseExpandListAdapter mDetailAdapter;

  @Bindable
  protected SlimmingAlbumDetailActivity.SlimmingAlbumProxyClick mProxyClick;

  /**
   * Receives views already found in the inflated layout; _localFieldCount tells the base class how
   * many observable sources it may track.
   */
  protected ActivitySlimmingAlbumDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClear, LinearLayoutCompat llImage,
      RecyclerView rvAudio, PublicIncludeBindingTitleBinding slimmingRecycleTitle,
      ViewStubProxy vsComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.llImage = llImage;
    this.rvAudio = rvAudio;
    this.slimmingRecycleTitle = slimmingRecycleTitle;
    this.vsComplete = vsComplete;
  }

  @Nullable
  public AlbumDetailViewModel getDetailData() {
    return mDetailData;
  }

  /**
   * Abstract, so a value reaches the views only through a subclass's implementation of this
   * setter, not by writing the field.
   */
  public abstract void setDetailData(@Nullable AlbumDetailViewModel detailData);

  @Nullable
  public BaseExpandListAdapter getDetailAdapter() {
    return mDetailAdapter;
  }

  public abstract void setDetailAdapter(@Nullable BaseExpandListAdapter detailAdapter);

  @Nullable
  public SlimmingAlbumDetailActivity.SlimmingAlbumProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingAlbumDetailActivity.SlimmingAlbumProxyClick proxyClick);

  @NonNull
  public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload matters only when a custom
    // component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root supplies only layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivitySlimmingAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_album_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root gets no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ActivitySlimmingAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_album_detail, null, false, bindingComponent);
  }

  public static ActivitySlimmingAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivitySlimmingAlbumDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from activity_slimming_album_detail, since the base
    // bind looks up the binding for that layout id.
    return (ActivitySlimmingAlbumDetailBinding)bind(bindingComponent, view, R.layout.activity_slimming_album_detail);
  }
}
