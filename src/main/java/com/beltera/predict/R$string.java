/*
 * Holds one string resource ID constant used by this package.
 */
package com.beltera.predict;

public final class R$string {
  public static final int background_image_description = 2131951659;
}
