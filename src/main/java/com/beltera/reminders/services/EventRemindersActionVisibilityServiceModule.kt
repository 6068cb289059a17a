/*
 * Makes Hilt supply EventRemindersActionVisibilityService for every
 * EventRemindersActionVisibilityApi injection. The @Singleton binding in the application component
 * keeps one instance, so whatever it holds is shared by all callers.
 */
package com.beltera.reminders.services

import com.beltera.reminders.api.EventRemindersActionVisibilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EventRemindersActionVisibilityServiceModule {

    @Binds
    @Singleton
    fun bindEventRemindersActionVisibilityApi(eventRemindersActionVisibilityService: EventRemindersActionVisibilityService): EventRemindersActionVisibilityApi
}
