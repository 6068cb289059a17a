package com.beltera.tvapp.pinprotectionsettings.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PinProtectionInfoRemoteRepositoryModule {

    @Binds
    @Singleton
    fun bindPinProtectionInfoRepository(pinProtectionInfoRemoteRepository: PinProtectionInfoRemoteRepository): PinProtectionInfoRepository
}
