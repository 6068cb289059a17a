/*
 * Layout resource ids for the event switch dialog and its button.
 */
package com.beltera.eventswitch;

public final class R$layout {
    public static final int dialog_event_switch = 2131558522;
    public static final int switch_event_button = 2131559169;

}
