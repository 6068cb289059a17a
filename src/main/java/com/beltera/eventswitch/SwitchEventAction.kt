/*
 * Models switch-event actions: a tile being chosen, or the dialog opening or closing for an event.
 */
package com.beltera.eventswitch

import com.beltera.tile.api.model.Tile

sealed class SwitchEventAction {

    data class OnTileChosen(var tile: Tile) : SwitchEventAction()
    data class DialogOpened(var eventId: String) : SwitchEventAction()
    data class DialogDismissed(var eventId: String) : SwitchEventAction()
}
