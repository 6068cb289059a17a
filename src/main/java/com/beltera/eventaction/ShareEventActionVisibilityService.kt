/*
 * Decides whether the share action shows on the schedule and in the player's more menu, from
 * feature availability and the tile's type. It also implements the favourites, follows, reminders
 * and watch-later visibility interfaces by delegating to the injected implementations, so one
 * object answers each of these visibility questions. The three explicit overrides forward to the
 * same delegates.
 */
package com.beltera.eventaction

import com.beltera.event.actions.api.EventActionVisibilityApi
import com.beltera.favourites.api.EventFavouritesActionVisibilityApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.follow.api.EventFollowsActionVisibilityApi
import com.beltera.reminders.api.EventRemindersActionVisibilityApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi
import javax.inject.Inject

internal class ShareEventActionVisibilityService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val eventFavouritesActionVisibilityApi: EventFavouritesActionVisibilityApi,
    private val eventFollowsActionVisibilityApi: EventFollowsActionVisibilityApi,
    private val eventRemindersActionVisibilityApi: EventRemindersActionVisibilityApi,
    private val watchLaterActionVisibilityApi: WatchLaterActionVisibilityApi
) : EventActionVisibilityApi,
    EventFavouritesActionVisibilityApi by eventFavouritesActionVisibilityApi,
    EventFollowsActionVisibilityApi by eventFollowsActionVisibilityApi,
    EventRemindersActionVisibilityApi by eventRemindersActionVisibilityApi,
    WatchLaterActionVisibilityApi by watchLaterActionVisibilityApi {

    /**
     * Depends only on the share feature flag; the tile is ignored.
     */
    override fun shouldShowActionItemOnSchedule(tile: Tile): Boolean {
        return featureAvailabilityApi.shareAvailability is Availability.Available
    }

    override fun shouldShowActionItemInPlayerMoreMenu(tile: Tile, playerInNormalMode: Boolean): Boolean {
        // Normal mode also requires shareUnderPlayerAvailability to be NotAvailable, and the other
        // mode skips that check. For example, with share Available, under-player Available and a
        // LIVE tile, the result is false in normal mode and true otherwise.
        return if (playerInNormalMode) {
            featureAvailabilityApi.shareAvailability is Availability.Available &&
                    featureAvailabilityApi.shareUnderPlayerAvailability is Availability.NotAvailable &&
                    tile.isSharable()
        } else {
            featureAvailabilityApi.shareAvailability is Availability.Available && tile.isSharable()
        }
    }

    /**
     * A tile is sharable when its type is LIVE or one of VOD_TILE_TYPES; the combined collection
     * is rebuilt on each call.
     */
    fun Tile.isSharable() = (TileType.VOD_TILE_TYPES + TileType.LIVE).contains(tileType)

    override fun shouldShowAlertsItem(tile: Tile): Boolean {
        return eventFollowsActionVisibilityApi.shouldShowAlertsItem(tile)
    }

    override fun shouldShowReminderItem(tile: Tile): Boolean {
        return eventRemindersActionVisibilityApi.shouldShowReminderItem(tile)
    }

    override fun shouldShowWatchLaterItem(tileType: TileType, railId: String): Boolean {
        return watchLaterActionVisibilityApi.shouldShowWatchLaterItem(tileType, railId)
    }
}
