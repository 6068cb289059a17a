/*
 * Holds the event identifier that an Exit3ppTieringUpgradeMessage carries as its opening context.
 */
package com.beltera.tvapp.domain.messages.model

data class Exit3ppTieringOpeningContext(
    val eventId: String
)
