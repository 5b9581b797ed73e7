/*
 * Robolectric tests that launch MainActivity and check the loaded URL, the permission request with
 * its printed result, and the update dialog driven by the "sp" preferences.
 */
package com.cm.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void showsPage() {
        MainActivity a = start();
        assertEquals(a.getString(R.string.webview_url), shadowOf(a.initWebView()).getLastLoadedUrl());
    }

    @Test
    public void asksStorage() {
        MainActivity a = start();
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // System.out is redirected so the printed result lines can be compared.
        System.setOut(new PrintStream(b));
        // Request code 1 with a zero result prints Granted, an empty results array prints Denied,
        // and code 2 prints nothing, so exactly two lines appear.
        a.onRequestPermissionsResult(1, null, new int[] {0});
        a.onRequestPermissionsResult(1, null, new int[0]);
        a.onRequestPermissionsResult(2, null, new int[] {0});
        assertEquals("Granted\nDenied\n", b.toString());
    }

    @Test
    public void offersUpdate() {
        // This first launch only supplies access to the preferences file that the next launch
        // reads.
        SharedPreferences sp = start().getSharedPreferences("sp", 0);
        sp.edit().putBoolean("is_up", true).putString("updataUrl", "u").apply();
        MainActivity a = start();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirm must close the dialog and clear is_up, and the started intent must carry the
        // stored URL as its data.
        assertFalse(d.isShowing() || sp.getBoolean("is_up", true));
        assertEquals("u", shadowOf(a).getNextStartedActivity().getDataString());
        sp.edit().putBoolean("is_up", true).apply();
        start();
        d = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel must also close the dialog and clear the flag.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(d.isShowing() || sp.getBoolean("is_up", true));
        // With no updataUrl stored, the next launch must show no new dialog, so the latest dialog
        // is still the cancelled one.
        sp.edit().remove("updataUrl").putBoolean("is_up", true).apply();
        start();
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
    }
}
