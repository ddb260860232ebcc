// Stand-in for AgentWeb (com.just.agentweb); not the real library, written from this project's
// calls. It wraps a real android.webkit.WebView.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Builder-made wrapper of a WebView: AgentWeb.with(activity).setAgentWebParent(parent, lp)
 * [.useDefaultIndicator(color)] [.setMainFrameErrorView(layout, clickId)] [.setWebViewClient(client)]
 * .createAgentWeb().ready()
 * .go(url). When the parent is itself a WebView it is used as is; otherwise a frame holding a new
 * WebView is added to the parent. JavaScript is enabled.
 */
public class AgentWeb {
    private final Activity mActivity;
    private final WebView mWebView;
    private final ViewGroup mFrame;
    private ProgressBar mProgress;
    private View mErrorView;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final JsAccessEntrace mJsAccessEntrace;
    private final WebLifeCycle mWebLifeCycle;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private AgentWeb(CommonBuilder b) {
        mActivity = b.activity;
        if (b.parent instanceof WebView) {
            mWebView = (WebView) b.parent;
            ViewParent p = mWebView.getParent();
            mFrame = p instanceof FrameLayout ? (ViewGroup) p : null;
        } else {
            FrameLayout frame = new FrameLayout(mActivity);
            mWebView = new WebView(mActivity);
            frame.addView(mWebView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (b.parent != null) {
                if (b.layoutParams != null) {
                    b.parent.addView(frame, b.layoutParams);
                } else {
                    b.parent.addView(frame);
                }
            }
            mFrame = frame;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        if (b.indicatorColor != null && mFrame != null) {
            mProgress = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mProgress.setMax(100);
            mProgress.getProgressDrawable().setColorFilter(b.indicatorColor, PorterDuff.Mode.SRC_IN);
            int h = (int) (2 * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(mProgress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            mProgress.setVisibility(View.GONE);
        }
        if (b.errorLayout != 0 && mFrame != null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(b.errorLayout, mFrame, false);
            mErrorView.setVisibility(View.GONE);
            mFrame.addView(mErrorView);
            View retry = b.errorClickId != 0 ? mErrorView.findViewById(b.errorClickId) : null;
            (retry != null ? retry : mErrorView).setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
        }

        // Of the client passed to setWebViewClient, only onPageFinished is called here. Its other
        // overrides, such as shouldOverrideUrlLoading, onPageStarted or onReceivedError, never
        // run, whereas AgentWeb passes each WebViewClient callback on to the client it was given.
        final WebViewClient pageClient = b.webViewClient;
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageClient != null) {
                    pageClient.onPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mErrorView != null) {
                    mErrorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && mErrorView != null) {
                    mErrorView.setVisibility(View.VISIBLE);
                    mErrorView.bringToFront();
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgress != null) {
                    mProgress.setProgress(newProgress);
                    mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });

        mJsInterfaceHolder = new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
        mJsAccessEntrace = (method, params) -> {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('\'').append(params[i] == null ? "" : params[i]
                            .replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
            }
            js.append(')');
            mWebView.evaluateJavascript(js.toString(), null);
        };
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                // In this stub, pausing only calls WebView.onPause and leaves JavaScript timers
                // running. AgentWeb's default lifecycle also calls pauseTimers here, matching the
                // resumeTimers call in onResume above.
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                mWebView.setWebChromeClient(null);
                ViewParent p = mWebView.getParent();
                if (p instanceof ViewGroup && !(mWebView instanceof AgentWebView)) {
                    ((ViewGroup) p).removeView(mWebView);
                }
                mWebView.destroy();
            }
        };
    }

    public WebView getWebView() {
        return mWebView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes back in the WebView history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** Handles the back key through back(); other keys are not consumed. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** First step: the host activity. */
    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    /** Second step: the progress indicator. */
    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        /** A thin progress bar of the given colour along the top of the page. */
        public CommonBuilder useDefaultIndicator(int color) {
            common.indicatorColor = color;
            return common;
        }
    }

    /** Remaining options, then createAgentWeb(). */
    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        Integer indicatorColor;
        int errorLayout;
        int errorClickId;
        WebViewClient webViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** Layout shown when the main frame fails to load; a click on clickViewId reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        /** Told when a page has finished loading. */
        public CommonBuilder setWebViewClient(com.just.agentweb.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A built AgentWeb before its first URL. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url (nothing for null or empty) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.mWebView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
