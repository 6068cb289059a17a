/*
 * Gives every StopwatchApi injection the same StopwatchService, so callers see the same instance
 * and whatever timing state it keeps.
 */
package com.beltera.datetime.implementation

import com.beltera.datetime.api.StopwatchApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StopwatchServiceModule {

    @Binds
    @Singleton
    fun bindStopwatchApi(stopwatchService: StopwatchService): StopwatchApi
}
