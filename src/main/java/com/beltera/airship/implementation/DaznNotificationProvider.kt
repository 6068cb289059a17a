package com.beltera.airship.implementation

import android.app.Notification
import android.content.Context
import androidx.annotation.WorkerThread
import com.beltera.extensions.log
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationProvider
import com.urbanairship.push.notifications.NotificationResult

/**
 * Basically decorator class. It just checks if push notification should be shown
 * and will return either the original push notification or [NotificationResult] with status[NotificationResult.CANCEL].
 * We don't want to show notifications that are informing the user about it's favourite event if that event is currently
 * live streaming.
 */
class DaznNotificationProvider(private val notificationProviderApi: NotificationProvider,
                               private val keyMomentsPushApi: KeyMomentsPushApi)
    : NotificationProvider {

    /**
     * Pure delegation; the wrapped provider keeps full control of argument building.
     */
    @WorkerThread
    override fun onCreateNotificationArguments(context: Context, message: PushMessage): NotificationArguments {
        return notificationProviderApi.onCreateNotificationArguments(context, message)
    }

    /**
     * The wrapped provider builds the notification first; only an OK result can be turned into a
     * cancel, so its other statuses always pass through unchanged.
     */
    override fun onCreateNotification(context: Context, arguments: NotificationArguments): NotificationResult {

        val result: NotificationResult = notificationProviderApi.onCreateNotification(context, arguments)

        // The deep link is the string of the first action value, or null when the message has no
        // actions.
        val pushNotificationData = keyMomentsPushApi.getPushNotificationData(arguments.message.actions.values.firstOrNull()?.string)
        // A notification about an event that is currently playing is cancelled instead of shown,
        // as the class comment describes.
        if (result.status == NotificationResult.OK && pushNotificationData.isEventCurrentlyPlaying) {
            log("Push notification CANCELLED. [deepLinkType] = ${pushNotificationData.deepLinkType}")
            return NotificationResult.cancel()
        }
        return result
    }

    @WorkerThread
    override fun onNotificationCreated(context: Context, notification: Notification, arguments: NotificationArguments) {
        return notificationProviderApi.onNotificationCreated(context, notification, arguments)
    }
}
