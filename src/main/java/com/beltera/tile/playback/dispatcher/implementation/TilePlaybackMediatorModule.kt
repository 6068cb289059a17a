/*
 * Hilt module that binds TilePlaybackDispatcher to TilePlaybackMediator for the whole application.
 */
package com.beltera.tile.playback.dispatcher.implementation

import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TilePlaybackMediatorModule {

    /**
     * One shared mediator instance, because the binding is singleton-scoped.
     */
    @Binds
    @Singleton
    fun bindTilePlaybackDispatcher(tilePlaybackMediator: TilePlaybackMediator): TilePlaybackDispatcher
}
