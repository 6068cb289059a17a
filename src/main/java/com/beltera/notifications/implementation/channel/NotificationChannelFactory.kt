/*
 * Builds Android notification channels from a NotificationChannelId plus a display name and
 * description. Building a channel does not register it, so callers must pass the result to
 * NotificationManager.createNotificationChannel.
 */
package com.beltera.notifications.implementation.channel

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.beltera.notifications.api.channel.NotificationChannelId
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@TargetApi(Build.VERSION_CODES.O)
class NotificationChannelFactory @Inject constructor() {

    /**
     * Every channel starts at IMPORTANCE_DEFAULT, and the shown callers lower it before
     * registering when they need to.
     */
    fun createChannel(notificationChannel: NotificationChannelId, channelName: String, channelDescription: String): NotificationChannel =
            NotificationChannel(notificationChannel.id, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = channelDescription
            }
}
