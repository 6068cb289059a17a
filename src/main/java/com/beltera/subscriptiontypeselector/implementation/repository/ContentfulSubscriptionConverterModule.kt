/*
 * Hilt module that supplies ContentfulSubscriptionConverter wherever
 * ContentfulSubscriptionConverterUseCase is injected.
 */
package com.beltera.subscriptiontypeselector.implementation.repository

import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionConverterUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulSubscriptionConverterModule {

    /**
     * The singleton scope makes the application component build the converter once and share it
     * with every caller.
     */
    @Binds
    @Singleton
    fun bindContentfulSubscriptionConverterUseCase(contentfulSubscriptionConverter: ContentfulSubscriptionConverter): ContentfulSubscriptionConverterUseCase
}
