/*
 * View id constants for the simple event action item's description, icon, label and manage views.
 */
package com.beltera.event.actions;

public final class R$id {
    public static final int simple_event_action_description = 2131364747;
    public static final int simple_event_action_icon = 2131364748;
    public static final int simple_event_action_label = 2131364749;
    public static final int simple_event_action_manage = 2131364750;

}
