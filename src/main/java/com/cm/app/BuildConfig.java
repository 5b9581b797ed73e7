package com.cm.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cm.app.haote";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavors_haote_app";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
