/*
 * Reads and writes update state in the private preferences file "sp"; when a key is absent, the
 * flag defaults to false and the strings to empty.
 */
package com.cm.app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SpImp {

    private final SharedPreferences sp;

    public SpImp(Context context) {
        sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public boolean isIs_up() {
        return sp.getBoolean("is_up", false);
    }

    public void setIs_up(boolean is_up) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp.edit().putBoolean("is_up", is_up).apply();
    }

    public String getUpdataUrl() {
        return sp.getString("updataUrl", "");
    }

    public String getFirVersionName() {
        return sp.getString("firVersionName", "");
    }

    public String getUpdateLog() {
        return sp.getString("updateLog", "");
    }
}
