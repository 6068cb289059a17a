/*
 * Resource ID of the downloads submenu fragment layout.
 */
package com.beltera.downloads.api;

public final class R$layout {
  public static final int fragment_downloads_submenu_layout = 2131558655;
}
