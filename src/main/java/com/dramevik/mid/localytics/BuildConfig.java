package com.dramevik.mid.localytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dramevik.mid.localytics";
  public static final String BUILD_TYPE = "release";
  public static final boolean ANALYTICS = true;
}
