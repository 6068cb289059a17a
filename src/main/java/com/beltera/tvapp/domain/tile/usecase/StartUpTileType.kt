/*
 * Startup tile outcomes: the age-restricted, unrestricted and upcoming-event cases carry an event
 * id, while ErrorTile and NoTile carry nothing.
 */
package com.beltera.tvapp.domain.tile.usecase

sealed class StartUpTileType {
    data class AgeRestrictedTile(val eventId: String) : StartUpTileType()
    data class AgeNotRestrictedTile(val eventId: String) : StartUpTileType()
    object ErrorTile : StartUpTileType()
    object NoTile : StartUpTileType()
    data class UpcomingEventTile(val eventId: String) : StartUpTileType()

}
