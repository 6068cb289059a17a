/*
 * View IDs for the downloads submenu: back and close controls, container, header and recycler
 * list.
 */
package com.beltera.downloads.api;

public final class R$id {
  public static final int downloads_submenu_back = 2131362735;

  public static final int downloads_submenu_close = 2131362736;

  public static final int downloads_submenu_container = 2131362737;

  public static final int downloads_submenu_header = 2131362739;

  public static final int downloads_submenu_recycler = 2131362741;
}
