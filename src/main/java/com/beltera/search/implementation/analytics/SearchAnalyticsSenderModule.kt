/*
 * Supplies SearchAnalyticsSender wherever SearchAnalyticsSenderApi is injected. The @Singleton
 * binding in the application component means all search screens send through the same instance.
 */
package com.beltera.search.implementation.analytics

import com.beltera.search.api.SearchAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SearchAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindSearchAnalyticsSenderApi(searchAnalyticsSender: SearchAnalyticsSender): SearchAnalyticsSenderApi
}
