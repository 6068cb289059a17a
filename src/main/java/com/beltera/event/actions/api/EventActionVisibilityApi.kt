/*
 * Merges favourites, follows, reminders and watch-later visibility checks into one interface,
 * adding checks for the player more-menu and the schedule.
 */
package com.beltera.event.actions.api

import com.beltera.favourites.api.EventFavouritesActionVisibilityApi
import com.beltera.follow.api.EventFollowsActionVisibilityApi
import com.beltera.reminders.api.EventRemindersActionVisibilityApi
import com.beltera.tile.api.model.Tile
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi

interface EventActionVisibilityApi :
    EventFavouritesActionVisibilityApi,
    EventFollowsActionVisibilityApi,
    EventRemindersActionVisibilityApi,
    WatchLaterActionVisibilityApi {

    /**
     * The result may differ depending on whether the player is in normal mode.
     */
    fun shouldShowActionItemInPlayerMoreMenu(tile: Tile, playerInNormalMode: Boolean): Boolean

    fun shouldShowActionItemOnSchedule(tile: Tile): Boolean
}
