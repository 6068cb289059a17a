package com.beltera.share.implementation

import com.beltera.share.api.ShareApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ShareServiceModule {

    @Binds
    @Singleton
    fun bindShareApi(shareService: ShareService): ShareApi
}
