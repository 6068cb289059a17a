package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ShowNewsToolTipAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ShowNewsToolTipAvailabilityModule {

    @Binds
    fun bindShowNewsToolTipAvailabilityApi(showNewsToolTipAvailability: ShowNewsToolTipAvailability): ShowNewsToolTipAvailabilityApi
}
