/*
 * Loads a tile's event details from the backend and turns them into the app's tile model.
 * getTilePojo first waits for both the session (from memory or cache) and the content locale. It
 * then calls the backend with the session's event endpoint, the locale's language and country, the
 * open-browse state and the platform. getTileDetails converts that raw result, while
 * getMiniPlayerDetails needs no network call because it only repackages a tile that is already
 * loaded.
 */
package com.beltera.tile.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.scheduler.withErrorHandling
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.session.api.locale.LocaleApi
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.backend.api.TileBackendApi
import com.beltera.tile.api.model.MiniPlayerDetails
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TileService @Inject constructor(
    private val tileServiceBackendApi: TileBackendApi,
    private val startupApi: StartupApi,
    private val tileConverter : TileConverterApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val openBrowseApi: OpenBrowseApi,
    private val errorMapper : ErrorMapper,
    private val localeApi: LocaleApi,
    private val environmentApi: EnvironmentApi
) : TileApi {

    /**
     * Error handling is attached after the conversion, so failures from the session, locale,
     * backend or converter all pass through errorHandlerApi and errorMapper.
     */
    override fun getTileDetails(tileId: String): Single<Tile> =
            getTilePojo(tileId).map { tileConverter.convertTile(it, null) }
                    .withErrorHandling(errorHandlerApi, errorMapper)

    /**
     * zipWith emits only after both the session and the locale have arrived; if either fails, the
     * Single fails before any backend call is made.
     */
    override fun getTilePojo(eventId: String): Single<TilePojo> = startupApi.getInMemoryOrCachedSession()
            .zipWith(localeApi.getContentLocaleAsync()) { session, locale -> session to locale }
            .flatMap { (session,locale) ->
                tileServiceBackendApi.getTileDetails(session.endpoints[Endpoints.EVENT], eventId,
                        locale.language, locale.country, openBrowseApi.isActive(), environmentApi.platform)
            }

    override fun getMiniPlayerDetails(tile: Tile): MiniPlayerDetails = MiniPlayerDetails(tile.title,
            tile.tileImageId, 0L,
            0L,
            tile)


}
