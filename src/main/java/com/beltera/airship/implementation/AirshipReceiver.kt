/*
 * Receives Airship push and notification callbacks. Each incoming push goes to the push
 * dispatcher. A background button tap sends the message's first action value and the button id to
 * the key-moments API. The other callbacks do nothing or return fixed answers.
 */
package com.beltera.airship.implementation

import com.beltera.extensions.doNothing
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.beltera.push.api.PushDispatcherApi
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import javax.inject.Inject

class AirshipReceiver @Inject constructor(private var dispatcher: PushDispatcherApi,
                                          private val keyMomentsPushApi: KeyMomentsPushApi) : NotificationListener, PushListener {

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        // Any exception thrown while dispatching is caught and dropped, so a failing handler never
        // escapes this callback.
        try {
            dispatcher.dispatch(message)
        } catch (e: Exception) {
            doNothing()
        }
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        val rawMap = notificationInfo.message.getExtra("com.urbanairship.actions")
        // Returns true only when the message has a non-blank value under the Airship actions
        // extra; a missing extra becomes an empty string through orEmpty, which gives false.
        return rawMap.orEmpty().isNotBlank()
    }

    override fun onNotificationForegroundAction(notificationInfo: NotificationInfo,
                                                actionButtonInfo: NotificationActionButtonInfo): Boolean {
        return false
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        doNothing()
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        doNothing()
    }

    override fun onNotificationBackgroundAction(notificationInfo: NotificationInfo,
                                                actionButtonInfo: NotificationActionButtonInfo) {
        // Only the first value in the actions map is used. With no actions, deepLink is null and
        // is still passed on together with the button id.
        val deepLink = notificationInfo.message.actions.values.firstOrNull()?.string
        val buttonId = actionButtonInfo.buttonId
        keyMomentsPushApi.setDefaultAlerts(deepLink, buttonId)
    }

    companion object
}
