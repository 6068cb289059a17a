/*
 * Builds the watch-from-start overlay state for one event by fetching its tile, formatting the
 * tile's start time into a translated string and deciding whether the option is shown. The option
 * is shown only when the feature logic flag is on, the tile is live and non-linear, paid-content
 * access is granted, and the start lies more than five minutes but less than five hours in the
 * past. The background URL, labels and button texts come from the tile and the translated strings.
 */
package com.beltera.tvapp.presentation.watchfromstart

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.features.WatchFromStartAvailabilityApi
import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.isLiveAndNonLinear
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.WatchFromStartTranslatedString
import com.beltera.tvapp.domain.tile.usecase.GetMobileTileUseCase
import com.beltera.tvapp.domain.tile.usecase.GetTileImageUrlUseCase
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class GetWatchFromStartOverlayStateUseCase @Inject constructor(
    private val getMobileTileUseCase: GetMobileTileUseCase,
    private val watchFromStartAvailabilityApi: WatchFromStartAvailabilityApi,
    private val dateTimeApi: DateTimeApi,
    private val userShouldAccessPaidContent: UserShouldAccessPaidContentUseCase,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getTileImageUrlUseCase: GetTileImageUrlUseCase,
) {
    /**
     * A null eventId is passed on as an empty string.
     */
    suspend operator fun invoke(eventId: String?): WatchFromStartOverlayState {
        val tile = getMobileTileUseCase(eventId.orEmpty())
        // The start time uses a twelve-hour clock with an uppercased marker, so 14:05 becomes
        // "02:05 PM". A missing start date yields an empty time argument.
        val time =
            translatedStringsResourceApi.getString(
                key = WatchFromStartTranslatedString.native_live_event_started,
                isPartner = false,
                args = *arrayOf("time" to (tile.startDate?.format(DateTimeFormatter.ofPattern("hh:mm a"))
                    ?.uppercase()
                    .orEmpty())),
            )
        // The conditions are evaluated left to right and stop at the first false one, so later
        // checks such as the paid-content call are skipped when the feature is off.
        val isWatchFromStartAvailable = watchFromStartAvailabilityApi.getWatchFromStartAvailability()
            .isLogicEnabled() &&
                tile.isLiveAndNonLinear() &&
                userShouldAccessPaidContent.execute(tile) &&
                hasStartedMoreThanFiveMinutesAgo(tile) &&
                hasStartedBeforeThanFiveHoursPassed(tile)
        // hasCheckedIfShouldShowWatchFromStart is always true here, marking the check as done
        // whatever the outcome.
        return WatchFromStartOverlayState(
            backgroundUrl = getWatchFromStartBackgroundUrl(imageId = tile.tileImageId),
            hasCheckedIfShouldShowWatchFromStart = true,
            shouldShowWatchFromStart = isWatchFromStartAvailable,
            startTimeText = time,
            label = tile.label,
            title = tile.title,
            watchFromStartText = translatedStringsResourceApi.getString(key = TranslatedStringsKeys.mob_watch_from_start),
            joinLiveText = translatedStringsResourceApi.getString(key = TranslatedStringsKeys.mob_warch_from_start_join_live)
        )
    }

    /**
     * The comparison is strict. With a 10:00 start, 10:04 gives false and 10:06 gives true. An
     * unknown start date counts as passing.
     */
    private fun hasStartedMoreThanFiveMinutesAgo(tile: Tile): Boolean =
        tile.startDate?.plusMinutes(5)
            ?.isBefore(dateTimeApi.getCurrentLocalDateTime())
            ?: true

    /**
     * With a 10:00 start, 14:59 gives true and 15:00 gives false. A missing start date passes.
     */
    private fun hasStartedBeforeThanFiveHoursPassed(tile: Tile): Boolean =
        tile.startDate?.plusHours(5)
            ?.isAfter(dateTimeApi.getCurrentLocalDateTime())
            ?: true

    private suspend fun getWatchFromStartBackgroundUrl(imageId: String): String =
        getTileImageUrlUseCase(url = imageId, width = 0, height = 0)

    companion object
}
