package com.beltera.signup.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetSortedOffersModule {

    @Binds
    fun bindGetSortedOffersUseCase(getSortedOffers: GetSortedOffers): GetSortedOffersUseCase
}
