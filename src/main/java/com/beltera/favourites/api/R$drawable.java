/*
 * Holds the integer resource ID of one drawable used by this module's views.
 */
package com.beltera.favourites.api;

public final class R$drawable {
    public static final int reminder_selectable_circle_background_black = 2131232328;
}
