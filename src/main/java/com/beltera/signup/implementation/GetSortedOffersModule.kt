/*
 * Binds GetSortedOffers as a singleton GetSortedOffersUseCase, so every consumer in the app shares
 * one instance and anything it keeps.
 */
package com.beltera.signup.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetSortedOffersModule {

    @Binds
    @Singleton
    fun bindGetSortedOffersUseCase(getSortedOffers: GetSortedOffers): GetSortedOffersUseCase
}
