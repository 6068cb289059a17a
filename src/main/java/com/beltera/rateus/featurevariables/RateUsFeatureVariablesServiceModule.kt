package com.beltera.rateus.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RateUsFeatureVariablesServiceModule {

    @Binds
    fun bindRateUsFeatureVariablesApi(rateUsFeatureVariablesService: RateUsFeatureVariablesService): RateUsFeatureVariablesApi
}
