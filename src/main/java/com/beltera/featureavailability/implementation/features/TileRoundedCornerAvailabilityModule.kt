/*
 * Routes TileRoundedCornerAvailabilityApi injections to TileRoundedCornerAvailability within the
 * application component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TileRoundedCornerAvailabilityModule {

    @Binds
    @Singleton
    fun bindTileRoundedCornerAvailabilityApi(tileRoundedCornerAvailability: TileRoundedCornerAvailability): TileRoundedCornerAvailabilityApi
}
