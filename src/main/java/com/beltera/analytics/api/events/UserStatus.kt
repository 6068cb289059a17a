/*
 * Maps each user status to a PascalCase stateName, except UNKNOWN, whose name is the underscored
 * _unknown_.
 */
package com.beltera.analytics.api.events

enum class UserStatus(val stateName: String) {
    PARTIAL("Partial"),
    FREETRIAL("FreeTrial"),
    ACTIVEPAID("ActivePaid"),
    ACTIVEGRACE("ActiveGrace"),
    FROZEN("Frozen"),
    EXPIRED("Expired"),
    EXPIREDMARKETING("ExpiredMarketing"),
    BLOCKED("Blocked"),
    PAUSED("Paused"),
    UNKNOWN("_unknown_"),
    PROSPECT("Prospect"),
    NOT_SET("NotSet")
}
