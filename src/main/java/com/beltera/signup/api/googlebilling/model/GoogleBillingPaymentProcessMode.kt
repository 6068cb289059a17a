package com.beltera.signup.api.googlebilling.model

import androidx.annotation.Keep

/**
 * Describes the different modes on how google billing should manage and finish the payment process flow
 */
@Keep
enum class GoogleBillingPaymentProcessMode {
    /**
     * Each entry selects how the payment flow is managed and finished, so the variant in use
     * decides which completion path runs.
     */
    FTV_SIGN_UP,

    SIGN_UP,

    PURCHASE_PPV_FOR_PARTIAL_USER,

    SIGN_IN,

    COMPLETE_PAYMENT,

    COMPLETE_NFL_PAYMENT,

    COMPLETE_SIGN_UP,

    REDESIGNED_SIGN_UP_V1
}
