/*
 * Models the side menu as a three-state machine: each state maps every event to its successor, so
 * reactTo can update a held state with a single call.
 */
package com.beltera.tvapp.presentation.menu.view

enum class SideMenuState {
    MENU_OPENED {
        override fun transition(event: Event): SideMenuState = when (event) {
            Event.BACK_CLICKED -> this
            Event.ITEM_CLICKED -> MENU_CLOSED
            Event.COMPOSITE_ITEM_CLICKED -> SUBMENU_OPENED
            Event.FOCUS_GAINED -> this
            Event.FOCUS_LOST -> MENU_CLOSED
            Event.LEFT_CLICKED -> this
            Event.RIGHT_CLICKED -> MENU_CLOSED
        }
    },
    MENU_CLOSED {
        override fun transition(event: Event): SideMenuState = when (event) {
            Event.BACK_CLICKED -> MENU_OPENED
            Event.FOCUS_GAINED -> MENU_OPENED
            Event.COMPOSITE_ITEM_CLICKED -> SUBMENU_OPENED
            else -> this
        }
    },
    /**
     * LEFT_CLICKED steps back from the submenu to the main menu, while RIGHT_CLICKED, ITEM_CLICKED
     * and FOCUS_LOST close it.
     */
    SUBMENU_OPENED {
        override fun transition(event: Event): SideMenuState = when (event) {
            Event.BACK_CLICKED -> MENU_OPENED
            Event.LEFT_CLICKED -> MENU_OPENED
            Event.ITEM_CLICKED -> MENU_CLOSED
            Event.COMPOSITE_ITEM_CLICKED -> this
            Event.FOCUS_GAINED -> this
            Event.FOCUS_LOST -> MENU_CLOSED
            Event.RIGHT_CLICKED -> MENU_CLOSED
        }
    };

    abstract fun transition(event: Event): SideMenuState

    /**
     * A new value must be handled in the two exhaustive whens, but MENU_CLOSED's else keeps that
     * state unchanged.
     */
    enum class Event {
        FOCUS_LOST, FOCUS_GAINED, ITEM_CLICKED, COMPOSITE_ITEM_CLICKED, LEFT_CLICKED, RIGHT_CLICKED, BACK_CLICKED
    }
}
