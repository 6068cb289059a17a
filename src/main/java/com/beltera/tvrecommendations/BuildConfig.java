package com.beltera.tvrecommendations;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.beltera.tvrecommendations";

  public static final String BUILD_TYPE = "release";

  public static final Integer VERSION_CODE = 140313;

  public static final String VERSION_NAME = "2.16.1";

  public static final String EXOPLAYER_VERSION = "2.18.1";

  public static final String RECOMMENDATIONS_VERSION = "1.2.8";
}
