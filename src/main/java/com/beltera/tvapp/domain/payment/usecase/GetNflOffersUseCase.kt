/*
 * Builds the NFL plan selector content from the repository's NFL offers, with every text taken
 * from translated strings. Weekly offers are separated from all the others. Each non-weekly offer
 * becomes a pass entry whose description depends on its plan. The first weekly offer alone becomes
 * a game-pass entry. Placeholder tokens in the translations are replaced with the offer's billing
 * rate or formatted date.
 */
package com.beltera.tvapp.domain.payment.usecase

import com.beltera.payments.api.PaymentFormatterApi
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.ProductGroup
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorContentUiData
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorTranslatedStringsKeys
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import javax.inject.Inject

class GetNflOffersUseCase @Inject constructor(
    private val offersRepository: OffersRepository,
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val paymentFormatterApi: PaymentFormatterApi,
) {

    suspend operator fun invoke(): NflPlanSelectorContentUiData {
        val offers = offersRepository
            .getOffers(ProductGroup.NFL)

        // Keeps every non-weekly offer in repository order; weekly offers are left out here so
        // that they appear only as the game pass.
        val passOffers = offers.filter {
            it.paymentPlan != PaymentPlan.WEEKLY
        }

        // Only the first weekly offer is used and any later weekly offers are dropped; when none
        // exists this is null.
        val gamePass = offers.firstOrNull {
            it.paymentPlan == PaymentPlan.WEEKLY
        }?.let {
            NflPlanSelectorOffer(
                title = translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier3_title),
                description = translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier3_description),
                value = translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier3_value).replace(
                    REPLACEABLE_VALUE, it.billingRate
                ),
                offerId = it.id,
            )
        }

        val passOffersMapped = passOffers.map {
            NflPlanSelectorOffer(
                title = translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier2_title),
                description = if (it.paymentPlan == PaymentPlan.ONETIME) {
                    translation(
                        NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier4_description
                    )
                } else {
                    // Uses renewalDate when present and otherwise falls back to billingDate.
                    val billingDate = paymentFormatterApi.formatDate(it.renewalDate ?: it.billingDate)

                    // replace substitutes every "%{date}" occurrence; a translation without the
                    // token is returned unchanged.
                    translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier2_description)
                        .replace(
                            REPLACEABLE_DATE,
                            billingDate
                        )
                },
                value = translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_tier2_value).replace(
                    REPLACEABLE_VALUE, it.billingRate
                ),
                offerId = it.id
            )
        }

        return NflPlanSelectorContentUiData(
            title = translation(NflPlanSelectorTranslatedStringsKeys.tv_dazn_nfl_billing_header),
            planSelectorOffers = passOffersMapped + listOfNotNull(gamePass)
        )
    }

    private fun translation(key: NflPlanSelectorTranslatedStringsKeys) = translatedStringsApi.getString(key)

    companion object {
        private const val REPLACEABLE_DATE = "%{date}"
        private const val REPLACEABLE_VALUE = "%{value}"
    }
}
