/*
 * Binds CryptographyService to the public CryptographyApi as one app-wide instance, so whatever
 * state the service keeps is shared by every caller.
 */
package com.beltera.cryptography.implementation

import com.beltera.cryptography.api.CryptographyApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CryptographyServiceModule {

    @Binds
    @Singleton
    fun bindCryptographyApi(cryptographyService: CryptographyService): CryptographyApi
}
