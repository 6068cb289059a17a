/*
 * Binds CategoryDeepLinkHandlerService to CategoryDeepLinkHandlerApi in the singleton component,
 * so every injection of that handler api shares one instance.
 */
package com.beltera.deeplink.implementation.handler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface CategoryDeepLinkHandlerServiceModule {

    @Binds
    @Singleton
    fun bindCategoryDeepLinkHandlerApi(categoryDeepLinkHandlerService: CategoryDeepLinkHandlerService): CategoryDeepLinkHandlerApi
}
