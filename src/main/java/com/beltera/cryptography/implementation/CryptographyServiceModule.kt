package com.beltera.cryptography.implementation

import com.beltera.cryptography.api.CryptographyApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CryptographyServiceModule {

    @Binds
    fun bindCryptographyApi(cryptographyService: CryptographyService): CryptographyApi
}
