/*
 * Binds the views of the widget_use_clock2 layout to typed final fields, either by inflating that
 * layout or by wrapping an existing root. Every inflate path funnels into bind, which finds six
 * child views by id one after another. bind constructs the holder only if all six exist, and
 * otherwise throws with the name of the first absent id. widgetDesktopClockRoot is not looked up:
 * it is the root view cast to ConstraintLayout, the same object getRoot returns.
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

public final class WidgetUseClock2Binding implements ViewBinding {
  /**
   * The view getRoot hands out. It is set from the cast root in bind, so it is identical to
   * widgetDesktopClockRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView widgetDesktopClockIv;

  @NonNull
  public final ConstraintLayout widgetDesktopClockRoot;

  @NonNull
  public final TextView widgetDesktopClockTv1;

  @NonNull
  public final TextView widgetDesktopClockTv2;

  @NonNull
  public final ImageView widgetUsedClockItemIv2;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText3;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText4;

  private WidgetUseClock2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView widgetDesktopClockIv, @NonNull ConstraintLayout widgetDesktopClockRoot,
      @NonNull TextView widgetDesktopClockTv1, @NonNull TextView widgetDesktopClockTv2,
      @NonNull ImageView widgetUsedClockItemIv2,
      @NonNull NoPaddingTextView widgetUsedClockItemText3,
      @NonNull NoPaddingTextView widgetUsedClockItemText4) {
    this.rootView = rootView;
    this.widgetDesktopClockIv = widgetDesktopClockIv;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
    this.widgetDesktopClockTv1 = widgetDesktopClockTv1;
    this.widgetDesktopClockTv2 = widgetDesktopClockTv2;
    this.widgetUsedClockItemIv2 = widgetUsedClockItemIv2;
    this.widgetUsedClockItemText3 = widgetUsedClockItemText3;
    this.widgetUsedClockItemText4 = widgetUsedClockItemText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUseClock2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUseClock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the root's layout params here. A
    // true attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.widget_use_clock2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUseClock2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break from any check leaves id naming the view that
    // was not found. The code after the block then reports it, and the return inside the block is
    // skipped.
    missingId: {
      id = R.id.widget_desktop_clock_iv;
      ImageView widgetDesktopClockIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, which requires the layout's top-level element
      // to be a ConstraintLayout. This runs only once the image lookup above has succeeded.
      ConstraintLayout widgetDesktopClockRoot = (ConstraintLayout) rootView;

      id = R.id.widget_desktop_clock_tv1;
      TextView widgetDesktopClockTv1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockTv1 == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_tv2;
      TextView widgetDesktopClockTv2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockTv2 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_iv2;
      ImageView widgetUsedClockItemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemIv2 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_text3;
      NoPaddingTextView widgetUsedClockItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemText3 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_text4;
      // This is the last required view; only after this check passes are all seven non-null
      // references available for the constructor.
      NoPaddingTextView widgetUsedClockItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemText4 == null) {
        break missingId;
      }

      return new WidgetUseClock2Binding((ConstraintLayout) rootView, widgetDesktopClockIv,
          widgetDesktopClockRoot, widgetDesktopClockTv1, widgetDesktopClockTv2,
          widgetUsedClockItemIv2, widgetUsedClockItemText3, widgetUsedClockItemText4);
    }
    // Reached only by breaking out of the block. getResourceName maps the stored id to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
