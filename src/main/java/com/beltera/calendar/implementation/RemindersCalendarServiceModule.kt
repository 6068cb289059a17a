/*
 * Implements the favourites package's RemindersCalendarApi with RemindersCalendarService from this
 * calendar package. Callers depend only on the interface and share one app-wide instance.
 */
package com.beltera.calendar.implementation

import com.beltera.favourites.api.calendar.RemindersCalendarApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RemindersCalendarServiceModule {

    @Binds
    @Singleton
    fun bindRemindersCalendarApi(remindersCalendarService: RemindersCalendarService): RemindersCalendarApi
}
