/*
 * Adds AppsFlyerConsentChangeObserver to the multibound set of ConsentChangeObserver, so code that
 * injects that set reaches it alongside the other observers. The binding adds no scope.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.privacyconsent.api.ConsentChangeObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface AppsFlyerConsentChangeObserverModule {

    @Binds
    @IntoSet
    fun bindConsentChangeObserverIntoSet(appsFlyerConsentChangeObserver: AppsFlyerConsentChangeObserver): ConsentChangeObserver
}
