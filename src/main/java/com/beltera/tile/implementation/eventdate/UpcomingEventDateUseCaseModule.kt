/*
 * Hilt module that serves GetUpcomingEventDateUseCase with UpcomingEventDateUseCase app-wide.
 */
package com.beltera.tile.implementation.eventdate

import com.beltera.tile.api.eventdate.GetUpcomingEventDateUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UpcomingEventDateUseCaseModule {

    @Binds
    @Singleton
    fun bindGetUpcomingEventDateUseCase(upcomingEventDateUseCase: UpcomingEventDateUseCase): GetUpcomingEventDateUseCase
}
