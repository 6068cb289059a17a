package com.beltera.share.implementation

import com.beltera.share.api.ShareApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ShareServiceModule {

    @Binds
    fun bindShareApi(shareService: ShareService): ShareApi
}
