/*
 * Holds the layout resource id for the simple event action item.
 */
package com.beltera.event.actions;

public final class R$layout {
    public static final int item_event_action_simple = 2131558848;

}
