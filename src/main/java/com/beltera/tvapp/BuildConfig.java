package com.beltera.tvapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beltera.free";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "google";

  public static final Integer VERSION_CODE = 2010313;

  public static final String VERSION_NAME = "2.16.1";

  public static final String EXOPLAYER_VERSION = "2.18.1";
}
