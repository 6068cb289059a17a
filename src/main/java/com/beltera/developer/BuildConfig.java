package com.beltera.developer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.beltera.developer";

  public static final String BUILD_TYPE = "deliverable";
}
