/*
 * Provides one application-wide headless consent SDK instance, built from the application Context.
 * The providing module is nested inside an otherwise empty outer module, and both are installed in
 * SingletonComponent. Because the provider is also @Singleton, every injection point shares that
 * one SDK.
 */
package com.beltera.privacyconsent.implementation

import android.content.Context

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OneTrustClientModule {
    @Module
    @InstallIn(SingletonComponent::class)
    class OneTrustEventServiceModule {
        @Provides
        @Singleton
        fun providesOTPublishersHeadlessSDK(@ApplicationContext context: Context): OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
    }
}
