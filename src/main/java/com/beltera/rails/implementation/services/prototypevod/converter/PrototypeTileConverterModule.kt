/*
 * Provides PrototypeRailConverter by calling its constructor with the injected
 * PrototypeTileConverter.
 */
package com.beltera.rails.implementation.services.prototypevod.converter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PrototypeTileConverterModule {

    /**
     * Unscoped, so each request builds a new converter; the provided type is inferred from the
     * constructor call.
     */
    @Provides
    fun providePrototypeRailConverter(prototypeTileConverter: PrototypeTileConverter) = PrototypeRailConverter(prototypeTileConverter)
}
