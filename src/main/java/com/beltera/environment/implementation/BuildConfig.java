package com.beltera.environment.implementation;

/**
 * Build constants of this module, as the Android build would generate them; no product flavour.
 */
public final class BuildConfig {
  public static final String FLAVOR = "";
}
