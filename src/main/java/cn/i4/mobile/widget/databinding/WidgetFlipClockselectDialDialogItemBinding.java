/*
 * Wraps the widget_flip_clockselect_dial_dialog_item layout, whose root is a ConstraintLayout,
 * with no child views bound. inflate builds the tree, and bind only checks and casts the root.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.i4.mobile.widget.R;

public final class WidgetFlipClockselectDialDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetFlipClockselectDialDialogItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockselectDialDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockselectDialDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_flip_clockselect_dial_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockselectDialDialogItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check left is the root itself, so a null view fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException.
    return new WidgetFlipClockselectDialDialogItemBinding((ConstraintLayout) rootView);
  }
}
