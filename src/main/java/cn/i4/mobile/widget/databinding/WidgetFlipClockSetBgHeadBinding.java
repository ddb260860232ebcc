/*
 * View binding for the widget_flip_clock_set_bg_head layout. Its root ConstraintLayout is exposed
 * both by getRoot and as heard, and two child views are found by ID. inflate always inflates
 * detached and then adds the root itself when asked. bind throws NullPointerException naming the
 * first required child ID it cannot find.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget.R;

@SuppressWarnings("unchecked")
public final class WidgetFlipClockSetBgHeadBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout heard;

  @NonNull
  public final AppCompatImageView widgetAppcompattextview;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview2;

  private WidgetFlipClockSetBgHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heard, @NonNull AppCompatImageView widgetAppcompattextview,
      @NonNull AppCompatTextView widgetAppcompattextview2) {
    this.rootView = rootView;
    this.heard = heard;
    this.widgetAppcompattextview = widgetAppcompattextview;
    this.widgetAppcompattextview2 = widgetAppcompattextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetBgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetBgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_bg_head, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetBgHeadBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout heard = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that failed. For
      // example, if only widget_appcompattextview2 is absent, the first lookup succeeds and the
      // message names the second ID.
      id = R.id.widget_appcompattextview;
      AppCompatImageView widgetAppcompattextview = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppcompattextview == null) {
        break missingId;
      }

      id = R.id.widget_appcompattextview2;
      AppCompatTextView widgetAppcompattextview2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppcompattextview2 == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null views.
      return new WidgetFlipClockSetBgHeadBinding((ConstraintLayout) rootView, heard,
          widgetAppcompattextview, widgetAppcompattextview2);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
