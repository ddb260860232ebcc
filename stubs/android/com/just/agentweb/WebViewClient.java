// Stand-in for AgentWeb's WebViewClient (com.just.agentweb); not the real library. The AgentWeb
// stand-in hands each finished page on to the one given to setWebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
