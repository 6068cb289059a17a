/*
 * Maps SportsShortcutHomeAvailabilityApi to SportsShortcutHomeAvailability for injection across
 * the whole application.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SportsShortcutHomeAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SportsShortcutHomeAvailabilityModule {

    /**
     * Dagger must be able to build SportsShortcutHomeAvailability itself. This method only aliases
     * it, and the scope keeps one shared instance.
     */
    @Binds
    @Singleton
    fun bindSportsShortcutHomeAvailabilityApi(sportsShortcutHomeAvailability: SportsShortcutHomeAvailability): SportsShortcutHomeAvailabilityApi
}
