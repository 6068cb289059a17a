/*
 * Internal Hilt module that provides GetCircularLogosUseCase through GetCircularLogos.
 */
package com.beltera.tppexit.circularlogos

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface GetCircularLogosModule {

    @Binds
    @Singleton
    fun bindGetCircularLogosUseCase(getCircularLogos: GetCircularLogos): GetCircularLogosUseCase
}
