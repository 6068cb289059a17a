/*
 * Exposes ConcurrencyService under the public ConcurrencyApi while the module itself stays
 * internal, so callers depend only on the api type; one instance serves the whole app.
 */
package com.beltera.concurrency.implementation

import com.beltera.concurrency.api.ConcurrencyApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ConcurrencyServiceModule {

    @Binds
    @Singleton
    fun bindConcurrencyApi(concurrencyService: ConcurrencyService): ConcurrencyApi
}
