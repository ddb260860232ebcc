/*
 * Holds typed references to the item layout's title TextView and a marker View, plus one bindable
 * WidgetDesktopBean. It provides static inflate and bind entry points for the widget_desktop_item
 * layout. The subclass implements setItemData, which observes the bean and drives the text, text
 * color and marker visibility from it.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.data.bean.WidgetDesktopBean;

public abstract class WidgetDesktopItemBinding extends ViewDataBinding {
  /**
   * Shows the bean's title, in a color chosen by the bean's select flag.
   */
  @NonNull
  public final TextView widgetTextview;

  /**
   * Visible when the item is selected and INVISIBLE otherwise, so it keeps its space in the layout
   * either way.
   */
  @NonNull
  public final View widgetView;

  /**
   * Set only through setItemData, which also registers the bean for property changes. Writing the
   * field directly skips that registration.
   */
  @Bindable
  protected WidgetDesktopBean mItemData;

  protected WidgetDesktopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView widgetTextview, View widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetTextview = widgetTextview;
    this.widgetView = widgetView;
  }

  /**
   * Null is accepted. Selection is then read as false.
   */
  public abstract void setItemData(@Nullable WidgetDesktopBean itemData);

  @Nullable
  public WidgetDesktopBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static WidgetDesktopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, with the same layout
    // resource.
    return ViewDataBinding.<WidgetDesktopItemBinding>inflateInternal(inflater, R.layout.widget_desktop_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDesktopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDesktopItemBinding>inflateInternal(inflater, R.layout.widget_desktop_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from widget_desktop_item.
   */
  public static WidgetDesktopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDesktopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDesktopItemBinding)bind(component, view, R.layout.widget_desktop_item);
  }
}
