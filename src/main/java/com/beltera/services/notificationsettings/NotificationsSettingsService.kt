/*
 * Declares the notification settings service, built by injection from the notification manager,
 * local preferences, a manufacturer auto-start helper, calendar permissions and the environment.
 */
package com.beltera.services.notificationsettings

import androidx.core.app.NotificationManagerCompat
import com.beltera.calendar.implementation.PermissionsApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.notifications.api.NotificationsSettingsApi
import com.beltera.services.utils.ManufacturerAutoStartApi
import javax.inject.Inject

/**
 * Each dependency is held as a private constructor property, and the class adds no body of its
 * own.
 */
class NotificationsSettingsService @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat,
    private val localPreferencesApi: LocalPreferencesApi,
    private val manufacturerAutoStartApi: ManufacturerAutoStartApi,
    private val permissions: PermissionsApi,
    private val environmentApi: EnvironmentApi
) : NotificationsSettingsApi
