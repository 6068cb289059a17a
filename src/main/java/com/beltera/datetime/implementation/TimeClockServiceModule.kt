/*
 * Binds TimeClockService to TimeClockApi, one instance per application; both types are in this
 * package.
 */
package com.beltera.datetime.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TimeClockServiceModule {

    @Binds
    @Singleton
    fun bindTimeClockApi(timeClockService: TimeClockService): TimeClockApi
}
