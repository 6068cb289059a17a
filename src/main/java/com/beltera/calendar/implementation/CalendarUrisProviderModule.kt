package com.beltera.calendar.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface CalendarUrisProviderModule {

    @Binds
    fun bindUriProvider(calendarUrisProvider: CalendarUrisProvider): UriProvider
}
