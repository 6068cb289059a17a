/*
 * Int view ids that the native ad binding passes to its child-view lookups.
 */
package com.beltera.gma;

public final class R$id {
  public static final int ad_header = 2131361963;

  public static final int ad_icon = 2131361964;

  public static final int ad_image = 2131361965;

  public static final int ad_notification = 2131361969;

  public static final int native_ad_view = 2131363963;
}
