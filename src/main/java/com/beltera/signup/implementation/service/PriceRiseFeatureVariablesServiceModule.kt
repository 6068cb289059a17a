/*
 * Hilt module in the application component that supplies PriceRiseFeatureVariablesService wherever
 * PriceRiseFeatureVariablesApi is injected.
 */
package com.beltera.signup.implementation.service

import com.beltera.signup.api.PriceRiseFeatureVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PriceRiseFeatureVariablesServiceModule {

    /**
     * Unscoped: whether one instance is reused depends on the service's own binding.
     */
    @Binds
    fun bindPriceRiseFeatureVariablesApi(priceRiseFeatureVariablesService: PriceRiseFeatureVariablesService): PriceRiseFeatureVariablesApi
}
