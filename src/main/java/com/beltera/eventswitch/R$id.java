/*
 * View ids for the choice list and the switch button's chevron and text.
 */
package com.beltera.eventswitch;

public final class R$id {
    public static final int choice_list = 2131362357;
    public static final int switch_event_chevron = 2131364962;
    public static final int switch_event_text = 2131364963;

}
