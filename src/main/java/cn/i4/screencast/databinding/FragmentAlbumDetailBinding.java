/*
 * Declares the typed view holder for the album detail screen: the included toolbar binding, the
 * RecyclerView and two bindable variables, a view model and an expandable-list adapter. The static
 * inflate and bind factories all resolve to the fragment_album_detail layout and return its
 * concrete binding. The setters are abstract, so the subclass can mark its dirty bits and schedule
 * a rebind, while the getters return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.screencast.R;
import cn.i4.screencast.state.AlbumDetailViewModel;

public abstract class FragmentAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final RecyclerView rvDoc;

  @Bindable
  protected AlbumDetailViewModel mAlbumData;

  @Bindable
  protected BaseExpandListAdapter mAlbumAdapter;

  protected FragmentAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarStatusBinding include, RecyclerView rvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as a contained binding ties it to this binding, so its rebinds are
    // driven through this one rather than on their own.
    setContainedBinding(this.include);
    this.rvDoc = rvDoc;
  }

  public abstract void setAlbumData(@Nullable AlbumDetailViewModel albumData);

  @Nullable
  public AlbumDetailViewModel getAlbumData() {
    return mAlbumData;
  }

  public abstract void setAlbumAdapter(@Nullable BaseExpandListAdapter albumAdapter);

  @Nullable
  public BaseExpandListAdapter getAlbumAdapter() {
    return mAlbumAdapter;
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the app-wide default binding component; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, null, false, component);
  }

  public static FragmentAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_album_detail.
    return (FragmentAlbumDetailBinding)bind(component, view, R.layout.fragment_album_detail);
  }
}
