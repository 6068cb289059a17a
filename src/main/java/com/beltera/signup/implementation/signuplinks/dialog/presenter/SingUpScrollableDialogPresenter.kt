/*
 * Supplies the title and body text for the scrollable dialog. It picks the privacy or terms pair
 * by content type and fetches each string from the formatter API.
 */
package com.beltera.signup.implementation.signuplinks.dialog.presenter

import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.implementation.signuplinks.dialog.MobileSingUpScrollableContentType
import com.beltera.signup.implementation.signuplinks.dialog.view.SignUpScrollableDialogContract
import javax.inject.Inject

class SingUpScrollableDialogPresenter @Inject constructor(private val signUpStepsFormatterApi: SignUpStepsFormatterApi) : SignUpScrollableDialogContract.Presenter() {

    override fun getTVContent(contentType: String): Pair<String, String> {
        // Only an exact match on the PRIVACY key selects privacy text: "PRIVACY" gives the privacy
        // pair.
        if (contentType == MobileSingUpScrollableContentType.PRIVACY.type) {
            return Pair(getPrivacyTitle(), getPrivacyContent())
        }

        // Any other value falls back to the terms pair, with the title first and the content
        // second. This includes "TERMS", an empty string and any unknown key.
        return Pair(getTermsTitle(), getTermsContent())
    }

    fun getTermsTitle(): String = signUpStepsFormatterApi.getTermsTitle()

    fun getTermsContent(): String = signUpStepsFormatterApi.getTermsContent()

    fun getPrivacyTitle(): String = signUpStepsFormatterApi.getPrivacyTitle()

    fun getPrivacyContent(): String = signUpStepsFormatterApi.getPrivacyContent()
}
