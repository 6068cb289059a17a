/*
 * Internal binding that supplies ConcurrencyServiceFeed wherever ConcurrencyBackendApi is
 * injected, as one shared instance for the application's lifetime.
 */
package com.beltera.concurrency.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ConcurrencyServiceFeedModule {

    @Binds
    @Singleton
    fun bindConcurrencyBackendApi(concurrencyServiceFeed: ConcurrencyServiceFeed): ConcurrencyBackendApi
}
