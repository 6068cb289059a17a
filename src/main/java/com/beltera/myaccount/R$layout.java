/*
 * Holds integer identifiers for five layouts; each binding class passes one of them to
 * LayoutInflater.inflate.
 */
package com.beltera.myaccount;

public final class R$layout {
  public static final int activity_my_account = 2131558444;

  public static final int fragment_all_available_plans_carousel = 2131558634;

  public static final int fragment_my_account_menu = 2131558703;

  public static final int fragment_my_account_subscription = 2131558704;

  public static final int view_my_account_empty_state_overlay = 2131559252;
}
