/*
 * Drives the sign-up footer. On attach it picks which links to show from the app region and the TV
 * check, and fills in translated labels. When a link is clicked it chooses between an in-app
 * message, a dialog and the link dispatcher, and then logs the link key.
 */
package com.beltera.signup.implementation.signuplinks

import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.messages.MessagesApi
import com.beltera.privacypolicy.model.PrivacyPolicyMessage
import com.beltera.privacypolicy.model.PrivacyPolicyType
import com.beltera.session.api.region.AppRegion
import com.beltera.session.api.region.RegionApi
import com.beltera.signup.api.signuplinks.LinkDispatcher
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.signup.api.signuplinks.SignUpFooterContract
import com.beltera.signup.implementation.signuplinks.dialog.MobileSingUpScrollableContentType
import com.beltera.signup.implementation.signuplinks.dialog.message.SignUpScrollableDialogMessage
import com.beltera.startup.api.links.StartUpLinksApi.Key
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class SignUpFooterPresenter @Inject constructor(
    private val linkDispatcher: LinkDispatcher,
    private val regionApi: RegionApi,
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val navigator: LinkNavigator,
    private val analyticsSenderApi: SignUpLinksAnalyticsSenderApi,
    private val environmentApi: EnvironmentApi,
    private val messagesApi: MessagesApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
) : SignUpFooterContract.Presenter() {


    override fun attachView(view: SignUpFooterContract.View) {
        // The base call must run first so that view is set before the two steps below use it.
        super.attachView(view)
        // Runs before setLabels, which on TV hides the commercial-transactions link again. A Japan
        // region on TV therefore still ends with the link hidden.
        attachViewBasedOnRegion()
        setLabels()
    }

    override fun openTermsOfUse() {
        // There are three outcomes. On a non-TV device with native privacy logic enabled, a native
        // privacy-policy message is sent. On a non-TV device without it, the dispatcher opens the
        // link. On TV, a scrollable dialog message is sent.
        if (!environmentApi.isTv()) {
            if (featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                messagesApi.sendMessage(PrivacyPolicyMessage(PrivacyPolicyType.TERMS_AND_CONDITION))
            } else {
                linkDispatcher.openTermsOfUse(navigator)
            }
        } else {
            messagesApi.sendMessage(SignUpScrollableDialogMessage(MobileSingUpScrollableContentType.TERMS_AND_CONDITION.type))
        }

        // Logged with URL_TERMS whichever branch ran, so the analytics key does not show how the
        // link was opened.
        analyticsSenderApi.onFooterLinkClick(Key.URL_TERMS.value)
    }

    override fun openPrivacyPolicy() {
        if (!environmentApi.isTv()) {
            if (featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                messagesApi.sendMessage(PrivacyPolicyMessage(PrivacyPolicyType.PRIVACY_POLICY))
            } else {
                linkDispatcher.openPrivacyPolicy(navigator)
            }
        } else {
            messagesApi.sendMessage(SignUpScrollableDialogMessage(MobileSingUpScrollableContentType.PRIVACY.type))
        }
        // As with the terms link, the same URL_PRIVACY key is logged on every branch.
        analyticsSenderApi.onFooterLinkClick(Key.URL_PRIVACY.value)
    }

    override fun openAbout() {
        // The dispatcher chooses the key, so this can log the German about key when it falls back.
        analyticsSenderApi.onFooterLinkClick(
            linkDispatcher.openAbout(navigator).value
        )
    }

    override fun openStcl() {
        analyticsSenderApi.onFooterLinkClick(
            linkDispatcher.openStcl(navigator).value
        )
    }

    override fun sendFeElementClickEventOnTermsAndConditionClick() {
        // All three element-click events use the same page category and section and differ only in
        // the element name.
        elementClickFeAnalyticsSenderApi.sendElementClickEvent("t_and_c_link_cta", "", PageCategory.PAYMENTPAGE, eventType = ElementSectionFragment.BODY)
    }

    override fun sendFeElementClickEventOnPrivacyPolicyClick() {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent("privacy_policy_link_cta", "", PageCategory.PAYMENTPAGE, eventType = ElementSectionFragment.BODY)
    }

    override fun sendFeElementClickEventOnAboutClick() {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent("about_link_cta", "", PageCategory.PAYMENTPAGE, eventType = ElementSectionFragment.BODY)
    }

    fun attachViewBasedOnRegion() {
        when (regionApi.getAppRegion()) {
            // Only the Japan region shows the commercial-transactions link. Every other region
            // hides it.
            AppRegion.JAPAN -> view.showSctl()
            else -> view.hideSctl()
        }
    }

    fun setLabels() {
        view.apply {
            setTermsOfUseLabel(translatedStringsApi.getString(TranslatedStringsKeys.footer_terms))
            setPrivacyPolicyLabel(translatedStringsApi.getString(TranslatedStringsKeys.footer_privacyPolicy))
            // On TV the about and commercial-transactions labels are never set, because those
            // links are hidden. On non-TV devices only the labels are set here, and link
            // visibility is left as it is.
            if (environmentApi.isTv()) {
                hideAboutUs()
                hideSctl()
                showPrivacyPolicyAndTerms()
            } else {
                setAboutLabel(translatedStringsApi.getString(TranslatedStringsKeys.footer_about))
                setSctlLabel(translatedStringsApi.getString(TranslatedStringsKeys.footer_specifiedCommercialTransactions))
            }
        }
    }
}
