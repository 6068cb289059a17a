package com.beltera.services.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FeaturePromotionPreferencesServiceModule {

    @Binds
    fun bindFeaturePromotionApi(featurePromotionPreferencesService: FeaturePromotionPreferencesService): FeaturePromotionApi
}
