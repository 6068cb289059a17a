/*
 * Makes TieredPricingAnalyticsSender the TieredPricingAnalyticsSenderApi for the whole app; the
 * binding has no scope, so instance sharing rests on the sender class itself.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TieredPricingAnalyticsSenderModule {

    @Binds
    fun bindTieredPricingAnalyticsSenderApi(tieredPricingAnalyticsSender: TieredPricingAnalyticsSender): TieredPricingAnalyticsSenderApi
}
