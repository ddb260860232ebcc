/*
 * Gives typed access to the views of the widget_desktop_clock3 layout. inflate builds the view
 * tree and passes its root to bind. bind finds the date, image, time and week views by id and
 * gives them, with the root, to the private constructor. Every field is final and assigned once
 * there. bind also accepts a tree inflated elsewhere, provided its root is a ConstraintLayout with
 * those ids.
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

import cn.i4.mobile.widget.R;

public final class WidgetDesktopClock3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView widgetDesktopClockDate;

  @NonNull
  public final ImageView widgetDesktopClockIv;

  /**
   * Holds the same object as rootView; bind casts the root into this field rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout widgetDesktopClockRoot;

  @NonNull
  public final TextView widgetDesktopClockTime;

  @NonNull
  public final TextView widgetDesktopClockWeek;

  private WidgetDesktopClock3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView widgetDesktopClockDate, @NonNull ImageView widgetDesktopClockIv,
      @NonNull ConstraintLayout widgetDesktopClockRoot, @NonNull TextView widgetDesktopClockTime,
      @NonNull TextView widgetDesktopClockWeek) {
    this.rootView = rootView;
    this.widgetDesktopClockDate = widgetDesktopClockDate;
    this.widgetDesktopClockIv = widgetDesktopClockIv;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
    this.widgetDesktopClockTime = widgetDesktopClockTime;
    this.widgetDesktopClockWeek = widgetDesktopClockWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesktopClock3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesktopClock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only shapes the layout parameters, and
    // the attach itself is done by addView below.
    View root = inflater.inflate(R.layout.widget_desktop_clock3, parent, false);
    // If attachToParent is true, parent has to be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesktopClock3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null breaks out immediately, so only the first absent id in the order date, image, time,
    // week is reported. Missing image and time together report image.
    missingId: {
      id = R.id.widget_desktop_clock_date;
      TextView widgetDesktopClockDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockDate == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_iv;
      ImageView widgetDesktopClockIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockIv == null) {
        break missingId;
      }

      // Only runs after date and image are found. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout widgetDesktopClockRoot = (ConstraintLayout) rootView;

      id = R.id.widget_desktop_clock_time;
      TextView widgetDesktopClockTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockTime == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_week;
      TextView widgetDesktopClockWeek = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockWeek == null) {
        break missingId;
      }

      return new WidgetDesktopClock3Binding((ConstraintLayout) rootView, widgetDesktopClockDate,
          widgetDesktopClockIv, widgetDesktopClockRoot, widgetDesktopClockTime,
          widgetDesktopClockWeek);
    }
    // Reachable only by a break. getResourceName converts the stored id, so a missing week view
    // gives a message ending in id/widget_desktop_clock_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
