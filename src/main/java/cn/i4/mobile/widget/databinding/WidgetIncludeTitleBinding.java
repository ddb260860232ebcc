/*
 * Binds the widget_include_title layout: a ConstraintLayout root with a bar view, a toolbar, a
 * back container with its icon, and a TabLayout. inflate produces the tree and passes it to bind,
 * which resolves each child by id in a fixed order and throws on the first one that is absent.
 * Callers get the same root object both through getRoot and through publicCons.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget.R;

import com.google.android.material.tabs.TabLayout;

public final class WidgetIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View publicBarView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout publicCons;

  @NonNull
  public final Toolbar publicToolbar;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  @NonNull
  public final AppCompatImageView publicToolbarBackIv;

  @NonNull
  public final TabLayout widgetFlipFl;

  private WidgetIncludeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View publicBarView, @NonNull ConstraintLayout publicCons,
      @NonNull Toolbar publicToolbar, @NonNull RelativeLayout publicToolbarBack,
      @NonNull AppCompatImageView publicToolbarBackIv, @NonNull TabLayout widgetFlipFl) {
    this.rootView = rootView;
    this.publicBarView = publicBarView;
    this.publicCons = publicCons;
    this.publicToolbar = publicToolbar;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarBackIv = publicToolbarBackIv;
    this.widgetFlipFl = widgetFlipFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies only layout params. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIncludeTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.public_bar_view;
      View publicBarView = ViewBindings.findChildViewById(rootView, id);
      if (publicBarView == null) {
        break missingId;
      }

      // publicCons needs no lookup and so cannot be missing. It is the root itself, and the cast
      // throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout publicCons = (ConstraintLayout) rootView;

      // Lookups run in field order, so if both the toolbar and the back icon are absent, the
      // toolbar's id is the one reported.
      id = R.id.public_toolbar;
      Toolbar publicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbar == null) {
        break missingId;
      }

      id = R.id.public_toolbar_back;
      RelativeLayout publicToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarBack == null) {
        break missingId;
      }

      id = R.id.public_toolbar_back_iv;
      AppCompatImageView publicToolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarBackIv == null) {
        break missingId;
      }

      id = R.id.widget_flip_fl;
      TabLayout widgetFlipFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipFl == null) {
        break missingId;
      }

      return new WidgetIncludeTitleBinding((ConstraintLayout) rootView, publicBarView, publicCons,
          publicToolbar, publicToolbarBack, publicToolbarBackIv, widgetFlipFl);
    }
    // Reached only through a break, with id still holding the lookup that failed. Its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
