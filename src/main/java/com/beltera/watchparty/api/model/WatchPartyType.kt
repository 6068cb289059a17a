/*
 * Kinds of watch party, with a sponsorship variant beside the public and broadcast types, plus
 * UNKNOWN.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyType {
    PUBLIC_WATCH_PARTY,
    PUBLIC_WATCH_PARTY_SPONSORSHIP,
    BROADCAST_LIVE_WIDGETS,
    BROADCAST_LIVE_WIDGETS_SPONSORSHIP,
    INFLUENCER_PARTY,
    ALTERNATIVE_COMMENTARY,
    UNKNOWN;
}
