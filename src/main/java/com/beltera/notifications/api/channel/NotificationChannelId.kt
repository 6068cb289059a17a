/*
 * Lists notification channels, each carrying the id string used when its Android channel is
 * registered.
 */
package com.beltera.notifications.api.channel

enum class NotificationChannelId(val id: String) {
    REMINDERS("reminders"),
    DOWNLOADS("download_channel"),
    MESSAGES_CENTER("messages_center"),
    SAFE_MODE("background_service")
}
