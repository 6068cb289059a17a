package com.beltera.privacyconsent.implementation.service

import com.beltera.privacyconsent.api.PrivacyConsentApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PrivacyConsentServiceModule {

    @Binds
    fun bindPrivacyConsentApi(privacyConsentService: PrivacyConsentService): PrivacyConsentApi
}
