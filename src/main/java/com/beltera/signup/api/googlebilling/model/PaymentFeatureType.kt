package com.beltera.signup.api.googlebilling.model

import androidx.annotation.Keep

/**
 * Describes the billing feature a payment flow belongs to
 */
@Keep
enum class PaymentFeatureType {
    /**
     * Entries are written to a parcel by name, so renaming one breaks restoring a PaymentFlowData
     * that was saved earlier.
     */
    FTV_BILLING_FEATURE,
    GOOGLE_BILLING_FEATURE,
    REDESIGNED_GOOGLE_BILLING_FEATURE_V1,
}
