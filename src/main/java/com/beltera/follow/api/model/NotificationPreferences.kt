/*
 * Parcelable set of eight tri-state notification switches, where null means unset and differs from
 * an explicit false.
 */
package com.beltera.follow.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPreferences(
    val reminder: Boolean?,
    val matchStart: Boolean?,
    val goals: Boolean?,
    val lineups: Boolean?,
    val penalties: Boolean?,
    val redCards: Boolean?,
    val halfTime: Boolean?,
    val fullTime: Boolean?,
) : Parcelable {
    companion object {
        /**
         * JvmField makes EMPTY a static field that Java can read directly, with no Companion
         * getter.
         */
        @JvmField
        val EMPTY = NotificationPreferences(
            reminder = null,
            matchStart = null,
            goals = null,
            lineups = null,
            penalties = null,
            redCards = null,
            halfTime = null,
            fullTime = null,
        )
    }

    /**
     * Null and false both count as off, so EMPTY gives false, while goals = true alone gives true.
     */
    val isAnyPreferenceEnabled: Boolean
        get() = listOf(
            reminder,
            matchStart,
            goals,
            lineups,
            penalties,
            redCards,
            halfTime,
            fullTime,
        ).any { it == true }
}
