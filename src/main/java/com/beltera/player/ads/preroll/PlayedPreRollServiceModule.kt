/*
 * Binds PlayedPreRollService as the single app-wide PlayedPreRollApi and also registers it as a
 * UserProfileDiffObserver.
 */
package com.beltera.player.ads.preroll

import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayedPreRollServiceModule {

    @Binds
    @Singleton
    fun bindPlayedPreRollApi(playedPreRollService: PlayedPreRollService): PlayedPreRollApi

    /**
     * Takes the PlayedPreRollApi binding rather than the service class, so the set holds the
     * cached singleton and not a second instance.
     */
    @Binds
    @IntoSet
    fun bindUserProfileDiffObserverIntoSet(playedPreRollApi: PlayedPreRollApi): UserProfileDiffObserver
}
