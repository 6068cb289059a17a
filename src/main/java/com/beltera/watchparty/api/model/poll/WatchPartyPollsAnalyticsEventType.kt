/*
 * Poll analytics events, kept intact by @Keep during code shrinking.
 */
package com.beltera.watchparty.api.model.poll

import androidx.annotation.Keep

@Keep
enum class WatchPartyPollsAnalyticsEventType {
    POLL_PRESENTED,
    POLL_DISMISSED,
    POLL_COLLAPSED,
    POLL_EXPANDED,
    POLL_VOTED,
}
