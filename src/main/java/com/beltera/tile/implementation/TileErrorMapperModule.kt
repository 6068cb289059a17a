/*
 * Hilt module that builds TileService by hand from eight injected dependencies instead of binding
 * an interface.
 */
package com.beltera.tile.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.StartupApi
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.backend.api.TileBackendApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TileErrorMapperModule {

    @Provides
    fun provideTileService(
        tileServiceBackendApi: TileBackendApi,
        startupApi: StartupApi,
        tileConverter: TileConverterApi,
        errorHandlerApi: ErrorHandlerApi,
        openBrowseApi: OpenBrowseApi,
        tileErrorMapper: TileErrorMapper,
        localeApi: LocaleApi,
        environmentApi: EnvironmentApi,
    ) = TileService(tileServiceBackendApi, startupApi, tileConverter, errorHandlerApi, openBrowseApi, tileErrorMapper, localeApi, environmentApi)
}
