/*
 * Backs PartnerTokenApi from the privacyconsent api package with PartnerTokenService, one instance
 * shared by every class that injects it.
 */
package com.beltera.privacyconsent.implementation.partnertoken

import com.beltera.privacyconsent.api.PartnerTokenApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PartnerTokenServiceModule {

    @Binds
    @Singleton
    fun bindPartnerTokenApi(partnerTokenService: PartnerTokenService): PartnerTokenApi
}
