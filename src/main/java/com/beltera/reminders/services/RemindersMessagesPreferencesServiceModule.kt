/*
 * Lets code depend on RemindersMessagesPreferencesApi while Hilt supplies
 * RemindersMessagesPreferencesService. The @Singleton binding in the application component gives
 * every consumer the same instance, so whatever it holds is shared.
 */
package com.beltera.reminders.services

import com.beltera.reminders.api.RemindersMessagesPreferencesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RemindersMessagesPreferencesServiceModule {

    @Binds
    @Singleton
    fun bindRemindersMessagesPreferencesApi(remindersMessagesPreferencesService: RemindersMessagesPreferencesService): RemindersMessagesPreferencesApi
}
