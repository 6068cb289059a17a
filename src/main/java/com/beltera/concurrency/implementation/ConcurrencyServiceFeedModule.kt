package com.beltera.concurrency.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ConcurrencyServiceFeedModule {

    @Binds
    fun bindConcurrencyBackendApi(concurrencyServiceFeed: ConcurrencyServiceFeed): ConcurrencyBackendApi
}
