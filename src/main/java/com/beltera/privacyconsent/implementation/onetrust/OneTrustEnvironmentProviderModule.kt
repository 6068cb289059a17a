package com.beltera.privacyconsent.implementation.onetrust

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OneTrustEnvironmentProviderModule {

    @Binds
    fun bindOneTrustEnvironment(oneTrustEnvironmentProvider: OneTrustEnvironmentProvider): OneTrustEnvironment
}
