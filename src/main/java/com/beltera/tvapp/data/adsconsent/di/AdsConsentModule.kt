/*
 * Binds the AdsConsentRepository interface to AdsConsentRemoteRepository as a single instance in
 * the singleton component, so every consumer of the interface shares the same preference-backed
 * repository.
 */
package com.beltera.tvapp.data.adsconsent.di

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRemoteRepository
import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AdsConsentModule {

    @Binds
    @Singleton
    abstract fun bindAdsConsentRepository(adsConsentRepository: AdsConsentRemoteRepository): AdsConsentRepository
}
