package com.just.agentweb;

import android.webkit.WebView;

/** Stand-in for AgentWeb's lifecycle hook: forwards the activity's pause, resume and destroy. */
public final class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        // Timers keep running here, whereas AgentWeb also calls pauseTimers.
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }
}
