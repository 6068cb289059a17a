package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptIn
import com.beltera.signup.implementation.payments.presentation.signup.view.MarketingOptionData
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject
import javax.inject.Provider

class SignUpPresenter
@Inject constructor(
    internal val finishPaymentsNavigator: FinishPaymentsNavigator,
    private val translatedStringsApi: TranslatedStringsApi,
    internal val providerRegionSignUp: Provider<RegionSignUp>,
    internal val navigator: PaymentsNavigator,
    internal val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    internal val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
    internal val paymentFlowData: PaymentFlowData,
    internal val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    internal val messagesApi: MessagesApi
) {

    // Set from outside after construction; reading it before assignment throws
    // UninitializedPropertyAccessException, so every method and closure here needs it set first.
    lateinit var view: SignUpContract.View

    // Option without a label whose link clicks do nothing
    internal val MARKETING_OPTION_EMPTY = MarketingOptionData("", SignUpPresenterMARKETINGOPTIONEMPTYClosure)

    // The false flag is passed straight to the view together with the translated NFL marketing
    // consent label.
    fun setNflMarketingOptIn() {
        view.loadNFLDisclaimers(translation(TranslatedStringsKeys.signup_allowNFLMarketingEmails), false)
    }

    // Only the opt-in's value reaches the switcher; its message is used by the closures when they
    // build labels.
    fun setMarketingOptIn(marketingOptIn: MarketingOptIn) {
        with(marketingOptIn) {
            view.setMarketingOptionSwitcher(value)
        }
    }

    // Every label in these closures is fetched through this, so a missing key looks the same on
    // all screens.
    internal fun translation(key: TranslatedStringsKeys): String {
        return translatedStringsApi.getTranslationsString(key)
    }

}
