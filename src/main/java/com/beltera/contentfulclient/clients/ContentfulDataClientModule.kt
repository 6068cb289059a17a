package com.beltera.contentfulclient.clients

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulDataClientModule {

    @Binds
    @Singleton
    fun bindSubscriptionTypeSelectorClientApi(contentfulDataClient: ContentfulDataClient): SubscriptionTypeSelectorClientApi
}
