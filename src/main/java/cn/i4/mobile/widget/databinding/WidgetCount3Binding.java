/*
 * View binding for the widget_count3 layout, exposing a root ConstraintLayout plus one ImageView
 * and four text views. The inflate overloads inflate the layout, optionally add it to a parent,
 * and then call bind. bind checks each required child id in turn and breaks out at the first one
 * absent. It then throws a NullPointerException carrying that id's resource name. Only bind calls
 * the constructor, so a returned binding has every field filled.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.commonres.view.NoPaddingTextView;
import cn.i4.mobile.widget.R;

public final class WidgetCount3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView widgetDesktopClockIv;

  /**
   * Set from the root view by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout widgetDesktopClockRoot;

  @NonNull
  public final TextView widgetDesktopClockTv1;

  @NonNull
  public final TextView widgetUsedClockItemText2;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText3;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText4;

  private WidgetCount3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView widgetDesktopClockIv, @NonNull ConstraintLayout widgetDesktopClockRoot,
      @NonNull TextView widgetDesktopClockTv1, @NonNull TextView widgetUsedClockItemText2,
      @NonNull NoPaddingTextView widgetUsedClockItemText3,
      @NonNull NoPaddingTextView widgetUsedClockItemText4) {
    this.rootView = rootView;
    this.widgetDesktopClockIv = widgetDesktopClockIv;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
    this.widgetDesktopClockTv1 = widgetDesktopClockTv1;
    this.widgetUsedClockItemText2 = widgetUsedClockItemText2;
    this.widgetUsedClockItemText3 = widgetUsedClockItemText3;
    this.widgetUsedClockItemText4 = widgetUsedClockItemText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCount3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params, and the explicit
    // addView then attaches it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_count3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCount3Binding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the break leaves id pointing at the child that was not found.
    missingId: {
      id = R.id.widget_desktop_clock_iv;
      ImageView widgetDesktopClockIv = ViewBindings.findChildViewById(rootView, id);
      // Null means the id was not found anywhere under rootView.
      if (widgetDesktopClockIv == null) {
        break missingId;
      }

      // The cast is not checked: a different root type throws ClassCastException.
      ConstraintLayout widgetDesktopClockRoot = (ConstraintLayout) rootView;
      id = R.id.widget_desktop_clock_tv1;
      TextView widgetDesktopClockTv1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockTv1 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_text2;
      TextView widgetUsedClockItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemText2 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_text3;
      NoPaddingTextView widgetUsedClockItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemText3 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_text4;
      NoPaddingTextView widgetUsedClockItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemText4 == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view.
      return new WidgetCount3Binding((ConstraintLayout) rootView, widgetDesktopClockIv,
          widgetDesktopClockRoot, widgetDesktopClockTv1, widgetUsedClockItemText2,
          widgetUsedClockItemText3, widgetUsedClockItemText4);
    }
    // Produces the package:type/name string that appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
