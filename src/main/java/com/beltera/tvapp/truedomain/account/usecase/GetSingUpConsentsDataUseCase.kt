/*
 * Assembles the data for the consent step: a translated title, previous and next labels, and three
 * opt-in models from OptInRepository, all gathered one after another inside a single suspend call.
 */
package com.beltera.tvapp.truedomain.account.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.SignUpConsentUiDataModel
import com.beltera.tvapp.truedomain.account.repository.OptInRepository

import javax.inject.Inject

class GetSingUpConsentsDataUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val optInRepository: OptInRepository,
) {

    /**
     * isFreeToView only chooses the next-button text, and isNfl is only passed on to the NFL
     * opt-in lookup.
     */
    suspend operator fun invoke(isFreeToView: Boolean, isNfl: Boolean): SignUpConsentUiDataModel {
        val title = translation(TranslatedStringsKeys.signup_title_receiveEmails)
        // This is the only suspending step, and the two lookups below run after it completes.
        val optinData = optInRepository.getMarketingOptIn()
        val nflOptinData = optInRepository.getNflMarketingOptIn(isNfl)
        val bettingOptinData = optInRepository.getBettingOptIn()
        val nextCta = getNextButtonLabel(isFreeToView)
        val prevCta = translation(TranslatedStringsKeys.signup_previous)
        return SignUpConsentUiDataModel(
            title,
            optinData,
            nflOptinData,
            bettingOptinData,
            nextCta,
            prevCta,
        )
    }

    private fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)

    /**
     * Free-to-view flows get the continue label and the others get the plan-picker next label,
     * used as returned without uppercasing.
     */
    private fun getNextButtonLabel(isFreeToView: Boolean) = translation(
        if (isFreeToView) TranslatedStringsKeys.signup_continue
        else TranslatedStringsKeys.mobile_ct_pick_your_plan_next_cta
    )
}
