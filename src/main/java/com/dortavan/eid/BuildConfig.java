package com.dortavan.eid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "co.gov.registraduria.zalnenix";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "colombiaDev";

  public static final int VERSION_CODE = 7080;

  public static final String VERSION_NAME = "4.2.5";

  public static final String FLAVOR_environment = "dev";

  public static final String FLAVOR_appVariant = "colombia";
}
