/*
 * Base billing error: passes its message's errorMessage up to DAZNError.
 */
package com.beltera.payment.client

import com.beltera.error.api.model.DAZNError

abstract class BillingError(val billingMessage: BillingErrorMessage) :
    DAZNError(billingMessage.errorMessage, null) {

    /**
     * Null when the wrapped message carries no debug text.
     */
    fun getDebugMessage() = billingMessage.debugMessage
}
