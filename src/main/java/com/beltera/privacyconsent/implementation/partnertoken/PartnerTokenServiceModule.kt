package com.beltera.privacyconsent.implementation.partnertoken

import com.beltera.privacyconsent.api.PartnerTokenApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PartnerTokenServiceModule {

    @Binds
    fun bindPartnerTokenApi(partnerTokenService: PartnerTokenService): PartnerTokenApi
}
