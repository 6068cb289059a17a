package com.beltera.follow.api.model

import android.os.Parcelable

/**
 * An interface for features that follow-enabled. Aggregation for Competitions,
 * Competitors and Events.
 */
sealed interface Followable: Parcelable {

    val id: String
    val isLocked: Boolean
    val isFollowed: Boolean
    val notificationPreferences: NotificationPreferences?
    val sourceName: String?
    val sportId: String?

    /**
     * Returns an indicator if the received [Followable] is different than current one for [id], [isFollowed] or [notificationPreferences].
     *
     * @param followable the [Followable] item to be compared.
     * @return the different indicator.
     */
    fun isFollowableConfigurationDifferent(followable: Followable): Boolean {
        // isLocked, sourceName and sportId are ignored, so items differing only in those count as
        // the same configuration.
        return followable.id != this.id
            || followable.isFollowed != this.isFollowed
            || followable.notificationPreferences != this.notificationPreferences
    }

    /**
     * A null argument keeps the current value, so this cannot clear a field to null. Event ignores
     * isFollowed because its copy is never given one.
     */
    fun copyWith(
        isLocked: Boolean? = null,
        isFollowed: Boolean? = null,
        notificationPreferences: NotificationPreferences? = null,
        sourceName: String? = null
    ): Followable = when (this) {
        is Competition -> this.copy(
            isLocked = isLocked ?: this.isLocked,
            isFollowed = isFollowed ?: this.isFollowed,
            notificationPreferences = notificationPreferences ?: this.notificationPreferences,
            sourceName = sourceName ?: this.sourceName
        )
        is Competitor -> this.copy(
            isLocked = isLocked ?: this.isLocked,
            isFollowed = isFollowed ?: this.isFollowed,
            notificationPreferences = notificationPreferences ?: this.notificationPreferences,
            sourceName = sourceName ?: this.sourceName
        )
        is Event -> this.copy(
            isLocked = isLocked ?: this.isLocked,
            notificationPreferences = notificationPreferences ?: this.notificationPreferences,
            sourceName = sourceName ?: this.sourceName
        )
    }

}
