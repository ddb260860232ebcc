/*
 * View binding for the widget_desktop_common layout, whose root is a single ImageView; rootView
 * and widgetDesktopClockRoot refer to the same view, and both inflate overloads end in bind.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.i4.mobile.widget.R;

public final class WidgetDesktopCommonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView widgetDesktopClockRoot;

  private WidgetDesktopCommonBinding(@NonNull ImageView rootView,
      @NonNull ImageView widgetDesktopClockRoot) {
    this.rootView = rootView;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesktopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesktopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_desktop_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesktopCommonBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView, for example a view
    // inflated from another layout.
    ImageView widgetDesktopClockRoot = (ImageView) rootView;

    return new WidgetDesktopCommonBinding((ImageView) rootView, widgetDesktopClockRoot);
  }
}
