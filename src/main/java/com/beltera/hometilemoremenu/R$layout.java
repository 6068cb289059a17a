/*
 * Int layout resource id that the event actions binding inflates.
 */
package com.beltera.hometilemoremenu;

public final class R$layout {
  public static final int fragment_home_tile_event_actions = 2131558675;
}
