/*
 * Holds the layout resource IDs; each binding class's inflate passes exactly one of these to
 * LayoutInflater.inflate, and no two classes share one.
 */
package com.beltera.favourites.api;

public final class R$layout {
    public static final int favourite_button = 2131558560;
    public static final int favourite_event_action_button = 2131558561;
    public static final int favourite_imageview = 2131558562;
    public static final int follow_button = 2131558567;
    public static final int follow_event_action_button = 2131558568;
    public static final int layout_reminder_button_event_action = 2131558949;
    public static final int reminder_button = 2131559141;
}
