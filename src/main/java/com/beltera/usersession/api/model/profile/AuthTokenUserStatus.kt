/*
 * Lists user status values by the exact strings they carry, with a lookup that turns an incoming
 * string into one of them.
 */
package com.beltera.usersession.api.model.profile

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

    /**
     * Matching is exact and case-sensitive, so "partial" gives UNKNOWN.
     */
    companion object {
        // A missing value means prospect; an unrecognised one means unknown.
        fun getForValue(value: String?): AuthTokenUserStatus =
                value?.let { v -> values().firstOrNull { it.value == v } ?: UNKNOWN } ?: PROSPECT
    }
}
