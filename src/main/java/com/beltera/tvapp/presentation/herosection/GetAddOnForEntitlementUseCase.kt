/*
 * Returns the first available add-on whose entitlements share at least one entry with the given
 * list. A null or empty list, or no match, gives null.
 */
package com.beltera.tvapp.presentation.herosection

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.offers.OffersApi
import javax.inject.Inject

class GetAddOnForEntitlementUseCase @Inject constructor(
    private val offersApi: OffersApi,
) {

    fun invoke(entitlements: List<String>?): Addon? =
        offersApi.getAvailableAddons().firstOrNull { addon ->
            entitlements?.any { addon.entitlements?.content?.contains(it) == true } == true
        }
}
