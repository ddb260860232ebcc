/*
 * Declares the typed view fields and static factories for the widget_flip_clock_main_activity
 * layout. The inflate methods pass that layout id and the default binding component to
 * inflateInternal, while bind attaches to a view tree that already exists.
 * WidgetFlipClockMainActivityBindingImpl and WidgetFlipClockMainActivityBindingLandImpl extend
 * this class and supply the four views through the protected constructor.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.widget.R;

/**
 * Holds only view references, with no bindable variables.
 */
public abstract class WidgetFlipClockMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockBg;

  @NonNull
  public final android.widget.FrameLayout widgetFlipClockContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockLight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockSet;

  /**
   * Subclasses pass views in this exact order: background image, contents frame, light image, set
   * image.
   */
  protected WidgetFlipClockMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView widgetFlipClockBg, android.widget.FrameLayout widgetFlipClockContents, androidx.appcompat.widget.AppCompatImageView widgetFlipClockLight, androidx.appcompat.widget.AppCompatImageView widgetFlipClockSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetFlipClockBg = widgetFlipClockBg;
    this.widgetFlipClockContents = widgetFlipClockContents;
    this.widgetFlipClockLight = widgetFlipClockLight;
    this.widgetFlipClockSet = widgetFlipClockSet;
  }

  @NonNull
  public static WidgetFlipClockMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<WidgetFlipClockMainActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_main_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetFlipClockMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters are not resolved against any container and
    // the view is left unattached.
    return ViewDataBinding.<WidgetFlipClockMainActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_main_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFlipClockMainActivityBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast from the general bind call.
    return (WidgetFlipClockMainActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_flip_clock_main_activity);
  }
}
