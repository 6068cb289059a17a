/*
 * Maps a catalogue banner configuration into domain models. convert copies the page ids, countries
 * and slide interval, then converts the logged-out and logged-in banner lists. Each banner takes
 * the background image that matches the device type and is dropped when none resolves. Every
 * button is converted one-to-one. Null lists become empty ArrayLists, so the resulting models
 * never hold null lists.
 */
package com.beltera.homeofsport.data.service

import com.beltera.contentfulclient.models.catalogue.CatalogueBannerItem
import com.beltera.contentfulclient.models.catalogue.CatalogueBanners
import com.beltera.contentfulclient.models.catalogue.CatalogueButton
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.homeofsport.domain.api.ContentfulCatalogueBannersConverterApi
import com.beltera.homeofsport.domain.model.CatalogueBannersButtonModel
import com.beltera.homeofsport.domain.model.CatalogueBannersItemModel
import com.beltera.homeofsport.domain.model.CatalogueBannersModel
import javax.inject.Inject

class ContentfulCatalogueBannersConverter @Inject constructor(private val environmentApi: EnvironmentApi) :
    ContentfulCatalogueBannersConverterApi {

    override fun convert(catalogueBanners: CatalogueBanners): CatalogueBannersModel =
        CatalogueBannersModel(
            catalogueBanners.pageIds,
            catalogueBanners.countries,
            catalogueBanners.slideIntervalDuration?.toInt(),
            loggedOutBannerItems = convertToBannersItem(catalogueBanners.loggedOutBannerItems),
            loggedInBannerItems = convertToBannersItem(catalogueBanners.loggedInBannerItems)
        )

    private fun convertToBannersItem(catalogueBannerItems: List<CatalogueBannerItem>?): ArrayList<CatalogueBannersItemModel> =
        catalogueBannerItems?.mapNotNull { convertToBannersItemModel(it) }.orEmpty().toCollection(ArrayList())

    private fun convertToBannersItemModel(catalogueBannerItem: CatalogueBannerItem): CatalogueBannersItemModel? {
        return with(catalogueBannerItem) {
            // The tablet check runs before the TV check, so a device that reports both gets the
            // tablet image.
            val backgroundImageUrl = when {
                // Each device type falls back to the default image when it has none of its own.
                environmentApi.isTablet() -> backgroundImage?.tablet ?: backgroundImage?.default
                environmentApi.isTv() -> backgroundImage?.livingRoom ?: backgroundImage?.default
                else -> backgroundImage?.mobile ?: backgroundImage?.default
            }
            // Returning null here is what makes mapNotNull skip this banner.
            if (backgroundImageUrl == null) return null
            // Most arguments are passed by position, so their order must match the model's
            // constructor. Reordering fields of the same type in the model would silently swap
            // their values here.
            CatalogueBannersItemModel(
                bannerType,
                tier,
                title,
                subTitle,
                anonymousLabel,
                authenticatedLabel,
                authorizedLabel,
                subscriptionLabel,
                purchaseLabel,
                offerLabel,
                logo?.run { getUrlForImage() },
                description,
                showPrice,
                price,
                priceText,
                backgroundImage = backgroundImageUrl.getUrlForImage(),
                disclaimer = catalogueBannerItem.disclaimer,
                eventStartDate,
                entitlements,
                convertToButtonItem(actions),
                convertToButtonItem(anonymousActions),
                convertToButtonItem(authenticatedActions),
                convertToButtonItem(authorizedActions))
        }
    }

    private fun convertToButtonItem(catalogueButtons: List<CatalogueButton>?): ArrayList<CatalogueBannersButtonModel> =
        catalogueButtons?.map { convertToBannersButtonModel(it) }.orEmpty().toCollection(ArrayList(10))

    private fun convertToBannersButtonModel(catalogueButton: CatalogueButton): CatalogueBannersButtonModel =
        CatalogueBannersButtonModel(
            catalogueButton.buttonId,
            catalogueButton.label,
            catalogueButton.eventId,
            catalogueButton.startIcon?.run { getUrlForImage() },
            catalogueButton.endIcon?.run { getUrlForImage() },
            catalogueButton.navigationType,
            catalogueButton.navigationTarget,
            catalogueButton.navigationLink
        )
}
