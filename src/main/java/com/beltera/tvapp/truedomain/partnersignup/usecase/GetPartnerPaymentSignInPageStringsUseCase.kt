/*
 * Builds every translated label and value for the payment page shown to an existing subscriber, as
 * one PartnerPaymentSignInPageStrings. The current subscription and the first offer are fetched
 * once, up front, and each then feeds several fields. The offer fills the amount and billing-date
 * values. The provider of an external payment method fills the current-method value and both
 * banner strings. Fields whose source data is missing are left null.
 */
package com.beltera.tvapp.truedomain.partnersignup.usecase

import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.SubscriptionPaymentType
import com.beltera.payments.api.model.ProductGroup
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PartnerSignUpTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerPaymentSignInPageStrings
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import javax.inject.Inject

class GetPartnerPaymentSignInPageStringsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val offersRepository: OffersRepository
) {

    suspend operator fun invoke(): PartnerPaymentSignInPageStrings {
        // This can yield null. The safe calls below then make paymentProvider null, which nulls
        // the current-method value and both banners.
        val configuration = userSubscriptionApi.getCurrentSubscriptionSynchronously()
        val productGroup = ProductGroup.ALL
        // Only the first offer for ProductGroup.ALL is used. An empty list gives null, so payValue
        // and paymentDateValue come out null while their titles are still filled.
        val offer = offersRepository.getOffers(productGroup).firstOrNull()
        // Only an external payment method exposes its provider name
        val paymentProvider = configuration?.paymentMethod?.details?.takeIf {
            // The type is checked on configuration itself, not on the lambda's details. For
            // example, an EXTERNAL type with details yields details.provider, while any other type
            // yields null even when details are present.
            configuration.paymentMethod?.type == SubscriptionPaymentType.EXTERNAL
        }?.provider


        return PartnerPaymentSignInPageStrings(
            title = PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_header_existingUser.translate(translatedStringsApi),
            subtitle = PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_paymentNotice_TIM.translate(
                translatedStringsApi
            ),
            currentPaymentMethodTitle = PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_currentPaymentMethod.translate(
                translatedStringsApi
            ),
            currentPaymentMethodValue = paymentProvider,
            newPaymentMethodTitle = PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_newPaymentMethod.translate(
                translatedStringsApi
            ),
            newPaymentMethodValue = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_paymentmethod_timstb.translate(translatedStringsApi),
            payTitle = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_totaltodaytext_timstb.translate(translatedStringsApi),
            payValue = offer?.let {
                // The offer's billingRate is passed to getString under the name billingRate, the
                // same call the sign-up use case makes.
                translatedStringsApi.getString(PartnerSignUpTranslatedStringsKeys.paymentdetailspage_totaltodayamount_timstb, false, "billingRate" to it.billingRate)
            },
            paymentDateTitle = PartnerSignUpTranslatedStringsKeys.paymentdetailspage_billingdatetext_timstb.translate(translatedStringsApi),
            paymentDateValue = offer?.let {
                translatedStringsApi.getString(PartnerSignUpTranslatedStringsKeys.paymentdetailspage_billingdate_timstb, false, "date" to it.billingDate)
            },
            banner3ppCustomers = paymentProvider?.let {
                // Both banner fields depend on the same provider, so they are either both set or
                // both null.
                translatedStringsApi.getString(
                    PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_paymentProviderNotice_title,
                    false,
                    "paymentProvider" to it
                )
            },
            banner3ppCustomersText = paymentProvider?.let {
                translatedStringsApi.getString(
                    PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_paymentProviderNotice_text,
                    false,
                    "paymentProvider" to it
                )
            }
        )
    }

    companion object
}
