/*
 * Integer constants naming this module's layouts; the two binding classes inflate
 * fragment_tiered_pricing_upgrade and fragment_upgrade_plan respectively, and the remaining names
 * are item layouts.
 */
package com.beltera.tieredpricing.implementation;

public final class R$layout {
  public static final int fragment_tiered_pricing_upgrade = 2131558756;

  public static final int fragment_upgrade_plan = 2131558760;

  public static final int item_content_tier_description = 2131558828;

  public static final int item_content_tier_detail = 2131558829;

  public static final int item_feature_tier_description = 2131558856;

  public static final int item_upgrade_plan_content_tier_description = 2131558930;

  public static final int item_upgrade_plan_feature_tier_description = 2131558931;
}
