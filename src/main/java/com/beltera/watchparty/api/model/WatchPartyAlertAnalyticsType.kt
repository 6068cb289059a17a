/*
 * Enumerates the alert kinds reported to alert analytics, which are a new poll or a new quiz.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyAlertAnalyticsType {
    NEW_POLL,
    NEW_QUIZ
}
