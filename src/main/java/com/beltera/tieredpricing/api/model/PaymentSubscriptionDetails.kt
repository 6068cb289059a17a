/*
 * Holds the display strings and visibility flags for a subscription payment summary; prices arrive
 * as text, so no arithmetic or currency formatting happens here.
 */
package com.beltera.tieredpricing.api.model

import com.beltera.tieredpricing.api.adapter.model.ContentTierDetailItemViewType

/**
 * Several labels are nullable and later fields have defaults, so callers can omit add-on and
 * caution text; isSeeLess is the only var, and toggling it changes equality with copies.
 */
data class PaymentSubscriptionDetails(
    val title: String,
    val paidTodayLabel: String,
    val paidTodayPrice: String,
    val paymentLabel: String?,
    val paymentPrice: String?,
    val nextPaymentLabel: String?,
    val nextPaymentPrice: String?,
    val email: String?,
    val showEmail: Boolean,
    val manageButtonText: String,
    val cancelAnytimeLabel: String,
    val showChangeButton: Boolean,
    val legalTierDescription: String? = null,
    val tierAdditionalDescription: String? = null,
    var isSeeLess: Boolean = false,
    val viewTypes: List<ContentTierDetailItemViewType>? = emptyList(),
    val isMonthlyPlan: Boolean,
    val priceRiseExtraStreamFeature: String,
    val plusYearlyBasedTag: String,
    val isPriceRiseIierDetailsVisible: Boolean,
    val summaryCautionPpvLabel: String = "",
    val addonsTotalLabel: String = "",
    val addonsTotalPrice: String = "",
    val emailDescriptionLabel: String = "",
    val areSelectedAddons: Boolean = false
)
