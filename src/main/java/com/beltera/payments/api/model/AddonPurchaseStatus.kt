/*
 * Result of an add-on purchase: either the purchase made or the error returned.
 */
package com.beltera.payments.api.model

import com.beltera.error.api.model.DAZNError

sealed class AddonPurchaseStatus {

    data class Success(val purchase: DaznPurchase) : AddonPurchaseStatus()
    data class Failure(val daznError: DAZNError) : AddonPurchaseStatus()
}
