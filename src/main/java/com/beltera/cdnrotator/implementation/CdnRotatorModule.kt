package com.beltera.cdnrotator.implementation

import com.beltera.cdnrotator.api.CdnRotatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CdnRotatorModule {

    @Binds
    fun bindCdnRotatorApi(cdnRotator: CdnRotator): CdnRotatorApi
}
