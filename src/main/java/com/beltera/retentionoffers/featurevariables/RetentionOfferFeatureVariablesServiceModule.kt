package com.beltera.retentionoffers.featurevariables

import com.beltera.retentionoffers.api.RetentionOfferFeatureVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RetentionOfferFeatureVariablesServiceModule {

    @Binds
    fun bindRetentionOfferFeatureVariablesApi(retentionOfferFeatureVariablesService: RetentionOfferFeatureVariablesService): RetentionOfferFeatureVariablesApi
}
