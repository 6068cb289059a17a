/*
 * Declares NotificationsSettingsApi, an interface with no members of its own.
 */
package com.beltera.notifications.api

interface NotificationsSettingsApi
