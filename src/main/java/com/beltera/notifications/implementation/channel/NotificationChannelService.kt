/*
 * Registers notification channels with the system NotificationManager through a single entry
 * point, createNotificationChannels. It exits early when environmentApi reports a TV or a pre-Oreo
 * device. Otherwise it always registers the reminders channel, and adds the downloads and
 * messages-center channels only when FeatureAvailabilityApi reports them Available. Each channel
 * is built by NotificationChannelFactory, with its name and description looked up through
 * getString, which falls back to English defaults. A channel's importance may be lowered before it
 * is registered.
 */
package com.beltera.notifications.implementation.channel

import android.annotation.TargetApi
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Availability.Available
import com.beltera.notifications.api.channel.NotificationChannelApi
import com.beltera.notifications.api.channel.NotificationChannelId.DOWNLOADS
import com.beltera.notifications.api.channel.NotificationChannelId.MESSAGES_CENTER
import com.beltera.notifications.api.channel.NotificationChannelId.REMINDERS
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.O)
class NotificationChannelService @Inject constructor(
        private val environmentApi: EnvironmentApi,
        private val translatedStringsResourceApi: TranslatedStringsResourceApi,
        private val notificationChannelFactory: NotificationChannelFactory,
        private val notificationManager: NotificationManager,
        private val featureAvailabilityApi: FeatureAvailabilityApi) : NotificationChannelApi {

    companion object {}

    override fun createNotificationChannels() {
        // Channels exist only from Android O, and this early return also leaves TV devices without
        // any channels.
        if (environmentApi.isTv() || !environmentApi.isOreo()) {
            return
        }

        createRemindersNotificationChannel()

        // Downloads availability is checked by type, so any Availability other than Available
        // skips this channel.
        if (featureAvailabilityApi.getDownloadsAvailability() is Availability.Available) {
            createDownloadsNotificationChannel()
        }

        if (isMessagesCenterAvailable()) {
            createMessagesCenterNotificationChannel()
        }
    }

    private fun createRemindersNotificationChannel() {
        // Registered as built, so reminders keep the factory's IMPORTANCE_DEFAULT.
        notificationChannelFactory.createChannel(
                REMINDERS,
                getString(TranslatedStringsKeys.reminders_notificationChannel_name, "Reminders"),
                getString(TranslatedStringsKeys.reminders_notificationChannel_description, "Receive reminders about your upcoming events"))
                .apply(notificationManager::createNotificationChannel)
    }

    private fun createDownloadsNotificationChannel() {
        notificationChannelFactory.createChannel(
                DOWNLOADS,
                getString(TranslatedStringsKeys.downloads_notification_channel_name, "Downloads"),
                getString(TranslatedStringsKeys.downloads_notification_channel_description, "Receive notifications about downloaded content"))
                .apply {
                    // Importance must be set before createNotificationChannel, because the system
                    // takes the channel's settings at the moment it is registered.
                    importance = NotificationManager.IMPORTANCE_LOW
                    notificationManager.createNotificationChannel(this)
                    // A channel group that reuses the downloads id and name is registered
                    // alongside the channel.
                    notificationManager.createNotificationChannelGroup(
                            NotificationChannelGroup(DOWNLOADS.id,
                                    getString(TranslatedStringsKeys.downloads_notification_channel_name, "Downloads")))
                }
    }

    private fun createMessagesCenterNotificationChannel() {
        notificationChannelFactory.createChannel(
                MESSAGES_CENTER,
                getString(TranslatedStringsKeys.message_centre_notification_channel_name, "Messages"),
                getString(TranslatedStringsKeys.message_centre_notification_channel_description, "Receive notifications for messages in your Message centre"))
                .apply {
                    // This is the lowest importance of the three channels: Default for reminders,
                    // Low for downloads, Min for messages.
                    importance = NotificationManager.IMPORTANCE_MIN
                    notificationManager.createNotificationChannel(this)
                }
    }

    /**
     * True when either the drawer or the toolbar messages-center entry is Available.
     */
    private fun isMessagesCenterAvailable(): Boolean = featureAvailabilityApi.drawerMessagesCenterAvailability is Available ||
            featureAvailabilityApi.toolbarMessagesCenterAvailability is Available

    /**
     * Null or blank translations fall back to defaultValue. For example, a translation of "  " for
     * the reminders name key yields "Reminders".
     */
    private fun getString(key: TranslatedStringsKeys, defaultValue: String): String {
        return translatedStringsResourceApi.getString(key)
                ?.let {
                    if (it.isNotBlank()) {
                        it
                    } else {
                        defaultValue
                    }
                } ?: defaultValue
    }
}
