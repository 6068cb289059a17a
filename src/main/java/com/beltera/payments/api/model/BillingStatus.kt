/*
 * Models a billing outcome as either success or a failure carrying an error.
 */
package com.beltera.payments.api.model

import com.beltera.error.api.model.DAZNError

sealed class BillingStatus {

    object BillingSuccess : BillingStatus()

    data class BillingFailed(val daznError: DAZNError) : BillingStatus()
}
