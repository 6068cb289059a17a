package com.beltera.privacyconsent.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyConsentCleanerServiceModule {

    @Binds
    fun bindPrivacyConsentCleanerApi(privacyConsentCleanerService: PrivacyConsentCleanerService): PrivacyConsentCleanerApi
}
