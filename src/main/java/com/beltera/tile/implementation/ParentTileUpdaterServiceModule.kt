package com.beltera.tile.implementation

import com.beltera.tile.api.ParentTileUpdaterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ParentTileUpdaterServiceModule {

    @Binds
    fun bindParentTileUpdaterApi(parentTileUpdaterService: ParentTileUpdaterService): ParentTileUpdaterApi
}
