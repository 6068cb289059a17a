/*
 * Loads a TV landing page model for an addon's entitlement set and maps it into
 * PpvLandingPageUiData. The first query uses the locale from the fallback locale API, and a second
 * query without a locale runs only when the first flow emits nothing. Missing text fields become
 * empty strings, the description comes from the injected use case, and the background image URL is
 * taken from the private AdaptiveImage extension.
 */
package com.beltera.ppv.contentful

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.PpvLandingPagesClientApi
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.ppv.PpvLandingPagesModel
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.payments.api.model.Addon
import com.beltera.ppv.promotion.ExtractPpvDescriptionFromContentfulModelUseCase
import com.beltera.ppv.ui.PpvLandingPageUiData
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class PpvLandingPageContentfulService @Inject constructor(private val contentfulClientApi: PpvLandingPagesClientApi,
                                                          private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
                                                          private val environmentApi: EnvironmentApi,
                                                          private val extractPpvDescriptionFromContentfulModelUseCase: ExtractPpvDescriptionFromContentfulModelUseCase
) : PpvLandingPageContentfulApi {

    companion object {}

    /**
     * The button text is the first button's "title" field with its price placeholder replaced by
     * addon.billingRate. For example, "Buy %{priceWithCurrency}" with a rate of "$9.99" gives "Buy
     * $9.99". The method throws when neither query yields a model.
     */
    override suspend fun getTvPpvLandingPageModel(addon: Addon): PpvLandingPageUiData {
        // Only the first emitted list, and the first model in that list, are used. onEmpty
        // re-emits just the first list from the locale-less query, so it still ends empty if that
        // query also emits nothing.
        return contentfulFallbackLocaleApi.getContentfulLocale().let { contentfulLocale ->
            contentfulClientApi.getTvPpvLandingPageDataForLocale(addon.entitlementSetId, contentfulLocale, environmentApi.isTvPartner())
                .onEmpty {
                    // Fall back to the default locale when nothing exists for the current one
                    contentfulClientApi.getTvPpvLandingPageDataForLocale(addon.entitlementSetId, isPartner = environmentApi.isTvPartner()).firstOrNull()?.let { emit(it) }
                }
        }.firstOrNull()?.firstOrNull()?.let { fetchedModel: PpvLandingPagesModel ->
            return@let PpvLandingPageUiData(title = fetchedModel.title ?: "",
                    description = extractPpvDescriptionFromContentfulModelUseCase.invoke(fetchedModel, addon),
                    backgroundImage = fetchedModel.backgroundImage?.livingRoom?.getUrlForImage() ?: fetchedModel.backgroundImage?.getUrl(),
                    icon = fetchedModel.icon?.urlForImageWith(ImageOption.https()) ?: "",
                    acquisitionText = fetchedModel.acquisitionText ?: "",
                    date = fetchedModel.date ?: "",
                    buyButtonCtaText = fetchedModel.buttons?.firstOrNull()?.getField<String>("title")?.replace("%{priceWithCurrency}", addon.billingRate) ?: "")
        } ?: throw Exception("No matching TV price raise found in Contentful")
    }

    /**
     * On a tablet only the tablet image is used, with no fallback. On other devices the mobile
     * image is used, or the default one if mobile is missing. The chosen image is requested over
     * https as webp, and a missing image gives an empty string.
     */
    private fun AdaptiveImage.getUrl() = if (environmentApi.isTablet()) {
        tablet
    } else {
        mobile ?: default
    }?.urlForImageWith(
        ImageOption.https(),
        ImageOption.formatOf(ImageOption.Format.webp)
    ) ?: ""
}
