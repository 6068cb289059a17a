package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SlimBreatherAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SlimBreatherAvailabilityModule {

    @Binds
    fun bindSlimBreatherAvailabilityApi(slimBreatherAvailability: SlimBreatherAvailability): SlimBreatherAvailabilityApi
}
