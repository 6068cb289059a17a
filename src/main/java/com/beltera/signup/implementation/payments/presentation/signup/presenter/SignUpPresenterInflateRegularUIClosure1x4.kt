/*
 * Handles taps on links inside the sign-up screen's text. For the terms and privacy links, it
 * either posts a PrivacyPolicyMessage and logs an analytics event, when native privacy-policy
 * logic is enabled, or opens the page through the link dispatcher. For the change-plan link, it
 * logs an event and opens plan decision with the presenter's payment flow data. Every collaborator
 * is read from the wrapped presenter at click time.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.linkview.LinkType
import com.beltera.privacypolicy.model.PrivacyPolicyMessage
import com.beltera.privacypolicy.model.PrivacyPolicyType

class SignUpPresenterInflateRegularUIClosure1x4(private val presenter: SignUpPresenter) : (LinkType) -> Unit {
    override fun invoke(linkType: LinkType) {
        // The link value is the placeholder it replaced in the translated text
        when (linkType.link) {
            "%{termsLink}" -> {
                // The feature check runs on every click, so a toggle takes effect on the next tap.
                // Link values matching none of the three strings fall through and do nothing.
                if (presenter.featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                    val type = PrivacyPolicyType.TERMS_AND_CONDITION
                    presenter.messagesApi.sendMessage(PrivacyPolicyMessage(type))
                    presenter.privacyPolicyAnalyticsSenderApi.onLinkClicked(type)
                } else {
                    presenter.linkDispatcher.openTermsOfUse(presenter.linkNavigator)
                }
            }
            "%{policyLink}" -> {
                if (presenter.featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                    val type = PrivacyPolicyType.PRIVACY_POLICY
                    presenter.messagesApi.sendMessage(PrivacyPolicyMessage(type))
                    presenter.privacyPolicyAnalyticsSenderApi.onLinkClicked(type)
                } else {
                    presenter.linkDispatcher.openPrivacyPolicy(presenter.linkNavigator)
                }
            }
            "%{change_plan}%" -> {
                presenter.signUpAnalyticsSenderApi.onChangeRatePlanLinkClicked()
                presenter.navigator.openPlanDecisionWithSignUpOverlay(presenter.paymentFlowData, null)
            }
        }
    }
}
