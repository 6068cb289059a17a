/*
 * Binds RetentionOfferFeatureVariablesService as RetentionOfferFeatureVariablesApi in the
 * application component. @Singleton means Hilt builds it once, and all consumers read feature
 * variables through that same instance.
 */
package com.beltera.retentionoffers.featurevariables

import com.beltera.retentionoffers.api.RetentionOfferFeatureVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RetentionOfferFeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindRetentionOfferFeatureVariablesApi(retentionOfferFeatureVariablesService: RetentionOfferFeatureVariablesService): RetentionOfferFeatureVariablesApi
}
