/*
 * Holds the integer resource IDs of the ic_tier_add_plan and placeholder drawables.
 */
package com.beltera.sport.logos;

public final class R$drawable {
  public static final int ic_tier_add_plan = 2131231848;
  public static final int placeholder = 2131232144;
}
