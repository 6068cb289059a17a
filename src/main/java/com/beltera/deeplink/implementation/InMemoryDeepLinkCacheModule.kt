package com.beltera.deeplink.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface InMemoryDeepLinkCacheModule {

    @Binds
    fun bindDeepLinkCache(inMemoryDeepLinkCache: InMemoryDeepLinkCache): DeepLinkCache
}
