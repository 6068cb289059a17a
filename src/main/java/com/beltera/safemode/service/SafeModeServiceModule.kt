package com.beltera.safemode.service

import com.beltera.safemode.api.SafeModeApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SafeModeServiceModule {

    @Binds
    fun bindSafeModeApi(safeModeService: SafeModeService): SafeModeApi
}
