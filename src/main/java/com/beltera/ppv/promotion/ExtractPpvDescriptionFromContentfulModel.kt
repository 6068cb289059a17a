/*
 * Builds a PPV landing description with a price filled in. It does so only when the acquisition
 * offers v2 logic is enabled and the token's `dazn` product status is PARTIAL, FROZEN, EXPIRED or
 * EXPIREDMARKETING. It asks the injected price use case for the addon's price and substitutes it
 * into the Contentful model's description. In every other case it yields null.
 */
package com.beltera.ppv.promotion

import com.beltera.contentfulclient.models.ppv.PpvLandingPagesModel
import com.beltera.featureavailability.api.features.AcquisitionOffersAvailabilityApi
import com.beltera.payments.api.model.Addon
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class ExtractPpvDescriptionFromContentfulModel @Inject constructor(
    private val acquisitionOffersAvailabilityApi: AcquisitionOffersAvailabilityApi,
    private val tokenExtractorApi: TokenExtractorApi,
    private val getAcquisitionOfferPriceForPpvUseCase: AcquisitionOfferPriceForPpvUseCase,
) : ExtractPpvDescriptionFromContentfulModelUseCase {
    override fun invoke(
        model: PpvLandingPagesModel,
        addon: Addon
    ): String? {
        val areAcquisitionOffersAvailable = acquisitionOffersAvailabilityApi.acquisitionOffersV2Availability.isLogicEnabled()
        // A missing token or product status gives a null status, which is not in the list below,
        // so no price is requested.
        val userStatus = tokenExtractorApi.extractToken()?.productStatus?.dazn

        val shouldRequestPrice = areAcquisitionOffersAvailable &&
            userStatus in listOf(AuthTokenUserStatus.PARTIAL, AuthTokenUserStatus.FROZEN, AuthTokenUserStatus.EXPIRED, AuthTokenUserStatus.EXPIREDMARKETING)

        return if (shouldRequestPrice) {
            // If no price is found, the whole result is null rather than the unsubstituted
            // description; every occurrence of the placeholder is replaced.
            getAcquisitionOfferPriceForPpvUseCase(addon)?.let { priceString ->
                model.description.toString().replace("%{priceWithCurrency}", priceString)
            }
        } else {
            null
        }
    }
}
