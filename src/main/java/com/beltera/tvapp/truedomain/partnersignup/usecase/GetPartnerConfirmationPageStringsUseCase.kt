/*
 * Resolves the confirmation page's labels through the injected translated-strings API into one
 * PartnerConfirmationPageStrings value. The keys come from three sets: the partner sign-up keys,
 * the general keys for the terms-of-use and email labels, and the privacy-policy keys for the
 * privacy button.
 */
package com.beltera.tvapp.truedomain.partnersignup.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PartnerSignUpTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.translatedstrings.api.model.tv.PrivacyPolicyTranslatedStringsKeys
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerConfirmationPageStrings
import javax.inject.Inject

/**
 * The injected API is its only state, so one instance can be shared between callers.
 */
class GetPartnerConfirmationPageStringsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
) {

    /**
     * Each call translates all eight keys again and returns a new instance. Nothing is cached
     * here, so calling it again picks up whatever the API returns at that moment.
     */
    operator fun invoke() = PartnerConfirmationPageStrings(
        title = PartnerSignUpTranslatedStringsKeys.pacSignUpPage_button_confirmEmail.translate(translatedStringsApi),
        subtitle = PartnerSignUpTranslatedStringsKeys.pacSignUpPage_text.translate(translatedStringsApi),
        emailFieldTip = PartnerSignUpTranslatedStringsKeys.pacSignUpPage_field_emailFieldTip.translate(translatedStringsApi),
        backButtonText = PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_button_back.translate(translatedStringsApi),
        confirmButtonText = PartnerSignUpTranslatedStringsKeys.pacPaymentDetailsPage_button_confirm.translate(translatedStringsApi),
        termsConditionsButtonText = TranslatedStringsKeys.footer_termsOfUse.translate(translatedStringsApi),
        privacyButtonText = PrivacyPolicyTranslatedStringsKeys.footer_privacypolicy_timstb.translate(translatedStringsApi),
        emailLabel = TranslatedStringsKeys.signin_emaillabel.translate(translatedStringsApi),
    )
}
