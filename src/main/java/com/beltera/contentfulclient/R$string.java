/*
 * Resource IDs of two strings naming production and staging environments.
 */
package com.beltera.contentfulclient;

public final class R$string {
  public static final int contentful_mobile_prod_environment = 2131951759;

  public static final int contentful_mobile_stag_environment = 2131951761;
}
