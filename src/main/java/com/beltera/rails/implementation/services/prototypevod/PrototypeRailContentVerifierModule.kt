package com.beltera.rails.implementation.services.prototypevod

import com.beltera.rails.api.PrototypeRailContentVerifierApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeRailContentVerifierModule {

    @Binds
    fun bindPrototypeRailContentVerifierApi(prototypeRailContentVerifier: PrototypeRailContentVerifier): PrototypeRailContentVerifierApi
}
