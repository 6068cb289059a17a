/*
 * Enumerates the kinds of watch-party analytics events. They cover the init button, silent
 * joining, lazy login, sending messages, leaving a room, block and suspension changes, and user
 * reports.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyAnalyticsEventType {
    INIT_BUTTON_SHOWN,
    INIT_BUTTON_CLICKED,
    SILENT_USER_JOINED_ROOM,
    LAZY_LOGIN_SHOWN,
    LAZY_LOGIN_COMPLETED,
    MESSAGE_SEND,
    USER_LEFT_ROOM,
    USER_IS_BLOCKED,
    USER_IS_UNBLOCKED,
    USER_IS_SUSPENDED,
    USER_IS_UNSUSPENDED,
    USER_REPORT_CLICK,
    USER_REPORT_SUBMITTED,
    USER_REPORT_CANCELLED,
}
