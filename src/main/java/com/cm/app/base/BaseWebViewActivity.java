/*
 * Template activity that configures the window from subclass flags, creates the preference and
 * dialog helpers, then runs the subclass hooks in a fixed order before enabling JavaScript and
 * loading the subclass-supplied URL into its WebView.
 */
package com.cm.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.cm.app.config.SpImp;
import com.cm.app.view.CustomDialog;

import org.json.JSONException;

public abstract class BaseWebViewActivity extends Activity {

    protected SpImp spImp;
    protected CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content view is set, so the title and
        // fullscreen settings run ahead of setContentView().
        if (!isTitleView()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        spImp = new SpImp(this);
        customDialog = new CustomDialog(this);
        setContentView();
        findViewById();
        setListener();
        // JavaScript is enabled on one initWebView() result and the URL is loaded on another, so
        // both reach the same view only if it returns the same instance, already found by
        // findViewById().
        initWebView().getSettings().setJavaScriptEnabled(true);
        initWebView().loadUrl(setLoadUrl());
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch through this activity fades in and out when the subclass flag is set.
        if (isIntentAnimation()) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public abstract WebView initWebView();

    public abstract String setLoadUrl();

    protected abstract boolean isFullScreen();

    protected abstract boolean isTitleView();

    protected abstract boolean isIntentAnimation();

    public abstract void setContentView();

    public abstract void findViewById();

    public abstract void setListener();

    public abstract String getJSONObject() throws JSONException;
}
