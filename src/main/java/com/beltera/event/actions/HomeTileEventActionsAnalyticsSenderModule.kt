/*
 * Wires HomeTileEventActionsAnalyticsSender in as the HomeTileEventActionsAnalyticsSenderApi for
 * the whole application, with @Singleton ensuring that one sender is created on first injection
 * and reused by every later caller.
 */
package com.beltera.event.actions

import com.beltera.event.actions.api.HomeTileEventActionsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HomeTileEventActionsAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindHomeTileEventActionsAnalyticsSenderApi(homeTileEventActionsAnalyticsSender: HomeTileEventActionsAnalyticsSender): HomeTileEventActionsAnalyticsSenderApi
}
