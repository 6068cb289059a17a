/*
 * A single integer constant naming this module's upgrade plan background drawable.
 */
package com.beltera.tieredpricing.implementation;

public final class R$drawable {
  public static final int tv_upgrade_plan_background = 2131232496;
}
