package com.beltera.tvapp.pinprotectionsettings.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PinProtectionInfoRemoteRepositoryModule {

    @Binds
    fun bindPinProtectionInfoRepository(pinProtectionInfoRemoteRepository: PinProtectionInfoRemoteRepository): PinProtectionInfoRepository
}
