package com.beltera.nielsen.implementation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.beltera.nielsen.implementation";
  public static final String BUILD_TYPE = "deliverable";
}
