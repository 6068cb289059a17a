/*
 * Serves RecommendationsApi from RecommendationsService, held as one app-wide instance because the
 * binding is @Singleton.
 */
package com.beltera.tvrecommendations

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RecommendationsServiceModule {

    @Binds
    @Singleton
    fun bindRecommendationsApi(recommendationsService: RecommendationsService): RecommendationsApi
}
