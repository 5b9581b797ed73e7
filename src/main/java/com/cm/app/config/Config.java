/*
 * Keeps one Config per Application and reads the WebView start URL from string resources.
 */
package com.cm.app.config;

import android.app.Application;

import com.cm.app.R;

public class Config {

    private static Config instance;
    private final Application application;

    private Config(Application application) {
        this.application = application;
    }

    public static Config getInstance(Application application) {
        // A call with a different Application replaces the cached instance instead of reusing the
        // old one.
        if (instance == null || instance.application != application) {
            instance = new Config(application);
        }
        return instance;
    }

    public String getWebview_url() {
        return application.getString(R.string.webview_url);
    }
}
