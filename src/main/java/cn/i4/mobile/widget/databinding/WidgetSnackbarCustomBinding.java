/*
 * Binds the widget_snackbar_custom layout, a CardView root with one AppCompatImageView, to typed
 * fields. inflate builds the tree and hands it to bind, which finds the image view by id and then
 * either returns the binding or throws an exception naming the missing id.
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

public final class WidgetSnackbarCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView widgetSnackbarCustomIv;

  private WidgetSnackbarCustomBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView widgetSnackbarCustomIv) {
    this.rootView = rootView;
    this.widgetSnackbarCustomIv = widgetSnackbarCustomIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSnackbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSnackbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. addView then attaches the
    // view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_snackbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSnackbarCustomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.widget_snackbar_custom_iv;
      AppCompatImageView widgetSnackbarCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetSnackbarCustomIv == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException at this cast.
      return new WidgetSnackbarCustomBinding((CardView) rootView, widgetSnackbarCustomIv);
    }
    // Reached only through the break when the image view is absent. The id is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
