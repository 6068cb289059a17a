/*
 * Hilt module that makes TvAdsConsentService the app's AdsConsentApi.
 */
package com.beltera.tvapp.data.adsconsent

import com.beltera.privacyconsent.api.AdsConsentApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TvAdsConsentServiceModule {

    /**
     * No scope on the binding, so caching depends on TvAdsConsentService itself.
     */
    @Binds
    fun bindAdsConsentApi(tvAdsConsentService: TvAdsConsentService): AdsConsentApi
}
