package com.beltera.authorization.implementation.docomo

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DocomoSignOutServiceFeedModule {

    @Binds
    fun bindDocomoSignOutBackendApi(docomoSignOutServiceFeed: DocomoSignOutServiceFeed): DocomoSignOutBackendApi
}
