/*
 * Looks up the formatted acquisition price for an addon from the available offers. It reads the
 * stored login token synchronously and parses it to skip users who already hold a paid, grace or
 * free-trial status on the product.
 */
package com.beltera.ppv.promotion

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.offers.OffersApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class GetAcquisitionOfferPriceForPpvUseCase @Inject constructor(
    private val offersApi: OffersApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi,
) : AcquisitionOfferPriceForPpvUseCase {
    override fun invoke(addon: Addon): String? {
        val token = localPreferencesApi.getLoginDataSynchronously().token
        val parsedToken = tokenParserApi.parseToken(token)
        // Both conditions must hold, so an ACTIVEPAID user whose token is not flagged
        // isProductDazn still gets a price; a null parsed token gives false.
        val isGPUser = parsedToken?.userstatus in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL) &&
            (parsedToken?.isProductDazn == true)
        // No acquisition offer price is presented to users who already have an active DAZN subscription
        if (isGPUser) return null
        // Picks the first acquisition offer that includes the addon's entitlementSetId; a null
        // offer list, no match or a missing price phase all yield null.
        return offersApi.getAvailableOffers()?.firstOrNull { it.isAcquisitionOffer && it.includesAddon(addon.entitlementSetId) }?.acquisitionPricePhase?.formattedPrice
    }
}
