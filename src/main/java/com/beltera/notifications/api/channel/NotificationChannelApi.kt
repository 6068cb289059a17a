/*
 * Declares one operation that implementations use to register notification channels.
 */
package com.beltera.notifications.api.channel

interface NotificationChannelApi {
    fun createNotificationChannels()
}
