/*
 * Builds PPV card UI data by joining Contentful card entries with the given addons. It resolves a
 * Contentful locale and loads the card models, retrying without a locale if the first fetch gives
 * null. It takes the cards of the first model and keeps only those whose entitlementSetId matches
 * an addon. Each kept pair is mapped to PpvCardUiData, with the addon's start date filled into the
 * card's date template.
 */
package com.beltera.signup.implementation.contentful

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.PpvCardClientApi
import com.beltera.contentfulclient.models.ppv.PpvCardModel
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.payments.api.AddonStringsApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.signup.api.contentful.PpvCardContentfulApi
import com.beltera.signup.api.contentful.PpvCardUiData

import kotlinx.coroutines.flow.firstOrNull

import javax.inject.Inject

class PpvCardContentfulService @Inject constructor(
    private val contentfulClientApi: PpvCardClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val addonStringsApi: AddonStringsApi
) : PpvCardContentfulApi {

    override suspend fun getPpvCardContentfulModel(addons: List<Addon>): List<PpvCardUiData> {

        val locale = contentfulFallbackLocaleApi.getContentfulLocale()

        // Falls back to the client's default locale when nothing is returned for the resolved one.
        val ppvCardModels = contentfulClientApi.getPpvCardDataForLocale(locale).firstOrNull()
            ?: contentfulClientApi.getPpvCardDataForLocale().firstOrNull()

        // Only the first model is used; a null or empty result leaves ppvCardModel null, so the
        // method returns an empty list.
        val ppvCardModel = ppvCardModels?.firstOrNull()

        // The output follows the order of the model's cards. Cards with no matching addon are
        // dropped, and when several addons share an entitlementSetId, find picks the first.
        val cardsToDisplay: List<Pair<PpvCardModel, Addon>> =
            ppvCardModel?.cards?.mapNotNull { item ->
                val addon: Addon? =
                    addons.find { it.entitlementSetId == item.entitlementSetId }

                val pair = if (addon != null) item to addon else null
                pair
            } ?: listOf()

        // Each kept card maps to exactly one PpvCardUiData. A missing eventDate becomes an empty
        // template, so the resulting date is empty.
        return cardsToDisplay.map { (item, addon) ->

            val date = getDate(addon, item.eventDate.orEmpty())

            // Cards with no background image get an empty URL string.
            val backgroundImage = item.backgroundImage?.getUrlForImage().orEmpty()

            PpvCardUiData(
                displayName = item.displayName,
                date = date,
                title = item.eventTitle,
                info = item.eventInfo,
                backgroundImage = backgroundImage,
                description = item.eventDesc,
                entitlementSetId = item.entitlementSetId
            )
        }
    }

    /**
     * Replaces the %{eventDate} placeholder with the addon's formatted start date. Any other
     * AddonStartDateString variant replaces it with an empty string. For example, "Starts
     * %{eventDate}" with FormattedString "S" gives "Starts S". A template without the placeholder
     * is returned unchanged.
     */
    private fun getDate(addon: Addon, contentFulDate: String): String {

        val addonDate = addonStringsApi.getAddonDate(addon)

        val date = when (addonDate) {
            is AddonStartDateString.FormattedString -> addonDate.string
            else -> null
        }.orEmpty()

        return contentFulDate.replace("%{eventDate}", date)
    }
}
