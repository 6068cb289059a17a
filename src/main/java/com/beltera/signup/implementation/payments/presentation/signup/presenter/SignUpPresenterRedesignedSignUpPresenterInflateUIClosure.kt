/*
 * Fills the redesigned sign-up layout when run with the view. Labels come from the presenter's
 * translations and signUpStepsFormatterApi. The re-enter password field and the description are
 * hidden, and legal-copy link clicks are routed by their placeholder text. RegionSignUp then
 * adjusts the view, and the marketing and region-gated marketing opt-ins are applied; betting is
 * not configured here.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.privacypolicy.model.PrivacyPolicyMessage
import com.beltera.privacypolicy.model.PrivacyPolicyType
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptIn
import com.beltera.signup.implementation.payments.presentation.signup.view.MarketingOptionData
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpDescriptionMode
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpFields
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.util.Locale

class SignUpPresenterRedesignedSignUpPresenterInflateUIClosure(
    private val presenter: SignUpPresenter,
    private val marketingOptIn: MarketingOptIn
) : (SignUpContract.View) -> Unit {

    override fun invoke(view: SignUpContract.View) {
        val signUpSteps = presenter.signUpStepsFormatterApi.getSignUpSteps(
            presenter.paymentFlowData.hasTieredOffer,
            presenter.paymentFlowData.showPlanSelector
        )
        val headerText = presenter.signUpStepsFormatterApi.getSignUpHeader()
        val firstName = presenter.translation(TranslatedStringsKeys.signup_firstName)
        val lastName = presenter.translation(TranslatedStringsKeys.signup_lastName)
        val email = presenter.translation(TranslatedStringsKeys.signin_emaillabel)
        val password = presenter.translation(TranslatedStringsKeys.signup_password)
        // Both marketing options open the clicked link in the browser. The legal copy option has
        // empty text and ignores clicks itself, while its links are routed by
        // setLegalCopyLinkAction below.
        val marketingOptionLabel = MarketingOptionData(marketingOptIn.message) { presenter.finishPaymentsNavigator.openBrowser(it.link) }
        val legalCopy = MarketingOptionData("") { }
        val nflMarketingOptionLabel = MarketingOptionData(presenter.translation(TranslatedStringsKeys.signup_allowNFLMarketingEmails)) {
            presenter.finishPaymentsNavigator.openBrowser(it.link)
        }
        // Uppercased with Locale.ROOT so the label does not follow locale-specific casing rules,
        // such as the Turkish dotted i.
        val createAccountButton = presenter.translation(TranslatedStringsKeys.signup_continue).uppercase(Locale.ROOT)

        // The slots differ from the regular layout. The third (description), eighth (re-enter
        // password hint) and eighteenth slots are empty, the confirm-email translation goes in the
        // nineteenth, and the formatter's sign-up description goes in the twentieth.
        view.fillFields(
            SignUpFields(
                signUpSteps,
                headerText,
                "",
                firstName,
                lastName,
                email,
                password,
                "",
                marketingOptionLabel,
                legalCopy,
                nflMarketingOptionLabel,
                "",
                createAccountButton,
                "",
                "",
                SignUpDescriptionMode.EXPANDED,
                presenter.signUpStepsFormatterApi.getSignInText(),
                "",
                presenter.translation(TranslatedStringsKeys.mob_signup_confirm_email),
                presenter.signUpStepsFormatterApi.getSignUpDescription(),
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

        view.hideReEnterPasswordView()
        view.hideDescription()

        // Matching is done on the raw placeholder text in linkType.link. Only %{termsLink},
        // %{policyLink} and %{change_plan}% do anything; any other link, such as a real URL, is
        // ignored.
        view.setLegalCopyLinkAction { linkType ->
            when (linkType.link) {
                "%{termsLink}" -> {
                    // Terms and privacy are handled the same way: a PrivacyPolicyMessage is sent,
                    // and the click is logged with the same type.
                    val type = PrivacyPolicyType.TERMS_AND_CONDITION
                    presenter.messagesApi.sendMessage(PrivacyPolicyMessage(type))
                    presenter.privacyPolicyAnalyticsSenderApi.onLinkClicked(type)
                }
                "%{policyLink}" -> {
                    val type = PrivacyPolicyType.PRIVACY_POLICY
                    presenter.messagesApi.sendMessage(PrivacyPolicyMessage(type))
                    presenter.privacyPolicyAnalyticsSenderApi.onLinkClicked(type)
                }
                "%{change_plan}%" -> {
                    // Change-plan is the only token that navigates directly, using the presenter's
                    // navigator.
                    presenter.signUpAnalyticsSenderApi.onChangeRatePlanLinkClicked()
                    presenter.navigator.openPlanDecisionWithSignUpOverlay(presenter.paymentFlowData, null)
                }
            }
        }

        presenter.providerRegionSignUp.get().inflateUi(view)
        presenter.setMarketingOptIn(marketingOptIn)
        presenter.setNflMarketingOptIn()
        view.hideSmallHeader()
        view.hideDisclaimer()
    }
}
