/*
 * Two alert kinds: one for a new poll and one for a new quiz.
 */
package com.beltera.watchparty.api.model.alerts

enum class WatchPartyAlertType {
    NEW_POLL_ALERT,
    NEW_QUIZ_ALERT
}
