/*
 * Groups the display strings and optional image links for an NFL game pass screen that offers one
 * paid pass and one free pass.
 */
package com.beltera.tvapp.domain.payment.model

data class NflGamePassContentUiData(
        val header: String,
        val subHeader: String,
        val backgroundImgUrl: String?,
        val logoImgUrl: String?,
        val paidPass: NflPaidPassUiData,
        val freePass: NflFreePassUiData,
        val learnMoreCta: String
) {
    /**
     * Price may be null, but the payment and instalment detail texts are always present.
     */
    data class NflPaidPassUiData(
            val passHeader: String,
            val price: PriceInfo?,
            val paymentDetailText: String,
            val instalmentDetailText: String
    ) {
        data class PriceInfo(val priceString: String, val billingRate: String)
    }

    data class NflFreePassUiData(
            val passHeader: String,
            val subHeader: String,
            val paymentDetail: String
    )
}
