package com.beltera.contentfulclient.clients

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulDataClientModule {

    @Binds
    fun bindSubscriptionTypeSelectorClientApi(contentfulDataClient: ContentfulDataClient): SubscriptionTypeSelectorClientApi
}
