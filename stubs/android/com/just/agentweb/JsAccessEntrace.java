// Stand-in for AgentWeb (com.just.agentweb); not the real library, written from this project's
// calls. It wraps a real android.webkit.WebView.
package com.just.agentweb;

/** Calls JavaScript functions of the loaded page. */
public interface JsAccessEntrace {
    /** Calls method(params...) in the page, each parameter passed as a string literal. */
    void quickCallJs(String method, String... params);
}
