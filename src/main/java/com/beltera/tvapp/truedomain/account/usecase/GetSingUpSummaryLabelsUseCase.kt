/*
 * Produces the labels for the summary screen, where isFreeToView switches both the header and the
 * button between the free-to-view keys and the standard sign-up keys.
 */
package com.beltera.tvapp.truedomain.account.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.SignUpSummaryLabelModel

import javax.inject.Inject

class GetSingUpSummaryLabelsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
) {

    /**
     * For example, true gives the ftv header and ftv button text, while false gives signup_title
     * and the uppercased continue label; the terms and privacy labels are the same in both cases.
     */
    operator fun invoke(isFreeToView: Boolean) = SignUpSummaryLabelModel(
        header = translation(
            if (isFreeToView) TranslatedStringsKeys.ftv_mobile_create_account_header
            else TranslatedStringsKeys.signup_title
        ),
        termsLabel = translation(TranslatedStringsKeys.footer_termsOfUse),
        privacyLabel = translation(TranslatedStringsKeys.footer_privace),
        buttonLabel = if (isFreeToView) {
            // The free-to-view button text is used exactly as translated, without uppercasing.
            translation(TranslatedStringsKeys.ftv_mobile_create_account_button)
        } else {
            translation(TranslatedStringsKeys.signup_continue).uppercase()
        }
    )

    private fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
}
