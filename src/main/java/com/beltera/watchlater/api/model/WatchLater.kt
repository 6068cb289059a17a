/*
 * Watch-later entry identified by asset, event, group and id, with an optional expiration date.
 */
package com.beltera.watchlater.api.model

import java.time.LocalDateTime

data class WatchLater(
        val assetId: String,
        val eventId: String,
        val groupId: String,
        val id: String,
        val expirationDate: LocalDateTime?
)
