/*
 * Adds RemoveCalendarEventsUseCase to the Set<RemindersUpdateListener> multibinding instead of
 * binding the type on its own. It is therefore injected as one element of that set, beside any
 * other contributed listeners.
 */
package com.beltera.calendar.implementation

import com.beltera.reminders.services.RemindersUpdateListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface RemoveCalendarEventsUseCaseModule {

    @Binds
    @IntoSet
    fun bindRemindersUpdateListenerIntoSet(removeCalendarEventsUseCase: RemoveCalendarEventsUseCase): RemindersUpdateListener
}
