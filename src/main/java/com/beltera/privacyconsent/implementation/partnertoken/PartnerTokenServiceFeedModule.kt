/*
 * Supplies PartnerTokenServiceFeed wherever PartnerTokenBackendApi is injected; it is built once
 * and shared for the lifetime of the SingletonComponent.
 */
package com.beltera.privacyconsent.implementation.partnertoken

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PartnerTokenServiceFeedModule {

    @Binds
    @Singleton
    fun bindPartnerTokenBackendApi(partnerTokenServiceFeed: PartnerTokenServiceFeed): PartnerTokenBackendApi
}
