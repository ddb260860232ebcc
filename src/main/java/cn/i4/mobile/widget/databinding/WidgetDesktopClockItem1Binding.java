/*
 * Gives typed access to the views of the widget_desktop_clock_item1 layout: a card view, an image
 * and three text views. inflate builds the tree and hands its root to bind. bind looks up all five
 * children by id and passes them, with the root, to the private constructor. Unlike the clock
 * bindings, there is no separate field for the root layout; getRoot is the only way to reach it.
 * Every reference is final and set once.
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

public final class WidgetDesktopClockItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView widgetCardview;

  @NonNull
  public final AppCompatImageView widgetDesktopClockItem1Iv;

  @NonNull
  public final AppCompatTextView widgetDesktopClockItem1Time1;

  @NonNull
  public final AppCompatTextView widgetDesktopClockItem1Time2;

  @NonNull
  public final AppCompatTextView widgetDesktopClockItem1Time3;

  /**
   * Receives views already resolved by bind. The root arrives cast to ConstraintLayout, and each
   * child keeps the AppCompat or CardView type bind asked for.
   */
  private WidgetDesktopClockItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView widgetCardview, @NonNull AppCompatImageView widgetDesktopClockItem1Iv,
      @NonNull AppCompatTextView widgetDesktopClockItem1Time1,
      @NonNull AppCompatTextView widgetDesktopClockItem1Time2,
      @NonNull AppCompatTextView widgetDesktopClockItem1Time3) {
    this.rootView = rootView;
    this.widgetCardview = widgetCardview;
    this.widgetDesktopClockItem1Iv = widgetDesktopClockItem1Iv;
    this.widgetDesktopClockItem1Time1 = widgetDesktopClockItem1Time1;
    this.widgetDesktopClockItem1Time2 = widgetDesktopClockItem1Time2;
    this.widgetDesktopClockItem1Time3 = widgetDesktopClockItem1Time3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesktopClockItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesktopClockItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout parameters,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.widget_desktop_clock_item1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesktopClockItem1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The five lookups run in a fixed order: card, image, time1, time2, time3. The first null
    // breaks out, so only that id is reported. If time2 and time3 are both absent, the message
    // names time2.
    missingId: {
      id = R.id.widget_cardview;
      CardView widgetCardview = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardview == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item1_iv;
      // findChildViewById returns the type of the assigned variable. A view with this id but of an
      // incompatible class fails with a ClassCastException, not with the missing-view message.
      AppCompatImageView widgetDesktopClockItem1Iv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem1Iv == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item1_time1;
      AppCompatTextView widgetDesktopClockItem1Time1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem1Time1 == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item1_time2;
      AppCompatTextView widgetDesktopClockItem1Time2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem1Time2 == null) {
        break missingId;
      }

      id = R.id.widget_desktop_clock_item1_time3;
      AppCompatTextView widgetDesktopClockItem1Time3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockItem1Time3 == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found. A non-ConstraintLayout root
      // therefore fails with ClassCastException only when every id is present; otherwise the
      // missing-view exception comes first.
      return new WidgetDesktopClockItem1Binding((ConstraintLayout) rootView, widgetCardview,
          widgetDesktopClockItem1Iv, widgetDesktopClockItem1Time1, widgetDesktopClockItem1Time2,
          widgetDesktopClockItem1Time3);
    }
    // Reached only through a break, with id still holding the failed lookup. A missing card view,
    // for example, gives a message ending in id/widget_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
