/*
 * Supplies InMemoryDeepLinkCache as DeepLinkCache; @Singleton makes every injection share one
 * cache rather than get separate ones.
 */
package com.beltera.deeplink.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface InMemoryDeepLinkCacheModule {

    @Binds
    @Singleton
    fun bindDeepLinkCache(inMemoryDeepLinkCache: InMemoryDeepLinkCache): DeepLinkCache
}
