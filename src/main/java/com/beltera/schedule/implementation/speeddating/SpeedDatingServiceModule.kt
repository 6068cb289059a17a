package com.beltera.schedule.implementation.speeddating

import com.beltera.schedule.api.SpeedDatingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SpeedDatingServiceModule {

    @Binds
    fun bindSpeedDatingApi(speedDatingService: SpeedDatingService): SpeedDatingApi
}
