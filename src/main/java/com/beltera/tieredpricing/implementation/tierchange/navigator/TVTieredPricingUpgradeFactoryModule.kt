/*
 * Binds TVTieredPricingUpgradeFactory as the single app-wide TieredPricingUpgradeFactory, so every
 * injection point across the application shares one instance.
 */
package com.beltera.tieredpricing.implementation.tierchange.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TVTieredPricingUpgradeFactoryModule {

    @Binds
    @Singleton
    fun bindTieredPricingUpgradeFactory(tVTieredPricingUpgradeFactory: TVTieredPricingUpgradeFactory): TieredPricingUpgradeFactory
}
