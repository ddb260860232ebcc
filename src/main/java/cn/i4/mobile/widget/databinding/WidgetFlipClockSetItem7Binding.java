/*
 * Binds the views of the widget_flip_clock_set_item7 layout, whose root is a CardView, and exposes
 * its one child view by id. Both inflate overloads end in bind, which looks up the child and then
 * either builds the binding or throws an exception naming the missing id.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget.R;

public final class WidgetFlipClockSetItem7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View widgetFlipClockSelDiaiBgView7;

  private WidgetFlipClockSetItem7Binding(@NonNull CardView rootView,
      @NonNull View widgetFlipClockSelDiaiBgView7) {
    this.rootView = rootView;
    this.widgetFlipClockSelDiaiBgView7 = widgetFlipClockSelDiaiBgView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetItem7Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.widget_flip_clock_sel_diai_bg_view7;
      View widgetFlipClockSelDiaiBgView7 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSelDiaiBgView7 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view passed to bind is not a CardView.
      return new WidgetFlipClockSetItem7Binding((CardView) rootView,
          widgetFlipClockSelDiaiBgView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
