/*
 * Wraps the countdown layout R.layout.widget_countdown1, whose root is a ConstraintLayout, in
 * typed fields for one image view, one text view and three NoPaddingTextView children. The inflate
 * overloads build the view tree and pass it to bind, and bind can also be called on a tree that
 * already exists. bind checks every required child before it creates the object, so a returned
 * binding never holds a null view. A missing child instead raises a NullPointerException whose
 * message gives that child's resource name.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is fixed
 * at that moment.
 */
public final class WidgetCountdown1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView widgetDesktopClockIv;

  /**
   * This field holds the same object as rootView, because bind fills it by casting the root itself
   * rather than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout widgetDesktopClockRoot;

  @NonNull
  public final TextView widgetDesktopClockTv1;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText2;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText3;

  @NonNull
  public final NoPaddingTextView widgetUsedClockItemText4;

  private WidgetCountdown1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView widgetDesktopClockIv, @NonNull ConstraintLayout widgetDesktopClockRoot,
      @NonNull TextView widgetDesktopClockTv1, @NonNull NoPaddingTextView widgetUsedClockItemText2,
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
  public static WidgetCountdown1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params, and
   * the view is added by hand afterwards; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static WidgetCountdown1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_countdown1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountdown1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // child not found; if widget_desktop_clock_tv1 is absent, the image check passes, the block
    // exits at the text view, and the message names that ID.
    missingId: {
      id = R.id.widget_desktop_clock_iv;
      ImageView widgetDesktopClockIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockIv == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, a ClassCastException is thrown here, after the
      // image lookup and before the text lookups.
      ConstraintLayout widgetDesktopClockRoot = (ConstraintLayout) rootView;

      id = R.id.widget_desktop_clock_tv1;
      TextView widgetDesktopClockTv1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockTv1 == null) {
        break missingId;
      }

      id = R.id.widget_used_clock_item_text2;
      NoPaddingTextView widgetUsedClockItemText2 = ViewBindings.findChildViewById(rootView, id);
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

      return new WidgetCountdown1Binding((ConstraintLayout) rootView, widgetDesktopClockIv,
          widgetDesktopClockRoot, widgetDesktopClockTv1, widgetUsedClockItemText2,
          widgetUsedClockItemText3, widgetUsedClockItemText4);
    }
    // Only a break reaches this line; getResourceName turns the numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
