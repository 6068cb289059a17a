/*
 * Decides for each Tile whether the alerts action item should be shown.
 */
package com.beltera.follow.api

import com.beltera.tile.api.model.Tile

interface EventFollowsActionVisibilityApi {
    fun shouldShowAlertsItem(tile: Tile): Boolean
}
