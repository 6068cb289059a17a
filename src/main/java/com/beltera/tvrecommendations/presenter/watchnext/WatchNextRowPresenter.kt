/*
 * Fetches the startup data and then the Watch Next rail. On the main thread, it replaces the
 * programs already published through the view with at most ten new ones built from the rail's
 * tiles. The ids the view returns are saved in TV preferences so that the next refresh can delete
 * those programs first. Each program gets a play deep link, an image URL sized by the view, a live
 * flag, and optional UTC start and end times.
 */
package com.beltera.tvrecommendations.presenter.watchnext

import com.beltera.tvrecommendations.services.deeplink.DeepLinkApi
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkParameter
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkType
import com.beltera.tvrecommendations.services.images.ImagesApi
import com.beltera.tvrecommendations.services.rails.RailsApi
import com.beltera.tvrecommendations.services.rails.model.Rail
import com.beltera.tvrecommendations.services.rails.model.Tile
import com.beltera.tvrecommendations.services.rails.model.TileType
import com.beltera.tvrecommendations.services.session.SessionApi
import com.beltera.tvrecommendations.services.startup.StartupApi
import com.beltera.tvrecommendations.services.tvpreferences.TvPreferencesApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class WatchNextRowPresenter @Inject constructor(
    private val railsApi: RailsApi,
    private val imagesApi: ImagesApi,
    private val startupApi: StartupApi,
    private val deepLinkApi: DeepLinkApi,
    private val tvPreferencesApi: TvPreferencesApi,
    private val sessionApi: SessionApi
) : WatchNextRowContract.Presenter() {

    override fun fetchWatchNextPrograms(view: WatchNextRowContract.View) {
        // The rail is requested only after startup succeeds. flatMapMaybe means an empty rail
        // result completes without reaching the success handler, so the existing programs stay in
        // place.
        startupApi
            .getStartup()
            .flatMapMaybe { railsApi.getWatchNextRail() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn. Errors reach the second lambda and
                // are dropped, so a failed fetch also leaves the current programs untouched.
                showPlayNextPrograms(it, view)
            }, {
                // suppress exception
            })
            .addTo(disposables)
    }

    /**
     * A null token and an empty token both count as logged out.
     */
    override fun isUserLoggedIn() = !sessionApi.getUserToken().isNullOrEmpty()

    private fun showPlayNextPrograms(rail: Rail, view: WatchNextRowContract.View) {
        // Previous programs are deleted and their stored ids reset before any new program is
        // shown.
        clearOldPrograms(view)
        val programsDisplays: MutableList<Long> = mutableListOf()
        // Only the first tiles are used; a rail of 14 tiles yields 10 programs, and an empty tile
        // list just leaves the row cleared.
        rail.tiles
            .take(MAX_WATCH_NEXT_PROGRAMS)
            .forEach { tile ->
                val programTvDisplay = createPlayNextProgram(tile, view)
                programsDisplays.add(programTvDisplay)
            }
        // Collapses duplicate ids into a set; clearOldPrograms deletes exactly these ids on the
        // next refresh.
        tvPreferencesApi.setCurrentPlayNextProgramIds(programsDisplays.toSet())
    }

    private fun createPlayNextProgram(
        tile: Tile,
        view: WatchNextRowContract.View
    ): Long {

        return view.showWatchNextProgram(
            title = tile.title,
            description = tile.description,
            playbackUri = createPlayDeepLinkUri(tile),
            imageUrl = getImageUrl(tile, view),
            isLive = tile.type == TileType.LIVE,
            startTimeUtcInMillis = tile.startTime.toUtcMillis(),
            endTimeUtcInMillis = tile.endTime.toUtcMillis()
        )
    }

    /**
     * Joda's toDateTime reads the local time in the default time zone, and withZone keeps the same
     * instant, so the millis reflect that default-zone reading. A null time yields null, and the
     * view then receives no start or end time.
     */
    private fun LocalDateTime?.toUtcMillis() = this
        ?.toDateTime()
        ?.withZone(DateTimeZone.UTC)
        ?.millis

    private fun clearOldPrograms(view: WatchNextRowContract.View) {
        // Ids equal to -1 are skipped, so a -1 returned by showWatchNextProgram is never passed to
        // deleteProgram.
        tvPreferencesApi.currentPlayNextProgramIds
            .filter { it != -1L }
            .forEach { id ->
                view.deleteProgram(id)
            }
        // The stored set stays empty until showPlayNextPrograms has shown every tile and writes
        // the new ids.
        tvPreferencesApi.setCurrentPlayNextProgramIds(emptySet())
    }

    /**
     * Builds an internal play-video link that carries the tile's event id and a fixed origin value
     * for this row.
     */
    private fun createPlayDeepLinkUri(tile: Tile) = deepLinkApi.generateDeepLink(
        type = DeepLinkType.PLAY_VIDEO,
        isExternal = false,
        parameters = mapOf(
            DeepLinkParameter.EVENT_ID to tile.eventId,
            DeepLinkParameter.EVENT_ORIGIN to DEEPLINK_ORIGIN_VALUE
        )
    )

    /**
     * The requested size comes from the view, so the image matches its card dimensions.
     */
    private fun getImageUrl(tile: Tile, view: WatchNextRowContract.View) = imagesApi.getImageUrl(
        id = tile.tileImageId,
        width = view.imageWidth,
        height = view.imageHeight
    )

    private companion object {
        const val MAX_WATCH_NEXT_PROGRAMS = 10
        const val DEEPLINK_ORIGIN_VALUE = "AndroidTVWatchNext"
    }
}
