// Stand-in for AgentWeb (com.just.agentweb); not the real library, written from this project's
// calls. It wraps a real android.webkit.WebView.
package com.just.agentweb;

/** Activity lifecycle hooks for the wrapped WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
