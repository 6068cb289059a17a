/*
 * Implements NotificationCancellingApi by passing cancelAll straight to the injected Android
 * NotificationManager, which clears the notifications this app has posted.
 */
package com.beltera.notifications.implementation

import android.app.NotificationManager
import com.beltera.environment.api.EnvironmentApi
import com.beltera.notifications.api.NotificationCancellingApi
import javax.inject.Inject

internal class NotificationCancellingService @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val notificationManager: NotificationManager) : NotificationCancellingApi {

    override fun cancelAll() {
        notificationManager.cancelAll()
    }
}
