/*
 * Lets consumers depend only on FeaturePromotionApi while Hilt hands them the single app-wide
 * FeaturePromotionPreferencesService instance.
 */
package com.beltera.services.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeaturePromotionPreferencesServiceModule {

    @Binds
    @Singleton
    fun bindFeaturePromotionApi(featurePromotionPreferencesService: FeaturePromotionPreferencesService): FeaturePromotionApi
}
