/*
 * Binds the views of the widget_use_clock1 layout to typed final fields, either by inflating the
 * layout or by wrapping a root view that is already inflated. Both inflate paths end in bind. bind
 * looks up six child views by id in a fixed order and builds the immutable holder only when every
 * lookup succeeds. The first missing id aborts with an exception that names it. The root
 * ConstraintLayout is reachable both through getRoot and through widgetDesktopClockRoot, and both
 * give the same object.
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

public final class WidgetUseClock1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the same view it casts for widgetDesktopClockRoot, so
   * the two fields always refer to one object.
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

  private WidgetUseClock1Binding(@NonNull ConstraintLayout rootView,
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
  public static WidgetUseClock1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUseClock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens solely through the explicit addView below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.widget_use_clock1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUseClock1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the resource that was not
    // found, which skips the constructor call. Lookups run in field order, so if the tv1 and text4
    // views are both absent, only tv1 is reported.
    missingId: {
      id = R.id.widget_desktop_clock_iv;
      ImageView widgetDesktopClockIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockIv == null) {
        break missingId;
      }

      // Not a lookup but a cast of the root itself, so the layout's top element must be a
      // ConstraintLayout or a ClassCastException is thrown. It is reached only after the first
      // lookup succeeds.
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
      NoPaddingTextView widgetUsedClockItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetUsedClockItemText4 == null) {
        break missingId;
      }

      return new WidgetUseClock1Binding((ConstraintLayout) rootView, widgetDesktopClockIv,
          widgetDesktopClockRoot, widgetDesktopClockTv1, widgetDesktopClockTv2,
          widgetUsedClockItemIv2, widgetUsedClockItemText3, widgetUsedClockItemText4);
    }
    // Turns the numeric id into its full resource name for the message. This line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
