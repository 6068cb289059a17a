/*
 * Builds the translated strings for the payment page of a new sign-up as one
 * PartnerPaymentSignUpPageStrings. Unlike the sign-in use case, it never reads the current
 * subscription. Only the first offer drives the dynamic values, and every other field is a fixed
 * translated key, including the confirm, back, terms and privacy button labels.
 */
package com.beltera.tvapp.truedomain.partnersignup.usecase

import com.beltera.payments.api.model.ProductGroup
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PartnerSignUpTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerPaymentSignUpPageStrings
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import javax.inject.Inject

class GetPartnerPaymentSignUpPageStringsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val offersRepository: OffersRepository
) {

    suspend operator fun invoke(): PartnerPaymentSignUpPageStrings {
        val productGroup = ProductGroup.ALL
        // firstOrNull takes just the first offer for ProductGroup.ALL. With no offers, offer is
        // null, so the amount and billing-date values stay null while their titles are still
        // translated.
        val offer = offersRepository.getOffers(productGroup).firstOrNull()

        return PartnerPaymentSignUpPageStrings(
            title = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_header_timstb.translate(translatedStringsApi),
            description = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_paymentterms_timstb.translate(
                translatedStringsApi
            ),
            payValue = offer?.let {
                // The offer's billingRate is handed to getString under the name billingRate,
                // matching the sign-in page's amount value.
                translatedStringsApi.getString(PartnerSignUpTranslatedStringsKeys.paymentdetailspage_totaltodayamount_timstb, false, "billingRate" to it.billingRate)
            },
            payTitle = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_totaltodaytext_timstb.translate(translatedStringsApi),
            paymentMethodTitle = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_paymentmethodtext_timstb.translate(
                translatedStringsApi
            ),
            paymentMethodValue = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_paymentmethod_timstb.translate(translatedStringsApi),
            paymentDateTitle = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_billingdatetext_timstb.translate(translatedStringsApi),
            paymentDateValue = offer?.let {
                // The offer's billingDate is passed under the name date, and this value is
                // produced only when an offer exists.
                translatedStringsApi.getString(PartnerSignUpTranslatedStringsKeys.paymentdetailspage_billingdate_timstb, false, "date" to it.billingDate)
            },
            confirmButtonText = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_CTA1_timstb.translate(translatedStringsApi),
            backButtonText = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_CTA2_timstb.translate(translatedStringsApi),
            termsButtonText = PartnerSignUpTranslatedStringsKeys.footer_terms.translate(translatedStringsApi),
            privacyButtonText = PartnerSignUpTranslatedStringsKeys.footer_privace.translate(translatedStringsApi)
        )
    }

    companion object
}
