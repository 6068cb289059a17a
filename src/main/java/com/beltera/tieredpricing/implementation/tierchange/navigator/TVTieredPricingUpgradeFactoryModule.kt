package com.beltera.tieredpricing.implementation.tierchange.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TVTieredPricingUpgradeFactoryModule {

    @Binds
    fun bindTieredPricingUpgradeFactory(tVTieredPricingUpgradeFactory: TVTieredPricingUpgradeFactory): TieredPricingUpgradeFactory
}
