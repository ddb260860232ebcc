/*
 * Binds the views of the widget_use_clock3 layout to typed final fields, either by inflating the
 * layout or by wrapping an already inflated root. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves six child views by id in sequence and stops at the first
 * that is missing, throwing an exception that names that id. Once every view is found, a single
 * immutable holder is built. Its widgetDesktopClockRoot field and getRoot both expose the root
 * itself.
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

public final class WidgetUseClock3Binding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as widgetDesktopClockRoot because bind derives both
   * from one cast.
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

  private WidgetUseClock3Binding(@NonNull ConstraintLayout rootView,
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
  public static WidgetUseClock3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUseClock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to create layout params; the root is added by hand below. A
    // caller asking to attach must therefore supply a parent, or addView has nothing to be called
    // on.
    View root = inflater.inflate(R.layout.widget_use_clock3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUseClock3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, leaving id set to the resource that was
    // missing. Because the checks are sequential, only the earliest missing view in field order
    // ends up in the error.
    missingId: {
      id = R.id.widget_desktop_clock_iv;
      ImageView widgetDesktopClockIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockIv == null) {
        break missingId;
      }

      // The root itself serves as this field, so the layout must have a ConstraintLayout at its
      // top or the cast throws. A missing image view is reported before this cast is reached.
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

      return new WidgetUseClock3Binding((ConstraintLayout) rootView, widgetDesktopClockIv,
          widgetDesktopClockRoot, widgetDesktopClockTv1, widgetDesktopClockTv2,
          widgetUsedClockItemIv2, widgetUsedClockItemText3, widgetUsedClockItemText4);
    }
    // Only a break leads here. The numeric id is converted to its resource name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
