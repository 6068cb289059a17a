/*
 * Tells Hilt to supply DaznFreemiumStatusAvailabilityRepository wherever
 * DaznFreemiumStatusRepository is requested.
 */
package com.beltera.tvapp.data.daznfreemium

import com.beltera.tvapp.truedomain.daznfreemium.DaznFreemiumStatusRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DaznFreemiumDiModule {
    @Binds
    @Singleton
    abstract fun bindsDaznFreemiumStatusRepository(instance: DaznFreemiumStatusAvailabilityRepository): DaznFreemiumStatusRepository
}
