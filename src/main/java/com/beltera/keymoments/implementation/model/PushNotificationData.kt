/*
 * Holds a push notification's deep-link type, entity id, live-event flag and alert category; every
 * property has a default.
 */
package com.beltera.keymoments.implementation.model

import com.beltera.deeplink.model.AlertsCategory

data class PushNotificationData(
    val deepLinkType: ActionDeepLinkType? = null,
    val entityId: String? = null,
    val isEventCurrentlyPlaying: Boolean = false,
    val category: AlertsCategory? = null
)
