package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.GameBreatherAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GameBreatherAvailabilityModule {

    @Binds
    fun bindGameBreatherAvailabilityApi(gameBreatherAvailability: GameBreatherAvailability): GameBreatherAvailabilityApi
}
