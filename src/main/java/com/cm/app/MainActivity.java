/*
 * Hosts a WebView page and offers an app update on launch. The base class's hooks are filled in
 * here: the layout and WebView lookup, the page URL from Config, and display flags. On creation,
 * after the base setup, the activity first shows an update dialog from stored preferences, then
 * asks for storage write permission. The permission answer comes back through
 * onRequestPermissionsResult.
 */
package com.cm.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.cm.app.base.BaseWebViewActivity;
import com.cm.app.config.Config;

import org.json.JSONException;

public class MainActivity extends BaseWebViewActivity {

    private WebView webView;
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The update prompt uses spImp and customDialog from the base class, so these calls come
        // after super.onCreate.
        initVersion();
        initPermission();
    }

    /**
     * Asks only when the permission is not already granted. The answer arrives in
     * onRequestPermissionsResult under request code 1.
     */
    private void initPermission() {
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored. Only grantResults[0] is checked because a single
        // permission is requested.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // an interrupted request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                System.out.println("Granted");
            } else {
                System.out.println("Denied");
            }
        }
    }

    private void initVersion() {
        // Prompts only when the stored update flag is set and an update URL exists. Both buttons
        // clear the flag, so the dialog stays hidden until something sets it again.
        if (spImp.isIs_up() && !TextUtils.isEmpty(spImp.getUpdataUrl())) {
            customDialog.showDialog2("提示", "当前有最新版本" + spImp.getFirVersionName() + "\n" + spImp.getUpdateLog(), "确认更新", "稍后提示", true);
            customDialog.getSureBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spImp.setIs_up(false);
                    customDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // ACTION_VIEW hands the update URL to whichever app handles it, such as a
                    // browser for an http link.
                    intent.setData(Uri.parse(spImp.getUpdataUrl()));
                    startActivity(intent);
                }
            });
            customDialog.getCancelBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    spImp.setIs_up(false);
                }
            });

        }
    }


    @Override
    public WebView initWebView() {
        // This is null unless findViewById has already assigned the field.
        return webView;
    }

    @Override
    public String setLoadUrl() {
        // The page address comes from the Config singleton, built from the Application context.
        return Config.getInstance(getApplication()).getWebview_url();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isTitleView() {
        return false;
    }

    @Override
    protected boolean isIntentAnimation() {
        return true;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.main_activity);
    }

    @Override
    public void findViewById() {
        webView = findViewById(R.id.webView);
    }

    @Override
    public void setListener() {

    }

    @Override
    public String getJSONObject() throws JSONException {
        // Returning null means this screen supplies no JSON.
        return null;
    }
}
