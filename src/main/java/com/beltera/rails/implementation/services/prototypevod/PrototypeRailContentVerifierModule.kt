/*
 * Makes PrototypeRailContentVerifier the shared implementation of PrototypeRailContentVerifierApi
 * from the rails api package; it is created once and reused by every class that injects it.
 */
package com.beltera.rails.implementation.services.prototypevod

import com.beltera.rails.api.PrototypeRailContentVerifierApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeRailContentVerifierModule {

    @Binds
    @Singleton
    fun bindPrototypeRailContentVerifierApi(prototypeRailContentVerifier: PrototypeRailContentVerifier): PrototypeRailContentVerifierApi
}
