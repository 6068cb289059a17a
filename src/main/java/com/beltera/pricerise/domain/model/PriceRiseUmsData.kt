/*
 * Holds the price-rise message texts as immutable, non-null strings that each default to empty.
 */
package com.beltera.pricerise.domain.model

/**
 * Because all thirteen fields have defaults, any subset can be set by name and every field left
 * out stays an empty string, never null.
 */
data class PriceRiseUmsData(
        val header: String = "",
        val description: String = "",
        val aggressiveText: String = "",
        val termsCondition: String = "",
        val purchaseSubscription: String = "",
        val purchaseSubscriptionButton: String = "",
        val remindLaterCtaText: String = "",
        val termsConditionCtaText: String = "",
        val termsConditionTitle: String = "",
        val termsConditionContent: String = "",
        val version2InstallmentHeader: String = "",
        val version2AnnualHeader: String = "",
        val continueButtonCTAText: String = ""
)
