/*
 * Free trial ineligibility reasons, each mapped to its wire string.
 */
package com.beltera.payments.api.model

@Suppress("ConstructorParameterNaming")
enum class FreeTrialIneligibilityReason(val reason: String) {
    USER_FRAUD_DEVICE("UserDevicePreventsFreeTrial"),
    ACCOUNT_STATUS("AccountStatusPreventsFreeTrial"),
    FORCED_HARD_OFFER_FOR_EXTERNAL_USER("ForcedHardOfferForExternalUser"),
    FORCED_HARD_OFFER("ForcedHardOffer"),
    GIFT_CODE("GiftCodePreventsFreeTrial"),
    NONE("");

    companion object {
        /**
         * Matches the reason string exactly and case-sensitively; null or any unmatched string,
         * such as "forcedhardoffer", yields NONE.
         */
        fun safeValueOf(reason: String?) = values().find { reason == it.reason } ?: NONE
    }
}
