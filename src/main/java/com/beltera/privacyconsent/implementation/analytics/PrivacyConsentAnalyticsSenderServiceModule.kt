package com.beltera.privacyconsent.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyConsentAnalyticsSenderServiceModule {

    @Binds
    fun bindPrivacyConsentAnalyticsSenderApi(privacyConsentAnalyticsSenderService: PrivacyConsentAnalyticsSenderService): PrivacyConsentAnalyticsSenderApi
}
