/*
 * The constructor holds the five labels. live and free are computed getters, so they are left out
 * of equals, hashCode and copy yet always match.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

/**
 * Translated badge texts shared by every schedule tile; the badges read the live label as [live]
 * and the free label as [free].
 */
data class BadgeTranslations(
    val liveLabel: String,
    val showLiveLabel: String,
    val freeLabel: String,
    val ppvLabel: String,
    val upcomingLabel: String,
) {
    val live: String get() = liveLabel

    val free: String get() = freeLabel
}
