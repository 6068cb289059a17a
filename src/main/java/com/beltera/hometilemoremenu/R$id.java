/*
 * Int view id the event actions binding uses to find its list.
 */
package com.beltera.hometilemoremenu;

public final class R$id {
  public static final int home_tile_event_action_items = 2131363255;
}
