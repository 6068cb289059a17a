/*
 * Binds OneTrustEventListenerAdapter as the app's single ConsentEventListener, so every component
 * that injects the listener interface shares the same adapter.
 */
package com.beltera.privacyconsent.implementation.onetrust

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OneTrustEventListenerAdapterModule {

    @Binds
    @Singleton
    fun bindConsentEventListener(oneTrustEventListenerAdapter: OneTrustEventListenerAdapter): ConsentEventListener
}
