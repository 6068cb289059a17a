/*
 * Maps a user status string to its enum constant by exact value match.
 */
package com.beltera.tvapp.data.source.model.token

enum class AuthTokenUserStatus(val value: String) {
    PARTIAL("Partial"),
    FREETRIAL("FreeTrial"),
    ACTIVEPAID("ActivePaid"),
    ACTIVEGRACE("ActiveGrace"),
    FROZEN("Frozen"),
    EXPIRED("Expired"),
    EXPIREDMARKETING("ExpiredMarketing"),
    BLOCKED("Blocked"),
    PAUSED("Paused"),
    PROSPECT("Prospect"),
    UNKNOWN("_unknown_");

    companion object {
        // Unmatched values map to UNKNOWN, a missing value to PROSPECT.
        fun getForValue(value: String?): AuthTokenUserStatus {
            // The match is case-sensitive: "Frozen" gives FROZEN, but "frozen" gives UNKNOWN.
            val status = value?.let { raw -> values().firstOrNull { it.value == raw } ?: UNKNOWN }
            // status is null only for a null value, because the lookup itself never yields null.
            return status ?: PROSPECT
        }
    }
}
