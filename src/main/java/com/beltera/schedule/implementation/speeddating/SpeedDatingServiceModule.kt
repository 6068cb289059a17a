/*
 * Binds SpeedDatingService as SpeedDatingApi with @Singleton. The SpeedDatingService it wraps
 * comes from the @Provides method in SpeedDatingErrorMapperModule.
 */
package com.beltera.schedule.implementation.speeddating

import com.beltera.schedule.api.SpeedDatingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SpeedDatingServiceModule {

    @Binds
    @Singleton
    fun bindSpeedDatingApi(speedDatingService: SpeedDatingService): SpeedDatingApi
}
