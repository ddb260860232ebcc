/*
 * Holds the five views of the webview_activity layout, together with the static methods that
 * create this binding by inflating the layout or by binding a view already inflated from it.
 * Callers use it only to reach the views directly. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;

import com.just.agentweb.AgentWebView;

/**
 * Binding of webview_activity: the status-bar spacer, the title bar (back button, title) and the
 * AgentWeb view. The layout declares no variables.
 */
public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView agentWebView;

  @NonNull
  public final View publicBarView;

  @NonNull
  public final RelativeLayout publicToolbar;

  @NonNull
  public final AppCompatImageView publicToolbarBack;

  @NonNull
  public final TextView publicToolbarTitle;

  /**
   * The subclass passes the views it found in the inflated layout; this class only stores them in
   * final fields.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentWebView, View publicBarView, RelativeLayout publicToolbar,
      AppCompatImageView publicToolbarBack, TextView publicToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentWebView = agentWebView;
    this.publicBarView = publicBarView;
    this.publicToolbar = publicToolbar;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarTitle = publicToolbarTitle;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root supplies layout params and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and takes no layout params from a parent.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from webview_activity.
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
