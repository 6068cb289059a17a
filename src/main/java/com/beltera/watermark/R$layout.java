/*
 * Holds the layout ids that the watermark bindings pass to LayoutInflater.inflate.
 */
package com.beltera.watermark;

public final class R$layout {
  public static final int overlay_visible_watermark;

  public static final int view_visible_watermark;

  static {
    overlay_visible_watermark = 2131559105;
    view_visible_watermark = 2131559259;
  }
}
