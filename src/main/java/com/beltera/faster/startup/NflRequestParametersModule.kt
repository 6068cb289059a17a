/*
 * Binds the CachedRequestParameters interface from the data subpackage to this package's
 * request-parameters class, as one instance for the whole application.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.data.CachedRequestParameters
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NflRequestParametersModule {

    @Binds
    @Singleton
    fun bindCachedRequestParameters(nflRequestParameters: NflRequestParameters): CachedRequestParameters
}
