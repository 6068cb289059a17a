/*
 * Implements the PlayerAnalyticsSenderApi declared in another package with this package's
 * PlayerAnalyticsSender, kept as one instance for the whole app.
 */
package com.beltera.player.analytics

import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPlayerAnalyticsSenderApi(playerAnalyticsSender: PlayerAnalyticsSender): PlayerAnalyticsSenderApi
}
