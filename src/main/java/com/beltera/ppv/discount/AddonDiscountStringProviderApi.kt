/*
 * Declares a lookup that turns an add-on discount ineligibility reason into optional display text.
 */
package com.beltera.ppv.discount

import com.beltera.payments.api.model.AddonDiscountIneligibilityReason

interface AddonDiscountStringProviderApi {

    fun getEligibilityMessage(
        ineligibilityReason: AddonDiscountIneligibilityReason
    ): String?
}
