package com.beltera.nielsen.implementation

import com.beltera.nielsen.api.NielsenAppSdkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface NielsenAppSdkServiceModule {

    @Binds
    fun bindNielsenAppSdkApi(nielsenAppSdkService: NielsenAppSdkService): NielsenAppSdkApi
}
