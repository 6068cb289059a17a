package com.beltera.event.actions

import com.beltera.event.actions.api.HomeTileEventActionsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HomeTileEventActionsAnalyticsSenderModule {

    @Binds
    fun bindHomeTileEventActionsAnalyticsSenderApi(homeTileEventActionsAnalyticsSender: HomeTileEventActionsAnalyticsSender): HomeTileEventActionsAnalyticsSenderApi
}
