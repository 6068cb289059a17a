/*
 * Builds the home-of-sport page selector list from a Contentful common group chosen by the
 * selected sport's tag. getData fetches the group for the resolved locale, retries with a tag-only
 * query when that flow completes empty, and maps the first group's enabled navigation pills
 * through pillType, iconPosition and dataFetchingConfig. The open-browse flag is read once per
 * call and inserted into every pill's API params. Fetch failures and missing pill lists both end
 * in an IllegalStateException.
 */
package com.beltera.homeofsport.data.service

import com.contentful.java.cda.image.ImageOption
import com.contentful.java.cda.image.ImageOption.Format.webp
import com.contentful.java.cda.image.ImageOption.formatOf
import com.beltera.common.domain.HobPageSelectorItemsRepository
import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CommonGroupClientApi
import com.beltera.homeofsport.domain.IsOpenBrowseUseCase
import com.beltera.homeofsport.domain.SelectedSportProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

/**
 * Holds no mutable state of its own, so separate getData calls do not affect each other.
 */
class HobPageSelectorItemsRepositoryImpl
@Inject constructor(
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val contentfulClient: CommonGroupClientApi,
    private val selectedSportProvider: SelectedSportProvider,
    private val openBrowseUseCase: IsOpenBrowseUseCase
) :
    HobPageSelectorItemsRepository {

    // Nothing is cached, so each call looks up the locale and queries Contentful again.
    override suspend fun getData(): List<HosPageSelectorItem> {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()

        // Only the fetch is wrapped, so an exception from getContentfulLocale propagates
        // unchanged. Fetch failures become null and end in the IllegalStateException below.
        val result = runCatching {
            // A null sport tag is sent as an empty string in both queries; the request is still
            // made.
            val sportTag = selectedSportProvider.sportTag
            contentfulClient
                .getCommonGroup(contentfulLocale, sportTag ?: "")
                .onEmpty {
                    // onEmpty runs only when the locale query completes without emitting. The
                    // retry omits the locale and emits its first value if there is one, so an
                    // empty retry leaves the outer firstOrNull null.
                    contentfulClient.getCommonGroup(tag = arrayOf(sportTag ?: "")).firstOrNull()?.let { emit(it) }
                }
                .firstOrNull()
        }

        // The open-browse flag is substituted into the API params as "true"/"false"
        val openBrowse = "${openBrowseUseCase.invoke()}"
        // Only the first group is used. Pills with disabled true are dropped, while null or false
        // are kept. An empty pill list returns an empty list, not an exception.
        return result.getOrNull()?.firstOrNull()?.hobNavigationPills
            ?.filter { it.disabled != true }
            ?.map {
                // Both icons are requested over https as webp, and a missing icon leaves its URL
                // null. pillType is evaluated a second time for the fetching config.
                HosPageSelectorItem(
                    type = pillType(it.pillKey),
                    title = it.title,
                    inactiveIconUrl = it.icon?.urlForImageWith(ImageOption.https(), formatOf(webp)),
                    activeIconUrl = it.activeIcon?.urlForImageWith(ImageOption.https(), formatOf(webp)),
                    iconPosition = iconPosition(it.iconPosition),
                    dataFetchingConfig = dataFetchingConfig(
                        actionTypeValue = it.actionType,
                        railId = it.railId ?: "",
                        competitionId = it.competitionId ?: "",
                        type = pillType(it.pillKey),
                        apiParams = it.apiParamsId?.replace("%{OpenBrowse}", openBrowse),
                        groupId = it.groupId
                    ),
                    analyticsId = it.analyticsId
                )
            }
            ?: throw IllegalStateException("Result is null or does not contain valid pills")
    }

    // Matching ignores case under the root locale, so "Home" and "HOME" both give HOME. Null or
    // any unlisted key gives null.
    fun pillType(value: String?) = when (value?.lowercase(Locale.ROOT)) {
        "home" -> HosPageSelectorItem.Type.HOME
        "previous-events" -> HosPageSelectorItem.Type.PREVIOUS_EVENTS
        "shows-competition" -> HosPageSelectorItem.Type.SHOWS_COMPETITION
        "schedule" -> HosPageSelectorItem.Type.SCHEDULE
        "hightlights" -> HosPageSelectorItem.Type.HIGHLIGHTS
        "teams" -> HosPageSelectorItem.Type.TEAMS
        "fighters" -> HosPageSelectorItem.Type.FIGHTERS
        "social" -> HosPageSelectorItem.Type.SOCIAL
        "shows" -> HosPageSelectorItem.Type.SHOWS
        else -> null
    }

    // Anything other than left or right, including null, gives null.
    fun iconPosition(value: String?) = when (value?.lowercase(Locale.ROOT)) {
        "left" -> HosPageSelectorItem.IconPosition.LEFT
        "right" -> HosPageSelectorItem.IconPosition.RIGHT
        else -> null
    }

    // Chooses the config by case-insensitive action type. For example, "Rails" keeps only
    // apiParams and groupId, ignoring railId, competitionId and type. Unknown or null action types
    // give null.
    fun dataFetchingConfig(
        actionTypeValue: String?,
        railId: String,
        competitionId: String,
        type: HosPageSelectorItem.Type?,
        apiParams: String?,
        groupId: String?
    ): HosPageSelectorItem.DataFetchingConfig? = when (actionTypeValue?.lowercase(Locale.ROOT)) {
        "rail" -> HosPageSelectorItem.DataFetchingConfig.Rail(
            railId = railId,
            type = type,
            apiParams = apiParams
        )
        "rails" -> HosPageSelectorItem.DataFetchingConfig.Rails(
            apiParams = apiParams,
            groupId = groupId,
        )
        "competition" -> HosPageSelectorItem.DataFetchingConfig.Competition(
            competitionId = competitionId,
            apiParams = apiParams,
            groupId = groupId,
        )
        else -> null
    }
}
