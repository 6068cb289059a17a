/*
 * Parcelable followable competition in which the follow and lock flags default to false and rail,
 * pulse and source fields default to null, while name, image, preferences and sport values must
 * always be passed, even as null.
 */
package com.beltera.follow.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Competition(
    override val id: String,
    override val isFollowed: Boolean = false,
    override val isLocked: Boolean = false,
    val name: String?,
    val imageId: String?,
    override val notificationPreferences: NotificationPreferences?,
    val rail: Boolean? = null,
    val pulse: Boolean? = null,
    override val sportId: String?,
    val sportName: String?,
    val source: String? = null,
    override val sourceName: String? = null
) : Followable
