/*
 * Hilt hands out ReminderService wherever ReminderApi is requested. The @Singleton binding makes
 * every injection in the app share one instance.
 */
package com.beltera.reminders.services

import com.beltera.reminders.api.ReminderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ReminderServiceModule {

    @Binds
    @Singleton
    fun bindReminderApi(reminderService: ReminderService): ReminderApi
}
