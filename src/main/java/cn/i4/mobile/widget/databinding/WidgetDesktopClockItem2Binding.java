/*
 * Wraps the views of the widget_desktop_clock_item2 layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds the card, the image and the three text views by id, and it constructs the binding
 * only once every one of them is found. A returned binding therefore never holds a null view, and
 * getRoot gives back the same view that bind received.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the view references stay fixed for the binding's lifetime.
 */
public final class WidgetDesktopClockItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView widgetCardview;

  @NonNull
  public final AppCompatImageView widgetDesktopClockItem2Iv;

  @NonNull
  public final AppCompatTextView widgetDesktopClockItem2Time1;

  @NonNull
  public final AppCompatTextView widgetDesktopClockItem2Time2;

  @NonNull
  public final AppCompatTextView widgetDesktopClockItem2Time3;

  private WidgetDesktopClockItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView widgetCardview, @NonNull AppCompatImageView widgetDesktopClockItem2Iv,
      @NonNull AppCompatTextView widgetDesktopClockItem2Time1,
      @NonNull AppCompatTextView widgetDesktopClockItem2Time2,
      @NonNull AppCompatTextView widgetDesktopClockItem2Time3) {
    this.rootView = rootView;
    this.widgetCardview = widgetCardview;
    this.widgetDesktopClockItem2Iv = widgetDesktopClockItem2Iv;
    this.widgetDesktopClockItem2Time1 = widgetDesktopClockItem2Time1;
    this.widgetDesktopClockItem2Time2 = widgetDesktopClockItem2Time2;
    this.widgetDesktopClockItem2Time3 = widgetDesktopClockItem2Time3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesktopClockItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesktopClockItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_desktop_clock_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesktopClockItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported below.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed,
    // which skips the constructor call and falls through to the error path.
    missingId: {
      id = R.id.widget_cardview;
      CardView widgetCardview = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardview == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item2_iv;
      AppCompatImageView widgetDesktopClockItem2Iv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem2Iv == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item2_time1;
      AppCompatTextView widgetDesktopClockItem2Time1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem2Time1 == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item2_time2;
      AppCompatTextView widgetDesktopClockItem2Time2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem2Time2 == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item2_time3;
      AppCompatTextView widgetDesktopClockItem2Time3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem2Time3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type would throw
      // ClassCastException here.
      return new WidgetDesktopClockItem2Binding((ConstraintLayout) rootView, widgetCardview,
          widgetDesktopClockItem2Iv, widgetDesktopClockItem2Time1, widgetDesktopClockItem2Time2,
          widgetDesktopClockItem2Time3);
    }
    // Converts the numeric id into its full resource name, such as a name ending in
    // id/widget_desktop_clock_item2_time2 when that text view is absent, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
