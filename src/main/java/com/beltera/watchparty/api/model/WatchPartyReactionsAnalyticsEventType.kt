/*
 * Analytics event kinds for showing the reactions slider and for sending a reaction.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyReactionsAnalyticsEventType {
    REACTIONS_SLIDER_PRESENTED,
    REACTION_SENT
}
