package com.beltera.privacyconsent.implementation.partnertoken

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PartnerTokenServiceFeedModule {

    @Binds
    fun bindPartnerTokenBackendApi(partnerTokenServiceFeed: PartnerTokenServiceFeed): PartnerTokenBackendApi
}
