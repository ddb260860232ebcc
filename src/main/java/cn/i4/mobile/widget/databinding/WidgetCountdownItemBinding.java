/*
 * Binds the list item layout R.layout.widget_countdown_item, a ConstraintLayout root holding a
 * CardView, an image view, two AppCompatTextView children and three NoPaddingTextView children, to
 * typed final fields. inflate builds the view tree and hands it to bind, and bind can also be used
 * on a view that is already inflated. bind resolves seven children in a fixed order and creates
 * the binding only after all of them are found. Otherwise it throws a NullPointerException naming
 * the first missing ID.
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

import cn.i4.mobile.commonres.view.NoPaddingTextView;
import cn.i4.mobile.widget.R;

/**
 * The root is kept privately and exposed through getRoot; unlike the countdown bindings, no public
 * field refers to the root itself.
 */
public final class WidgetCountdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView widgetCardview;

  @NonNull
  public final AppCompatImageView widgetCountdownItemIv;

  @NonNull
  public final AppCompatTextView widgetCountdownItemText1;

  @NonNull
  public final NoPaddingTextView widgetCountdownItemText2;

  @NonNull
  public final NoPaddingTextView widgetCountdownItemText3;

  @NonNull
  public final NoPaddingTextView widgetCountdownItemText4;

  @NonNull
  public final AppCompatTextView widgetCountdownItemText5;

  /**
   * Private, so each instance comes from bind with seven views that have already been checked for
   * null.
   */
  private WidgetCountdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView widgetCardview, @NonNull AppCompatImageView widgetCountdownItemIv,
      @NonNull AppCompatTextView widgetCountdownItemText1,
      @NonNull NoPaddingTextView widgetCountdownItemText2,
      @NonNull NoPaddingTextView widgetCountdownItemText3,
      @NonNull NoPaddingTextView widgetCountdownItemText4,
      @NonNull AppCompatTextView widgetCountdownItemText5) {
    this.rootView = rootView;
    this.widgetCardview = widgetCardview;
    this.widgetCountdownItemIv = widgetCountdownItemIv;
    this.widgetCountdownItemText1 = widgetCountdownItemText1;
    this.widgetCountdownItemText2 = widgetCountdownItemText2;
    this.widgetCountdownItemText3 = widgetCountdownItemText3;
    this.widgetCountdownItemText4 = widgetCountdownItemText4;
    this.widgetCountdownItemText5 = widgetCountdownItemText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item comes back detached and uses default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it afterwards when requested, and
    // it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.widget_countdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountdownItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break carries the failing ID to the throw below;
    // if widget_countdown_item_text5 is missing, six lookups succeed and the seventh breaks.
    missingId: {
      id = R.id.widget_cardview;
      CardView widgetCardview = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardview == null) {
        break missingId;
      }

      id = R.id.widget_countdown_item_iv;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast, and
      // a child of another view type throws a ClassCastException here rather than a null-check
      // failure.
      AppCompatImageView widgetCountdownItemIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountdownItemIv == null) {
        break missingId;
      }

      id = R.id.widget_countdown_item_text1;
      AppCompatTextView widgetCountdownItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountdownItemText1 == null) {
        break missingId;
      }

      id = R.id.widget_countdown_item_text2;
      NoPaddingTextView widgetCountdownItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountdownItemText2 == null) {
        break missingId;
      }

      id = R.id.widget_countdown_item_text3;
      NoPaddingTextView widgetCountdownItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountdownItemText3 == null) {
        break missingId;
      }

      id = R.id.widget_countdown_item_text4;
      NoPaddingTextView widgetCountdownItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountdownItemText4 == null) {
        break missingId;
      }

      id = R.id.widget_countdown_item_text5;
      AppCompatTextView widgetCountdownItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountdownItemText5 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a
      // ConstraintLayout fails with a ClassCastException once every child has been found.
      return new WidgetCountdownItemBinding((ConstraintLayout) rootView, widgetCardview,
          widgetCountdownItemIv, widgetCountdownItemText1, widgetCountdownItemText2,
          widgetCountdownItemText3, widgetCountdownItemText4, widgetCountdownItemText5);
    }
    // Only a break reaches this line; the resource name makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
