/*
 * Hilt module that provides one app-wide ChromecastAnalyticsSender wherever
 * ChromecastAnalyticsSenderApi is requested, shared by every injection point.
 */
package com.beltera.chromecast.implementation.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindChromecastAnalyticsSenderApi(chromecastAnalyticsSender: ChromecastAnalyticsSender): ChromecastAnalyticsSenderApi
}
