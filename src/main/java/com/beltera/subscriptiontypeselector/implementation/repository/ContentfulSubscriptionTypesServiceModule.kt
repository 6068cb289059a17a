/*
 * Hilt module that supplies ContentfulSubscriptionTypesService as ContentfulSubscriptionTypesApi.
 */
package com.beltera.subscriptiontypeselector.implementation.repository

import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionTypesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulSubscriptionTypesServiceModule {

    @Binds
    @Singleton
    fun bindContentfulSubscriptionTypesApi(contentfulSubscriptionTypesService: ContentfulSubscriptionTypesService): ContentfulSubscriptionTypesApi
}
