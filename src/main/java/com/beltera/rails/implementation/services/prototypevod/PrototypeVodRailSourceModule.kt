/*
 * Contributes PrototypeVodRailSource to the Set<ExtraRailSource> multibinding, so code that
 * injects that set receives it among the extra rail sources, in no defined order.
 */
package com.beltera.rails.implementation.services.prototypevod

import com.beltera.rails.api.ExtraRailSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeVodRailSourceModule {

    @Binds
    @IntoSet
    fun bindExtraRailSourceIntoSet(prototypeVodRailSource: PrototypeVodRailSource): ExtraRailSource
}
