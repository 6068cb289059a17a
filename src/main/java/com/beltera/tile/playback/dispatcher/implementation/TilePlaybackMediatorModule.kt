package com.beltera.tile.playback.dispatcher.implementation

import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TilePlaybackMediatorModule {

    @Binds
    fun bindTilePlaybackDispatcher(tilePlaybackMediator: TilePlaybackMediator): TilePlaybackDispatcher
}
