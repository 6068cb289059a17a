/*
 * Declares an injectable implementation of FavouriteMessageDispatcherApi that is given the
 * messages API, reminder message preferences and notification settings through its constructor,
 * with no class body of its own.
 */
package com.beltera.favourites.message

import com.beltera.favourites.api.message.FavouriteMessageDispatcherApi
import com.beltera.messages.MessagesApi
import com.beltera.notifications.api.NotificationsSettingsApi
import com.beltera.reminders.api.RemindersMessagesPreferencesApi
import javax.inject.Inject

class FavouriteMessageDispatcher @Inject constructor(
    private val messagesApi: MessagesApi,
    private val messagesPreferencesApi: RemindersMessagesPreferencesApi,
    private val notificationSettingsApi: NotificationsSettingsApi,
) : FavouriteMessageDispatcherApi
