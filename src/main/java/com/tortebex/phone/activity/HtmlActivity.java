/*
 * Hosts a web page given by the "path" Intent extra inside an AgentWeb view placed in the
 * binding's frame. The activity forwards pause, resume, destroy and key events to AgentWeb so the
 * embedded page follows the activity's lifecycle. When no path is given, agentWeb stays null and
 * every forwarding method falls back to its plain behaviour.
 */
package com.tortebex.phone.activity;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.FrameBinding;
import kotlin.jvm.internal.Intrinsics;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebLifeCycle;
import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;

public final class HtmlActivity extends BaseActivity {
    /**
     * Null until initView loads a path; every lifecycle method checks for null before using it.
     */
    public AgentWeb agentWeb;

    @Override
    public final void initView() {
        String path = getIntent().getStringExtra("path");
        // A missing or empty path leaves the frame empty and agentWeb null.
        if (path == null || path.length() == 0) {
            return;
        }

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);

        AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The web view fills its parent frame and shows the default progress indicator before
        // going to the path.
        this.agentWeb = builder.setAgentWebParent(((FrameBinding) binding).frameLayout, params)
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(path);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public final void onDestroy() {
        // The web view is released before super.onDestroy tears the activity down.
        AgentWeb web = this.agentWeb;
        if (web != null) {
            WebLifeCycle lifecycle = web.getWebLifeCycle();
            if (lifecycle != null) {
                lifecycle.onDestroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // AgentWeb may consume the key, for example Back to step back in page history. Otherwise
        // the activity handles it as usual.
        boolean consumed = this.agentWeb != null && this.agentWeb.handleKeyEvent(keyCode, event);
        return consumed ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AgentWeb web = this.agentWeb;
        if (web != null) {
            WebLifeCycle lifecycle = web.getWebLifeCycle();
            if (lifecycle != null) {
                lifecycle.onPause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AgentWeb web = this.agentWeb;
        if (web != null) {
            WebLifeCycle lifecycle = web.getWebLifeCycle();
            if (lifecycle != null) {
                lifecycle.onResume();
            }
        }
    }

}
