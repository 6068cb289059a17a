/*
 * Turns watch later events into MobileAnalyticsSender calls. Add and remove events pass the item's
 * event id, the origin's value and the expiration date. Removals caused by expiration or a 404
 * pass an event id and execution time instead. Every date goes through toFormattedString, so a
 * null date reaches the sender as null.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.watchlater.api.WatchLaterAnalyticsSenderApi
import com.beltera.watchlater.api.WatchLaterButtonContract
import com.beltera.watchlater.api.model.WatchLater

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

internal class WatchLaterAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : WatchLaterAnalyticsSenderApi {
    override fun onWatchLaterAdded(item: WatchLater, origin: WatchLaterButtonContract.Origin) {
        mobileAnalyticsSender.onWatchLaterAdded(
            item.eventId,
            origin.value,
            item.expirationDate.toFormattedString()
        )
    }

    override fun onWatchLaterRemoved(item: WatchLater, origin: WatchLaterButtonContract.Origin) {
        mobileAnalyticsSender.onWatchLaterRemoved(
            item.eventId,
            origin.value,
            item.expirationDate.toFormattedString()
        )
    }

    override fun onWatchLaterRemovedDueToExpiration(eventId: String, executionTime: LocalDateTime?) {
        mobileAnalyticsSender.onWatchLaterRemovedDueToExpiration(eventId, executionTime.toFormattedString())
    }

    override fun onWatchLaterRemovedDueTo404Error(eventId: String, executionTime: LocalDateTime?) {
        mobileAnalyticsSender.onWatchLaterRemovedDueTo404Error(eventId, executionTime.toFormattedString())
    }

    /**
     * ISO_DATE_TIME on a LocalDateTime gives text with date, a T separator and time but no zone,
     * since LocalDateTime carries none.
     */
    private fun LocalDateTime?.toFormattedString(): String? = this?.format(DateTimeFormatter.ISO_DATE_TIME)
}
