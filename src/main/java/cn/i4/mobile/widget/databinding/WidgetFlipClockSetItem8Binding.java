/*
 * Binds the widget_flip_clock_set_item8 layout, a CardView root holding an image view and a second
 * view, to typed fields. inflate creates the view tree and hands it to bind, which resolves both
 * children in order before building the binding.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget.R;

public final class WidgetFlipClockSetItem8Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView widgetFlipClockBgIv8;

  @NonNull
  public final View widgetFlipClockSelDiaiBgView8;

  private WidgetFlipClockSetItem8Binding(@NonNull CardView rootView,
      @NonNull AppCompatImageView widgetFlipClockBgIv8,
      @NonNull View widgetFlipClockSelDiaiBgView8) {
    this.rootView = rootView;
    this.widgetFlipClockBgIv8 = widgetFlipClockBgIv8;
    this.widgetFlipClockSelDiaiBgView8 = widgetFlipClockSelDiaiBgView8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetItem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_item8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetItem8Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Ids are checked in order, so id holds the first one not found. If the image view is absent,
    // the second lookup never runs and the image view's id is the one reported.
    missingId: {
      id = R.id.widget_flip_clock_bg_iv8;
      AppCompatImageView widgetFlipClockBgIv8 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockBgIv8 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_sel_diai_bg_view8;
      View widgetFlipClockSelDiaiBgView8 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSelDiaiBgView8 == null) {
        break missingId;
      }

      return new WidgetFlipClockSetItem8Binding((CardView) rootView, widgetFlipClockBgIv8,
          widgetFlipClockSelDiaiBgView8);
    }
    // Reached only by a break. It turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
