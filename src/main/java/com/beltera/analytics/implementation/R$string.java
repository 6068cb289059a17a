/*
 * Integer resource IDs for two string resources, referenced by field name.
 */
package com.beltera.analytics.implementation;

public final class R$string {
  public static final int newrelic_debug_id = 2131952060;

  public static final int newrelic_id = 2131952061;
}
