/*
 * Hilt module in the application-wide singleton component that answers every request for
 * CurrentPlayerStateProvider with CurrentPlayerStateProviderService.
 */
package com.beltera.tile.implementation

import com.beltera.tile.api.CurrentPlayerStateProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CurrentPlayerStateProviderServiceModule {

    @Binds
    @Singleton
    fun bindCurrentPlayerStateProvider(currentPlayerStateProviderService: CurrentPlayerStateProviderService): CurrentPlayerStateProvider
}
