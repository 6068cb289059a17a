/*
 * Binds EventFormatterService to EventFormatterApi in the singleton component, so every request
 * for the interface gets the same service.
 */
package com.beltera.datetime.formatter.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface EventFormatterServiceModule {

    @Binds
    @Singleton
    fun bindEventFormatterApi(eventFormatterService: EventFormatterService): EventFormatterApi
}
