/*
 * Turns session states into popups. Each public method picks translation keys for a header, body
 * and button, and hands the three strings to showMessage, which wraps them in an actionable error
 * message and sends it through the messages API. Welcome bodies that mention billing are filled
 * from the currently selected offer, so an offer must be selected before those branches run. The
 * grace prompt's show-once mode depends on a flag in local preferences, which is read before the
 * prompt is sent and written after it.
 */
package com.beltera.home.presenter

import com.beltera.extensions.doNothing
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.PaymentFormatterApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.usersession.api.model.UserSessionMessage
import com.beltera.usersession.api.model.UserSessionMessage.*
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.*
import javax.inject.Inject

class HomeErrorsPresenter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val paymentFormatterApi: PaymentFormatterApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val messagesApi: MessagesApi)
    : HomeErrorContract.Presenter {

    override fun showActiveGracePrompt(onlyShowOnce: Boolean) {
        // The stored flag is checked only when onlyShowOnce is true. If onlyShowOnce is false, the
        // flag is neither read nor written, so every such call shows the prompt again.
        if (onlyShowOnce && localPreferencesApi.getActiveGracePromptAlreadyShown()) {
            return
        }

        showMessage(
            header = translation(TranslatedStringsKeys.error_10002_header),
            body = translation(TranslatedStringsKeys.error_10002),
            button = translation(TranslatedStringsKeys.popup_close)
        )

        // The flag is saved only after the message has been sent. If showMessage throws, the flag
        // stays unset and a later show-once call will still show the prompt.
        if (onlyShowOnce) {
            localPreferencesApi.saveActiveGracePromptShown(true)
        }
    }

    override fun showWelcomePrompt(message: UserSessionMessage) {
        // Free-trial messages use the 10030 keys and hard-offer messages use the 10029 keys. An
        // instalment constant and its pay-per-view variant share one branch and one body. The
        // monthly and annual pay-per-view variants have their own body keys.
        when (message) {
            WELCOME_TO_DAZN_FREE_TRIAL_MONTHLY -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.error_10030_monthly),
                button = translation(TranslatedStringsKeys.error_10030_primaryButton)
            )
            WELCOME_TO_DAZN_FREE_TRIAL_INSTALMENT,
            WELCOME_TO_DAZN_FREE_TRIAL_INSTALMENT_WITH_PPV_EVENT -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.error_10030_instalment),
                button = translation(TranslatedStringsKeys.error_10030_primaryButton)
            )
            WELCOME_TO_DAZN_FREE_TRIAL_ANNUAL -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.error_10030_annual),
                button = translation(TranslatedStringsKeys.error_10030_primaryButton)
            )
            // This branch and the final welcome branch use plain translations with no price
            // formatting, so they work even when no offer is selected.
            WELCOME_TO_DAZN_FREE_TRIAL_NFL_BUNDLE -> showMessage(
                    header = translation(TranslatedStringsKeys.nfl_bundle_sign_up_welcome_title),
                    body = translation(TranslatedStringsKeys.nfl_bundle_sign_up_welcome_description),
                    button = translation(TranslatedStringsKeys.nfl_bundle_sign_up_welcome_cta)
            )
            WELCOME_TO_DAZN_HARD_OFFER_MONTHLY -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.error_10029_monthly),
                button = translation(TranslatedStringsKeys.error_10029_primaryButton)
            )
            WELCOME_TO_DAZN_HARD_OFFER_ANNUAL -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.error_10029_annual),
                button = translation(TranslatedStringsKeys.error_10029_primaryButton)
            )
            WELCOME_TO_DAZN_HARD_OFFER_MONTHLY_WITH_PPV_EVENT -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.mobile_ppv_welcome_message_description),
                button = translation(TranslatedStringsKeys.error_10029_primaryButton)

            )
            WELCOME_TO_DAZN_HARD_OFFER_ANNUAL_WITH_PPV_EVENT -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.mobile_ppv_welcome_message_description_annual),
                button = translation(TranslatedStringsKeys.error_10029_primaryButton)
            )
            WELCOME_TO_DAZN_HARD_OFFER_INSTALMENT,
            WELCOME_TO_DAZN_HARD_OFFER_INSTALMENT_WITH_PPV_EVENT -> showMessage(
                header = getDefaultWelcomeHeader(),
                body = translationWithPriceFormatting(TranslatedStringsKeys.error_10029_instalment),
                button = translation(TranslatedStringsKeys.error_10029_primaryButton)
            )
            WELCOME_TO_DAZN_DOCOMO -> showMessage(
                header = translation(TranslatedStringsKeys.paymentcomplete_welcome_header),
                body = translation(TranslatedStringsKeys.paymentcomplete_welcome_body),
                button = translation(TranslatedStringsKeys.paymentcomplete_welcome_button)
            )
            // Grace, NONE and every unlisted message send nothing here. The grace popup is raised
            // only through showActiveGracePrompt.
            USER_IN_ACTIVE_GRACE,
            NONE -> doNothing()
            else -> {}
        }
    }

    private fun getDefaultWelcomeHeader(): String {
        // The header depends on the status saved before the subscription was registered. For
        // example, PROSPECT selects the 10030 header, while any status not listed falls through to
        // the 10029 header.
        return when (localPreferencesApi.getUserStatusBeforeRegisteringSubscription()) {
            PARTIAL,
            PROSPECT,
            UNKNOWN -> translation(TranslatedStringsKeys.error_10030_header)
            else -> translation(TranslatedStringsKeys.error_10029_header)
        }
    }

    private fun showMessage(header: String, body: String, button: String) {
        // Every popup built here has a null errorCode and safeModeActionable set to false, so only
        // the three strings vary between messages.
        messagesApi.sendMessage(ActionableErrorTypeMessage(
            ActionableErrorDescription(header = header, description = body, errorCode = null, primaryButtonLabel = button, safeModeActionable = false))
        )
    }

    /**
     * The !! throws a NullPointerException when getSelectedOffer returns null. Any welcome branch
     * that formats prices therefore fails if no offer is selected.
     */
    private fun translationWithPriceFormatting(resource: TranslatedStringsKeys): String =
        paymentFormatterApi.formatBillingPlaceholders(resource, paymentFlowApi.getSelectedOffer()!!.offer)

    private fun translation(resource: TranslatedStringsKeys): String =
        translatedStringsResourceApi.getString(resource)
}
