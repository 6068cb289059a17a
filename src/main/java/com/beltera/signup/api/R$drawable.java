/*
 * Holds integer resource ids for drawables, so code refers to images by constant.
 */
package com.beltera.signup.api;

public final class R$drawable {
  public static final int boxing_ring = 2131230963;

  public static final int payment_plan_item_selector = 2131232132;

  public static final int payment_plan_item_selector_borderless = 2131232133;

  public static final int placeholder = 2131232144;
}
