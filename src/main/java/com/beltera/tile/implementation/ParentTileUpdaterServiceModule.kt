/*
 * Hilt module that makes ParentTileUpdaterService the app-wide implementation of
 * ParentTileUpdaterApi.
 */
package com.beltera.tile.implementation

import com.beltera.tile.api.ParentTileUpdaterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ParentTileUpdaterServiceModule {

    /**
     * Scoped, so one updater instance is shared across the application.
     */
    @Binds
    @Singleton
    fun bindParentTileUpdaterApi(parentTileUpdaterService: ParentTileUpdaterService): ParentTileUpdaterApi
}
