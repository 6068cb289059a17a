/*
 * Fills the free-to-view sign-up layout when run with the view. It translates labels through the
 * presenter and builds SignUpFields positionally. RegionSignUp then adjusts the view, and the
 * marketing opt-in is applied. Last, it shows and hides the parts this layout uses. descriptionKey
 * is the TV or mobile subheader key, and policyLabel is consent text whose link placeholders the
 * caller has already filled.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptIn
import com.beltera.signup.implementation.payments.presentation.signup.view.MarketingOptionData
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpDescriptionMode
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpFields
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

class SignUpPresenterFreeToViewSignUpPresenterInflateUIClosure(
    private val presenter: SignUpPresenter,
    private val descriptionKey: TranslatedStringsKeys,
    private val marketingOptIn: MarketingOptIn,
    private val policyLabel: String
) : (SignUpContract.View) -> Unit {

    override fun invoke(view: SignUpContract.View) {
        val accountHeader = presenter.translation(TranslatedStringsKeys.ftv_mobile_create_account_header)
        val title = presenter.translation(descriptionKey)
        val firstName = presenter.translation(TranslatedStringsKeys.signup_firstName)
        val lastName = presenter.translation(TranslatedStringsKeys.signup_lastName)
        val email = presenter.translation(TranslatedStringsKeys.signin_emaillabel)
        val password = presenter.translation(TranslatedStringsKeys.signup_password)
        val rePassword = presenter.translation(TranslatedStringsKeys.signup_rePassword)
        // Both link options open the clicked link's target in the browser.
        val marketingOptionLabel = MarketingOptionData(marketingOptIn.message) { presenter.finishPaymentsNavigator.openBrowser(it.link) }
        val legalCopy = MarketingOptionData(policyLabel) { presenter.finishPaymentsNavigator.openBrowser(it.link) }
        // The region-gated marketing slot gets the empty option, and setNflMarketingOptIn is not
        // called on this path.
        val nflMarketingOptIn = presenter.MARKETING_OPTION_EMPTY
        val signUpFtvButton = presenter.translation(TranslatedStringsKeys.ftv_mobile_create_account_button)
        // Positional slots: the step header is empty, and the translated descriptionKey goes in
        // the third (description) slot. The legal copy takes the tenth slot, which the regular
        // layout names termsConditionsOptIn. The disclaimer translation goes in the eighteenth
        // slot.
        view.fillFields(
            SignUpFields(
                "",
                accountHeader,
                title,
                firstName,
                lastName,
                email,
                password,
                rePassword,
                marketingOptionLabel,
                legalCopy,
                nflMarketingOptIn,
                "",
                signUpFtvButton,
                "",
                "",
                SignUpDescriptionMode.EXPANDED,
                presenter.signUpStepsFormatterApi.getSignInText(),
                presenter.translation(TranslatedStringsKeys.ftv_mobile_create_account_disclaimer),
                "",
                "",
                presenter.signUpStepsFormatterApi.getYourNameHeader(),
                presenter.signUpStepsFormatterApi.getEmailPasswordHeader(),
                presenter.signUpStepsFormatterApi.getReceiveEmailsHeader(),
                presenter.signUpStepsFormatterApi.getCreateAccountHeader(),
                presenter.signUpStepsFormatterApi.getPreviousString(),
                presenter.signUpStepsFormatterApi.getNextButtonText(),
                presenter.signUpStepsFormatterApi.getTermsLabel(),
                presenter.signUpStepsFormatterApi.getPrivacyLabel(),
                presenter.signUpStepsFormatterApi.getTermsTitle(),
                presenter.signUpStepsFormatterApi.getTermsContent(),
                presenter.signUpStepsFormatterApi.getPrivacyTitle(),
                presenter.signUpStepsFormatterApi.getPrivacyContent()
            )
        )
        presenter.providerRegionSignUp.get().inflateUi(presenter.view)
        presenter.setMarketingOptIn(marketingOptIn)
        // The consent text appears through the terms opt-in, while the footer sign-up and the
        // separate legal copy view are hidden. No betting opt-in is configured here.
        view.showTermsMarketingOptIn()
        view.showDisclaimer()
        view.hideSteps()
        view.hideFooterSignUp()
        view.hideReEnterEmailView()
        view.hideLegalCopy()
    }
}
