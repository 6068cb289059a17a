package com.beltera.analytics.conviva.implementation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.beltera.analytics.conviva.implementation";
  public static final String BUILD_TYPE = "deliverable";
}
