/*
 * Buffers Airship SDK requests until an SDK instance exists, then replays them in order. Each
 * public AirshipApi call wraps its arguments in an AirshipActions value and hands it to
 * enqueueAction. enqueueAction runs the action at once if AirshipProviderApi already holds a
 * UAirship, and otherwise stores it in pendingActions. AirshipProvider stores its instance before
 * calling onAirshipReady, which sets up push handling and then drains the queue through
 * resolveAction.
 */
package com.beltera.airship.implementation

import com.beltera.airship.api.AirshipApi
import com.beltera.airship.api.AirshipProviderApi
import com.beltera.airship.api.service.DeviceChannelTag
import com.beltera.airship.api.service.NamedUserTag
import com.beltera.airship.implementation.AirshipActions.LocaleOverride
import com.beltera.airship.implementation.AirshipActions.SendEvent
import com.beltera.airship.implementation.AirshipActions.SetNamedUser
import com.beltera.airship.implementation.AirshipActions.SetNamedUserTags
import com.beltera.airship.implementation.AirshipActions.SetPushManagerTags
import com.beltera.airship.implementation.AirshipActions.SetScreenName
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.push.notifications.NotificationProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

internal class Airship @Inject constructor(
    private val receiver: Provider<AirshipReceiver>,
    private val provider: AirshipProviderApi,
    private val customNotificationProvider: NotificationProvider
) : AirshipApi {

    /**
     * Actions received before the SDK was ready, kept in arrival order; filled only while
     * provider.getInstance() is null and emptied by resolvePendingActions.
     */
    private val pendingActions = mutableListOf<AirshipActions>()

    override fun onAirshipReady(airship: UAirship) {
        val shipPushManager = airship.pushManager
        shipPushManager.setUserNotificationsEnabled(true)
        shipPushManager.addPushListener(receiver.get())
        shipPushManager.setNotificationListener(receiver.get())
        shipPushManager.notificationProvider = customNotificationProvider
        resolvePendingActions()
    }

    override fun setScreenName(screenName: String) {
        enqueueAction(SetScreenName(screenName))
    }

    override fun sendEvent(event: CustomEvent) {
        enqueueAction(SendEvent(event))
    }

    override fun setPushManagerTags(tags: Map<DeviceChannelTag, String>) {
        enqueueAction(SetPushManagerTags(tags))
    }

    override fun setNamedUserTags(tags: Map<NamedUserTag, String>) {
        enqueueAction(SetNamedUserTags(tags))
    }

    override fun setNamedUser(viewerId: String?) {
        enqueueAction(SetNamedUser(viewerId))
    }

    override fun setLocaleOverride(locale: Locale) {
        enqueueAction(LocaleOverride(locale))
    }

    /**
     * resolveAction returns Unit, so the let yields a non-null value whenever an instance exists,
     * and the elvis branch runs only when getInstance() is null; for example, setScreenName before
     * take-off lands in pendingActions.
     */
    private fun enqueueAction(airshipAction: AirshipActions) =
        provider.getInstance()?.let {
            resolveAction(airshipAction)
        } ?: pendingActions.add(airshipAction)


    private fun resolvePendingActions() {
        pendingActions.forEach { action ->
            resolveAction(action)
        }
        // Cleared after the loop rather than item by item, since removing from a list while
        // iterating it throws ConcurrentModificationException.
        pendingActions.clear()
    }

    private fun resolveAction(action: AirshipActions) {
        // The non-null assertion depends on the callers: enqueueAction checks for an instance
        // first, and onAirshipReady runs only after AirshipProvider has stored one.
        val instance = provider.getInstance()!!
        when (action) {
            is SetScreenName -> instance.analytics.trackScreen(action.screeName)
            is SetNamedUser -> action.viewerId?.let {
                instance.contact.identify(it)
            }
            is SendEvent -> action.event.track()
            is SetPushManagerTags -> instance.channel.editTagGroups().run {
                action.tags.forEach { (key, value) -> setTag(key.value, value) }
                apply()
            }
            is SetNamedUserTags -> instance.contact.editTagGroups().run {
                action.tags.forEach { (key, value) -> setTag(key.value, value) }
                apply()
            }
            is LocaleOverride -> instance.setLocaleOverride(action.locale)
        }
    }
}
