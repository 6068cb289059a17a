/*
 * Binds OffersRemoteRepository as the app-wide OffersRepository. The @Singleton scope caches one
 * instance of it for every injection site.
 */
package com.beltera.tvapp.data.payment.di

import com.beltera.tvapp.data.payment.repository.OffersRemoteRepository
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {

    @Binds
    @Singleton
    abstract fun bindsOffersRepository(repository: OffersRemoteRepository): OffersRepository
}
