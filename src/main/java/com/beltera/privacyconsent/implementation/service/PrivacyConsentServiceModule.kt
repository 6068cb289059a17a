/*
 * Supplies PrivacyConsentService wherever PrivacyConsentApi is injected, one instance for the app;
 * the module declaration is internal to its Kotlin module.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.privacyconsent.api.PrivacyConsentApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PrivacyConsentServiceModule {

    @Binds
    @Singleton
    fun bindPrivacyConsentApi(privacyConsentService: PrivacyConsentService): PrivacyConsentApi
}
