/*
 * Builds ContentItemService by hand from seven injected collaborators through @Provides, rather
 * than by constructor injection.
 */
package com.beltera.contentitem.implementation.service

import com.beltera.contentitem.implementation.feed.ContentItemBackendApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.tile.api.TileConverterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object ContentItemErrorMapperModule {

    @Provides
    fun provideContentItemService(
        contentItemBackendApi: ContentItemBackendApi,
        endpointProviderApi: EndpointProviderApi,
        tileConverterApi: TileConverterApi,
        errorHandlerApi: ErrorHandlerApi,
        contentItemErrorMapper: ContentItemErrorMapper,
        localeApi: LocaleApi,
        environment: EnvironmentApi,
    ) = ContentItemService(contentItemBackendApi, endpointProviderApi, tileConverterApi, errorHandlerApi, contentItemErrorMapper, localeApi, environment)
}
