/*
 * Binds TieredPricingService as the single app-wide TieredPricingApi; the singleton scope makes
 * all injection points share one instance for the application's lifetime.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.TieredPricingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TieredPricingServiceModule {

    @Binds
    @Singleton
    fun bindTieredPricingApi(tieredPricingService: TieredPricingService): TieredPricingApi
}
