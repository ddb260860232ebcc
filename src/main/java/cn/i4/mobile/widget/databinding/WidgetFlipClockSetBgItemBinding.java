/*
 * View binding for the widget_flip_clock_set_bg_item layout. Its root CardView is exposed by
 * getRoot and as cardview, and two image views are found by ID. inflate inflates detached,
 * attaches only on request and then calls bind. bind throws NullPointerException naming the first
 * missing child ID.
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

@SuppressWarnings("unchecked")
public final class WidgetFlipClockSetBgItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView widgetFlipClockSetBgItemIv;

  @NonNull
  public final AppCompatImageView widgetFlipClockSetBgItemSel;

  private WidgetFlipClockSetBgItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull AppCompatImageView widgetFlipClockSetBgItemIv,
      @NonNull AppCompatImageView widgetFlipClockSetBgItemSel) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.widgetFlipClockSetBgItemIv = widgetFlipClockSetBgItemIv;
    this.widgetFlipClockSetBgItemSel = widgetFlipClockSetBgItemSel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root view itself, which bind expects.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_bg_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetBgItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a CardView throws ClassCastException.
      CardView cardview = (CardView) rootView;

      // Each lookup first records its ID in id, so the exception names whichever view was missing.
      // If the item image is missing, the selection view is never looked up.
      id = R.id.widget_flip_clock_set_bg_item_iv;
      AppCompatImageView widgetFlipClockSetBgItemIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetBgItemIv == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_bg_item_sel;
      AppCompatImageView widgetFlipClockSetBgItemSel = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetBgItemSel == null) {
        break missingId;
      }

      // Reached only when both image views were found.
      return new WidgetFlipClockSetBgItemBinding((CardView) rootView, cardview,
          widgetFlipClockSetBgItemIv, widgetFlipClockSetBgItemSel);
    }
    // Converts the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
