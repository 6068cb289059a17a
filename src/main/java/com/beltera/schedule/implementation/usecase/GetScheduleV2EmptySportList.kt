/*
 * Turns schedule filters into empty-sport UI states, each paired with a background image URL. One
 * shared content group of icons is fetched once, cached on the instance and reused later. An image
 * is picked by matching the tile's video id against image tags, choosing the tablet or mobile
 * asset. Any fetch failure gives empty URLs instead of an error.
 */
package com.beltera.schedule.implementation.usecase

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.models.common.CommonGroupData
import com.beltera.contentfulclient.usecases.common.GetCommonGroupsUseCase
import com.beltera.environment.api.EnvironmentApi
import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.reactive.awaitSingle

class GetScheduleV2EmptySportList @Inject constructor(
    private val getCommonGroups: GetCommonGroupsUseCase,
    private val environmentApi: EnvironmentApi,
) : GetScheduleV2EmptySportListUseCase {

    /**
     * Only filled after a successful fetch, so a failed or timed-out fetch is retried on the next
     * call.
     */
    private var cachedCommonGroupData: CommonGroupData? = null

    override suspend operator fun invoke(filterList: List<FilterUiState>): List<EmptySportUiState> {
        return filterList.toEmptySportUiStates()
    }

    private suspend fun List<FilterUiState>.toEmptySportUiStates() = coroutineScope {
        // Failures are swallowed into null, so every state is still built, just with an empty
        // background URL.
        val data = runCatching {
            getOrFetchCommonGroups()
        }.getOrNull()

        this@toEmptySportUiStates.map { it.toEmptySportUiState(data) }
    }

    private suspend fun getOrFetchCommonGroups(): CommonGroupData {
        return cachedCommonGroupData ?: run {
            // The request fails if no value arrives within 30 seconds, and that failure is caught
            // above.
            getCommonGroups(EMPTY_STATE_ICONS_GROUP)
                .timeout(30, TimeUnit.SECONDS)
                .awaitSingle()
                .also { cachedCommonGroupData = it }
        }
    }

    private fun FilterUiState.toEmptySportUiState(
        commonGroups: CommonGroupData?,
    ): EmptySportUiState {
        // A missing group, tag match or asset yields an empty string.
        val bgImgUrl = getBackgroundImgUrl(commonGroups, tile.videoId).orEmpty()
        return EmptySportUiState(
            bgImgUrl = bgImgUrl,
            tile = tile,
        )
    }

    private fun getBackgroundImgUrl(
        commonGroups: CommonGroupData?,
        selectedSportId: String?,
    ): String? {
        val images = commonGroups?.images ?: return null
        // The first image whose tags contain the sport id wins, and images without tags never
        // match.
        val image = images.firstOrNull { image -> image.tags?.contains(selectedSportId) == true }
            ?: return null
        // The device-specific asset is preferred, and the default asset is used when that one is
        // missing.
        return (if (environmentApi.isTablet()) image.tablet else image.mobile)?.toUrl() ?: image.default?.toUrl()
    }

    /**
     * Asks for an HTTPS URL in WebP format.
     */
    private fun CDAAsset.toUrl(): String =
        this.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))

    companion object {
        private const val EMPTY_STATE_ICONS_GROUP = "schedule_no_events_empty_state_icons"
    }
}
