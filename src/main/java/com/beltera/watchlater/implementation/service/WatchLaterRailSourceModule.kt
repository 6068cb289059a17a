/*
 * Adds WatchLaterRailSource to the injected set of ExtraRailSource; the binding adds no scope of
 * its own, so the set holds whatever instance the source's own binding yields.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.rails.api.ExtraRailSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface WatchLaterRailSourceModule {

    @Binds
    @IntoSet
    fun bindExtraRailSourceIntoSet(watchLaterRailSource: WatchLaterRailSource): ExtraRailSource
}
