/*
 * Builds the partner-specific descriptions that the auth type selector shows for Dazn, Magenta and
 * Docomo, reading every text from the translated strings service by key. Each property is a custom
 * getter, so every read creates a new partner object and looks its strings up again.
 */
package com.beltera.tvapp.presentation.newauth.common.selector

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.native_signin_screen_description
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_pinAndPair_text_enterYourPin
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_signup_screen_description_qr_code
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_signup_screen_magenta_description_steps_qr_code
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_signup_screen_magenta_purchase_description_qr_code
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_signup_screen_magenta_purchase_guide_description_qr_code
import javax.inject.Inject

class AuthTypeSelectorPartnerViewModel @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) {

    /**
     * Dazn sign-in and sign-up differ only in the description key, so both return the same partner
     * type.
     */
    val daznSignInData get() = AuthTypeSelectorPartner.Dazn(
        native_signin_screen_description.translate()
    )

    val daznSignUpData get() = AuthTypeSelectorPartner.Dazn(
        tv_signup_screen_description_qr_code.translate()
    )

    /**
     * Passes three texts in order: the purchase description, the purchase guide and the steps for
     * the QR code flow.
     */
    val magentaData get() = AuthTypeSelectorPartner.Magenta(
        tv_signup_screen_magenta_purchase_description_qr_code.translate(),
        tv_signup_screen_magenta_purchase_guide_description_qr_code.translate(),
        tv_signup_screen_magenta_description_steps_qr_code.translate(),
    )

    val docomoData get() = AuthTypeSelectorPartner.Docomo(
        tv_pinAndPair_text_enterYourPin.translate(),
    )

    /**
     * Looks a key's text up by its tag.
     */
    private fun NewAuthTranslatedStringsKeys.translate() =
        translatedStringsResourceApi.getString(this.tag)
}
