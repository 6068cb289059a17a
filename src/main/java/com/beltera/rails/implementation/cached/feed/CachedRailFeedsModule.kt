/*
 * Binds three cached feed implementations to FasterStartupCachedFeed; they are told apart by type
 * argument and, for the two RailDetails feeds, by a @Named qualifier.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.faster.startup.cached.FasterStartupCachedFeed
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.implementation.api.model.RailIds
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CachedRailFeedsModule {

    /**
     * Unqualified and unscoped, so sharing depends on CachedRailsServiceFeed's own annotations.
     */
    @Binds
    fun bindCachedRailsFeed(cachedRailsServiceFeed: CachedRailsServiceFeed): FasterStartupCachedFeed<RailIds>

    @Binds
    @Named("cached")
    fun bindCachedRailFeed(cachedRailServiceFeed: CachedRailServiceFeed): FasterStartupCachedFeed<RailDetails>

    @Binds
    @Singleton
    @Named("cachedWithoutLives")
    fun bindCachedWithoutLivesRailFeed(
        cachedRailWithoutLivesServiceFeed: CachedRailWithoutLivesServiceFeed
    ): FasterStartupCachedFeed<RailDetails>
}
