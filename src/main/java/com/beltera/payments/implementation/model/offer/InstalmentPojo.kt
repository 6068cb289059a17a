package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

/**
 * Represents instalment data associated with an offer in the API.
 *
 * @property termInMonths The number of months of the instalment plan.
 * @property nextPaymentCaptureDate The date when the next instalment payment will be captured,
 *           received from the API as a string.
 */
data class InstalmentPojo(
    @SerializedName("TermInMonths")
    val termInMonths: Int?,
    @SerializedName("NextPaymentCaptureDate")
    val nextPaymentCaptureDate: String?
)
