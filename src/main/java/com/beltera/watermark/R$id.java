/*
 * Holds integer view ids for the visible watermark layout. ViewVisibleWatermarkBinding.bind looks
 * up its four guidelines and its text view by these names, and throws if any one of them is
 * absent.
 */
package com.beltera.watermark;

public final class R$id {
  public static final int visible_watermark_guideline_bottom;

  public static final int visible_watermark_guideline_left;

  public static final int visible_watermark_guideline_right;

  public static final int visible_watermark_guideline_top;

  public static final int visible_watermark_id;

  static {
    visible_watermark_guideline_bottom = 2131365446;
    visible_watermark_guideline_left = 2131365447;
    visible_watermark_guideline_right = 2131365448;
    visible_watermark_guideline_top = 2131365449;
    visible_watermark_id = 2131365450;
  }
}
