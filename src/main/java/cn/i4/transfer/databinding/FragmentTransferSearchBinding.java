/*
 * Abstract data-binding holder for the transfer search screen. It keeps the included toolbar
 * binding and the QR image view as final fields and keeps the bound TransferInquireViewModel in
 * mSearchViewModel. A generated subclass implements setSearchViewModel and reads the toolbar data
 * from that model.
 */
package cn.i4.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.transfer.state.TransferInquireViewModel;

/**
 * Binding for fragment_transfer_search: the included toolbar (the view model's barBinging) and the
 * QR code of the hotspot and server address.
 */
public abstract class FragmentTransferSearchBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Null until setSearchViewModel is called, and the getter returns it as stored.
   */
  @Bindable
  protected TransferInquireViewModel mSearchViewModel;

  protected FragmentTransferSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarStatusBinding include, AppCompatImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar include as a child binding of this one.
    setContainedBinding(this.include);
    this.ivQrCode = ivQrCode;
  }

  public abstract void setSearchViewModel(@Nullable TransferInquireViewModel searchViewModel);

  @Nullable
  public TransferInquireViewModel getSearchViewModel() {
    return mSearchViewModel;
  }
}
