/*
 * Reports watch-later changes: user adds and removals carry the item and button origin, while
 * removals after a 404 error or expiration pass only the id and a nullable expiration date.
 */
package com.beltera.watchlater.api

import com.beltera.watchlater.api.model.WatchLater
import java.time.LocalDateTime

interface WatchLaterAnalyticsSenderApi {

    fun onWatchLaterAdded(item: WatchLater, origin: WatchLaterButtonContract.Origin)

    fun onWatchLaterRemoved(item: WatchLater, origin: WatchLaterButtonContract.Origin)

    fun onWatchLaterRemovedDueTo404Error(id: String, expirationDate: LocalDateTime?)

    fun onWatchLaterRemovedDueToExpiration(id: String, expirationDate: LocalDateTime?)
}
