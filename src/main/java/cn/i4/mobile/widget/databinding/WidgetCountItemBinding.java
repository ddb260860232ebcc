/*
 * View binding for the widget_count_item layout, with typed fields for a CardView, an image and
 * five text views under a root ConstraintLayout. inflate inflates the layout, adds it to the
 * parent when asked, and delegates to bind. bind resolves the seven children by id in declaration
 * order and stops at the first one missing. It then throws a NullPointerException that names the
 * missing id. The private constructor is reached only after every lookup succeeds, so every field
 * of a returned binding is non-null.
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

public final class WidgetCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView widgetCardview;

  @NonNull
  public final AppCompatImageView widgetCountItemIv;

  @NonNull
  public final AppCompatTextView widgetCountItemText1;

  @NonNull
  public final AppCompatTextView widgetCountItemText2;

  @NonNull
  public final NoPaddingTextView widgetCountItemText3;

  @NonNull
  public final NoPaddingTextView widgetCountItemText4;

  @NonNull
  public final AppCompatTextView widgetCountItemText5;

  private WidgetCountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView widgetCardview, @NonNull AppCompatImageView widgetCountItemIv,
      @NonNull AppCompatTextView widgetCountItemText1,
      @NonNull AppCompatTextView widgetCountItemText2,
      @NonNull NoPaddingTextView widgetCountItemText3,
      @NonNull NoPaddingTextView widgetCountItemText4,
      @NonNull AppCompatTextView widgetCountItemText5) {
    this.rootView = rootView;
    this.widgetCardview = widgetCardview;
    this.widgetCountItemIv = widgetCountItemIv;
    this.widgetCountItemText1 = widgetCountItemText1;
    this.widgetCountItemText2 = widgetCountItemText2;
    this.widgetCountItemText3 = widgetCountItemText3;
    this.widgetCountItemText4 = widgetCountItemText4;
    this.widgetCountItemText5 = widgetCountItemText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding to it is done explicitly, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.widget_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing child, which
    // the error message then reports.
    missingId: {
      id = R.id.widget_cardview;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent.
      CardView widgetCardview = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardview == null) {
        break missingId;
      }

      id = R.id.widget_count_item_iv;
      AppCompatImageView widgetCountItemIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountItemIv == null) {
        break missingId;
      }

      id = R.id.widget_count_item_text1;
      AppCompatTextView widgetCountItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountItemText1 == null) {
        break missingId;
      }

      id = R.id.widget_count_item_text2;
      AppCompatTextView widgetCountItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountItemText2 == null) {
        break missingId;
      }

      id = R.id.widget_count_item_text3;
      NoPaddingTextView widgetCountItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountItemText3 == null) {
        break missingId;
      }

      id = R.id.widget_count_item_text4;
      NoPaddingTextView widgetCountItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountItemText4 == null) {
        break missingId;
      }

      id = R.id.widget_count_item_text5;
      AppCompatTextView widgetCountItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountItemText5 == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetCountItemBinding((ConstraintLayout) rootView, widgetCardview,
          widgetCountItemIv, widgetCountItemText1, widgetCountItemText2, widgetCountItemText3,
          widgetCountItemText4, widgetCountItemText5);
    }
    // The numeric id is turned into its resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
