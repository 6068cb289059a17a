/*
 * Binds ConnectionTypeApi to ConvivaConnectionTypeProvider in the singleton component; unlike its
 * neighbours, this binding carries no @Singleton, so it adds no scope.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.connection.api.ConnectionTypeApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaConnectionTypeProviderModule {

    @Binds
    fun bindConnectionTypeApi(convivaConnectionTypeProvider: ConvivaConnectionTypeProvider): ConnectionTypeApi
}
