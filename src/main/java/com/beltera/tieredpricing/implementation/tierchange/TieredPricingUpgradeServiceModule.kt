/*
 * Binds TieredPricingUpgradeService as the one app-wide TieredPricingUpgradeApi; that same
 * instance reaches every consumer, including the playback-error presenters built by
 * TieredPricingPlaybackErrorPresenterFactory.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TieredPricingUpgradeServiceModule {

    @Binds
    @Singleton
    fun bindTieredPricingUpgradeApi(tieredPricingUpgradeService: TieredPricingUpgradeService): TieredPricingUpgradeApi
}
