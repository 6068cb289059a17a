/*
 * String resource ids; cdn_label here is distinct from the view id of the same name in R$id.
 */
package com.beltera.player.diagnostic.tool;

public final class R$string {
  public static final int cdn_label = 0x7f130068;

  public static final int nanocdn_label = 0x7f1301b8;
}
