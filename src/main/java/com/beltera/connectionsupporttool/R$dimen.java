/*
 * Resource IDs of three dimension values for the connection banner's vertical margin.
 */
package com.beltera.connectionsupporttool;

public final class R$dimen {
  public static final int connection_banner_mobile_margin_vertical = 2131165383;

  public static final int connection_banner_mobile_margin_vertical_full_screen = 2131165384;

  public static final int connection_banner_tablet_margin_vertical = 2131165385;
}
