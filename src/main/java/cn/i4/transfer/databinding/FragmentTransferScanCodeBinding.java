/*
 * Abstract data-binding holder for the scan screen's layout. It keeps the views and the included
 * toolbar binding as final fields, filled by a generated subclass. The toolbar data lives in
 * mBarBinging, and that subclass implements setBarBinging to store it and forward it to the
 * include.
 */
package cn.i4.transfer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;

/**
 * Binding for fragment_transfer_scan_code: the included toolbar, the frame the scanner view goes
 * into, and the text of what was scanned.
 */
public abstract class FragmentTransferScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScanView;

  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Holds a plain ToolBarBinging value, not a LiveData, so it changes only when setBarBinging is
   * called.
   */
  @Bindable
  protected ToolBarBinging mBarBinging;

  protected FragmentTransferScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScanView, ToolbarStatusBinding include, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScanView = flScanView;
    this.include = include;
    // Registering the include as a contained binding lets the base class treat it as a child of
    // this binding.
    setContainedBinding(this.include);
    this.tvMessage = tvMessage;
  }

  public abstract void setBarBinging(@Nullable ToolBarBinging barBinging);

  @Nullable
  public ToolBarBinging getBarBinging() {
    return mBarBinging;
  }
}
