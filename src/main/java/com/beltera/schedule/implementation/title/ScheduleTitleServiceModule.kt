/*
 * Binds ScheduleTitleService as ScheduleTitleApi in the application component. @Singleton means
 * one instance is created and shared by all callers.
 */
package com.beltera.schedule.implementation.title

import com.beltera.schedule.api.ScheduleTitleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ScheduleTitleServiceModule {

    @Binds
    @Singleton
    fun bindScheduleTitleApi(scheduleTitleService: ScheduleTitleService): ScheduleTitleApi
}
