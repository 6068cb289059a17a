/*
 * Publishes a recommendation rail as programs on one default TV launcher channel, through a view
 * that does the actual channel and program writes. fetchRecommendations loads startup data and
 * then the rail on an IO thread, and hands the result to showRecommendationsOnDefaultChannel on
 * the main thread. The channel id, an Amazon preview-channel flag and the ids of the last
 * published programs are kept in TvPreferencesApi between runs. Each publish deletes the
 * previously stored programs before creating new ones and storing their ids.
 */
package com.beltera.tvrecommendations.presenter.channel

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvrecommendations.services.deeplink.DeepLinkApi
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkParameter
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkType
import com.beltera.tvrecommendations.services.device.DeviceApi
import com.beltera.tvrecommendations.services.images.ImagesApi
import com.beltera.tvrecommendations.services.rails.RailsApi
import com.beltera.tvrecommendations.services.rails.model.Rail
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

class RecommendationsChannelPresenter @Inject constructor(
    val railsApi: RailsApi,
    val imagesApi: ImagesApi,
    val startupApi: StartupApi,
    val deepLinkApi: DeepLinkApi,
    val tvPreferencesApi: TvPreferencesApi,
    val deviceApi: DeviceApi,
    val sessionApi: SessionApi,
    val newRelic: NewRelicApi,
    val translatedStringsResourceApi: TranslatedStringsResourceApi
) : RecommendationsChannelContract.Presenter() {

    override fun fetchRecommendations(view: RecommendationsChannelContract.View, is24HourFormat: Boolean) {
        // Devices without live TV support get no subscription at all, so no channel or program is
        // touched.
        if (!deviceApi.isLiveTvSupported()) return
        // The rail is fetched only after startup succeeds; an empty Maybe skips the success
        // callback, and the empty error lambda drops failures silently. The subscription is added
        // to the inherited disposables.
        startupApi.getStartup()
            .flatMapMaybe { railsApi.getRecommendationRail() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showRecommendationsOnDefaultChannel(it, view, is24HourFormat) }, {}).addTo(disposables)
    }

    /**
     * A null or empty token both count as logged out.
     */
    override fun isUserLoggedIn(): Boolean = !sessionApi.getUserToken().isNullOrEmpty()

    override fun recordException(e: Exception) {
        newRelic.recordHandledException(e)
    }

    /**
     * Picks the target channel first, since every program created below needs its id.
     */
    fun showRecommendationsOnDefaultChannel(rail: Rail, view: RecommendationsChannelContract.View, is24HourFormat: Boolean) {
        val hasNoDefaultChannel = tvPreferencesApi.hasDefaultChannelId().not()
        val title = translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_metatdata_recommendation_title)
        val defaultChannelId: Long
        // First run: create the channel and persist its id so later runs reuse it.
        if (hasNoDefaultChannel) {
            defaultChannelId = view.createDefaultChannel(
                name = title,
                id = "DefaultChannel",
                previewProgramSupportedOnFireTv = deviceApi.isPreviewProgramSupportedOnFireTv()
            )
            tvPreferencesApi.setDefaultChannelId(defaultChannelId)
        } else {
            val storedChannelId = tvPreferencesApi.getDefaultChannelId()
            // A stored channel on a Fire TV with preview support that has never been rebuilt is
            // deleted and recreated with previewProgramSupportedOnFireTv = true. The flag is then
            // set so this happens once.
            if (deviceApi.isPreviewProgramSupportedOnFireTv() && !tvPreferencesApi.hasAmazonPreviewChannel()) {
                view.deleteChannel(storedChannelId)
                val amazonChannelId = view.createDefaultChannel(title, previewProgramSupportedOnFireTv = true, id = "DefaultChannel")
                tvPreferencesApi.setDefaultChannelId(amazonChannelId)
                tvPreferencesApi.setHasAmazonPreviewChannel()
                defaultChannelId = amazonChannelId
            } else {
                defaultChannelId = storedChannelId
            }
        }

        // Old programs are removed before new ones are added, so the channel never holds two
        // generations of tiles.
        clearOldPrograms(view)
        val eventOrigin = if (deviceApi.isAmazonDevice()) "AmazonLive" else "AndroidTVRecChannel"
        // The id returned by each view.create call, the last expression of the lambda, becomes
        // that tile's entry in programIds.
        val programIds = rail.tiles.map { tile ->
            val appLinkIntentUri =
                deepLinkApi.generateDeepLink(
                    DeepLinkType.PLAY_VIDEO, false,
                    mapOf (
                        DeepLinkParameter.EVENT_ID to tile.eventId,
                        DeepLinkParameter.EVENT_ORIGIN to eventOrigin
                    )
                )

            val isLive = tile.type == TileType.LIVE
            val posterUrl = imagesApi.getImageUrl(tile.tileImageId, height = view.getImageHeight(), width = view.getImageWidth())

            // Null start or end times pass through as null.
            val startTimeMillis = tile.startTime.toUtcMillis()
            val endTimeMillis = tile.endTime.toUtcMillis()
            val releaseDate = tile.startTime.toReleaseDateString(is24HourFormat)
            // Only tiles whose type is in VOD_TILE_TYPES are flagged as VOD for Fire TV programs.
            val isMovie = TileType.VOD_TILE_TYPES.contains(tile.type)

            if (deviceApi.isPreviewProgramSupportedOnFireTv()) {
                view.createFireTvBackwardsCompatibleProgram(
                    channelId = defaultChannelId,
                    title = tile.title,
                    description = tile.description,
                    isVod = isMovie,
                    isLinear = tile.isLinear,
                    imageUrl = posterUrl,
                    clickUri = appLinkIntentUri,
                    isLive = isLive,
                    startTimeUtcMillis = startTimeMillis,
                    endTimeUtcMillis = endTimeMillis,
                    releaseDate = releaseDate
                )
            } else {
                view.createProgram(
                    channelId = defaultChannelId,
                    title = tile.title,
                    description = tile.description,
                    imageUrl = posterUrl,
                    clickUri = appLinkIntentUri,
                    isLive = isLive,
                    startTimeUtcMillis = startTimeMillis,
                    endTimeUtcMillis = endTimeMillis
                )
            }

        }

        // Saved so the next clearOldPrograms can delete exactly these programs.
        tvPreferencesApi.setCurrentProgramIds(programIds.toSet())
    }

    /**
     * Joda's toDateTime() reads the local time in the default zone; withZone(UTC) keeps the same
     * instant, so millis are the epoch value of that local time.
     */
    fun LocalDateTime?.toUtcMillis() = this?.toDateTime()?.withZone(DateTimeZone.UTC)?.millis

    /**
     * With the 24-hour pattern a time such as Monday 5 January 14:30 gives "Mon, Jan 05, 14:30",
     * and with the 12-hour pattern "Mon, Jan 05, 02:30 PM". A null time gives null.
     */
    fun LocalDateTime?.toReleaseDateString(is24HourFormat: Boolean) =
        this?.toString(if (is24HourFormat) SHORT_TIME_PATTERN_24H else SHORT_TIME_PATTERN_12H)?.replace(".", "") // drop dots from abbreviated day and month names

    fun clearOldPrograms(view: RecommendationsChannelContract.View) {
        // Stored ids equal to -1 are skipped rather than passed to deleteProgram.
        tvPreferencesApi.currentProgramIds.filter { it != -1L }.forEach { programId ->
            view.deleteProgram(programId)
        }
        // The stored ids are cleared even if the set was empty, so a failure after this point
        // leaves nothing to delete twice.
        tvPreferencesApi.setCurrentProgramIds(emptySet())
    }

    companion object {
        private const val SHORT_TIME_PATTERN_12H = "EEE, MMM dd, hh:mm a"
        private const val SHORT_TIME_PATTERN_24H = "EEE, MMM dd, HH:mm"
    }
}
