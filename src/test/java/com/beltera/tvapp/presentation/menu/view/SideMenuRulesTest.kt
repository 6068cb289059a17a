/*
 * Checks three pure side-menu rules: the state transition table, the spacer rows around the Sports
 * item, and the offset that centres a submenu item.
 */
package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.menu.model.MainMenuItem.Home
import com.beltera.tvapp.presentation.menu.model.MainMenuItem.LiveTv
import com.beltera.tvapp.presentation.menu.model.MainMenuItem.Schedule
import com.beltera.tvapp.presentation.menu.model.MainMenuItem.Search
import com.beltera.tvapp.presentation.menu.model.MainMenuItem.Settings
import com.beltera.tvapp.presentation.menu.model.MainMenuItem.Sports
import com.beltera.tvapp.presentation.menu.view.SideMenuState.Event
import com.beltera.tvapp.presentation.menu.view.SideMenuState.MENU_CLOSED
import com.beltera.tvapp.presentation.menu.view.SideMenuState.MENU_OPENED
import com.beltera.tvapp.presentation.menu.view.SideMenuState.SUBMENU_OPENED
import org.junit.Assert.assertEquals
import org.junit.Test

class SideMenuRulesTest {

    /**
     * runningFold emits the start state first. drop(1) leaves only the state after each event, so
     * one assertion can read a whole path through the table.
     */
    private fun SideMenuState.after(vararg events: Event) = events.runningFold(this) { state, event -> state.transition(event) }.drop(1)

    @Test
    fun `the menu opens on focus or back, enters a submenu and closes on a pick, focus loss or right`() {
        // Traced: an item click keeps a closed menu closed, and focus opens it. Left and back keep
        // it open, and a composite item opens the submenu. Left goes back to the menu, a second
        // composite item reopens the submenu, and a final item click closes everything.
        assertEquals(
            listOf(MENU_CLOSED, MENU_OPENED, MENU_OPENED, MENU_OPENED, SUBMENU_OPENED, MENU_OPENED, SUBMENU_OPENED, MENU_CLOSED),
            MENU_CLOSED.after(Event.ITEM_CLICKED, Event.FOCUS_GAINED, Event.LEFT_CLICKED, Event.BACK_CLICKED,
                Event.COMPOSITE_ITEM_CLICKED, Event.LEFT_CLICKED, Event.COMPOSITE_ITEM_CLICKED, Event.ITEM_CLICKED)
        )
        assertEquals(listOf(MENU_OPENED, MENU_CLOSED), MENU_CLOSED.after(Event.BACK_CLICKED, Event.RIGHT_CLICKED))
        assertEquals(listOf(SUBMENU_OPENED, MENU_CLOSED), MENU_CLOSED.after(Event.COMPOSITE_ITEM_CLICKED, Event.FOCUS_LOST))
    }

    @Test
    fun `spacer rows balance the items before sports against those after it`() {
        // Home alone precedes Sports and three items follow it, so the top gets 3 - 1 = 2 spacer
        // rows.
        assertEquals(MenuSpacerResult(SpacerPosition.SpacerTop, 2), calculateMenuSpacer(listOf(Home, Sports, Settings, Search, Schedule)))
        // Four items precede Sports and one follows it, so the bottom gets 4 - 1 = 3 rows.
        assertEquals(MenuSpacerResult(SpacerPosition.SpacerBottom, 3), calculateMenuSpacer(listOf(Home, LiveTv, Schedule, Search, Sports, Settings)))
        assertEquals(MenuSpacerResult(SpacerPosition.SpacerNone, 0), calculateMenuSpacer(listOf(Home, Sports, Settings)))
        // Without a Sports item there is nothing to balance.
        assertEquals(MenuSpacerResult(SpacerPosition.SpacerNone, 0), calculateMenuSpacer(listOf(Home, Settings)))
    }

    @Test
    fun `the current submenu item is centred on a row boundary, kept inside the list, then shifted`() {
        assertEquals(400f, calculateCenterItemOffset(5, 100f, 350f, 2000f, CenterShiftDirection.None))
        // The upward shift adds one item height of 100 to the None result.
        assertEquals(500f, calculateCenterItemOffset(5, 100f, 350f, 2000f, CenterShiftDirection.Upward))
        assertEquals(1550f, calculateCenterItemOffset(19, 100f, 350f, 2000f, CenterShiftDirection.Downward))
    }
}
