/*
 * Bundles five required strings for one subscription (event, asset, cdn, stream offset room and
 * competition ids), visible only within this module.
 */
package com.beltera.keymoments.implementation.model

internal data class SubscriptionData(val eventId: String,
                                     val assetId: String,
                                     val cdn: String,
                                     val streamOffsetRoomId: String,
                                     val competitionId: String)
