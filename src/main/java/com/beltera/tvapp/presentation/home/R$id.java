/*
 * Holds resource IDs of two navigation actions that lead to the upgrade confirmation fragment.
 */
package com.beltera.tvapp.presentation.home;

public final class R$id {
  public static final int action_featureTierCapabilitiesViolationErrorFragment_to_upgradeConfirmationFragment=0x7f0a0074;

  public static final int action_upgradePlanFragment_to_upgradeConfirmationFragment=0x7f0a008f;
}
