// Stand-in for AgentWeb (com.just.agentweb); not the real library, written from this project's
// calls. It wraps a real android.webkit.WebView.
package com.just.agentweb;

/** Adds Java objects to the page as JavaScript interfaces. */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
