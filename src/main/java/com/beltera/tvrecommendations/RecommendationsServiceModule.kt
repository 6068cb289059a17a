package com.beltera.tvrecommendations

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RecommendationsServiceModule {

    @Binds
    fun bindRecommendationsApi(recommendationsService: RecommendationsService): RecommendationsApi
}
