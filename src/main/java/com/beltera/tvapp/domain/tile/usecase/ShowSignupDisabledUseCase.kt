/*
 * Handles a sign-up attempt that turned out to be unavailable. Reasons for which the sign-up
 * button should never have been visible, including a null reason, are only logged silently as an
 * error. An active subscription or unavailable payment plans instead show an actionable error
 * dialog. The dialog's header, body and button text come from translated strings, and it carries
 * analytics events for being opened, dismissed and used, which the messages layer receives with
 * it.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.ACTIVE_SUBSCRIPTION
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.AMAZON_DEVICE
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.FEATURE_TOGGLE_DISABLED
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.INITIALIZATION_ERROR
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.PAYMENT_PLANS_UNAVAILABLE
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.UNKNOWN
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.mobile.analytics.MobileAnalytics
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class ShowSignupDisabledUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val mobileAnalytics: MobileAnalytics,
    private val messagesApi: MessagesApi,
    private val silentLogger: SilentLogger
) {
    operator fun invoke(reason: SignUpUnavailabilityReason?) {
        when (reason) {
            // The logged message embeds reason?.name, so a null reason appears as the text null.
            null, FEATURE_TOGGLE_DISABLED, AMAZON_DEVICE, INITIALIZATION_ERROR, UNKNOWN ->
                silentLogger.logError(IllegalStateException("Sign up button shouldn't be visible when unavailability reason ${reason?.name} occur"))

            // Only these two reasons reach the user; every other case, null included, is logged
            // and shows nothing.
            ACTIVE_SUBSCRIPTION, PAYMENT_PLANS_UNAVAILABLE -> showSignupDisabledActionableMessage()
        }
    }

    /**
     * Public, so callers can show the dialog directly without a reason; all three strings use the
     * missing rate plans keys whichever reason led here.
     */
    fun showSignupDisabledActionableMessage() {
        messagesApi.sendMessage(
            ActionableErrorTypeMessage(
                actionableErrorDescription = ActionableErrorDescription(
                    header = translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_error_missing_rate_plans_header),
                    description = translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_error_missing_rate_plans_body),
                    primaryButtonLabel = translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_error_missing_rate_plans_button)
                ),
                openedMobileEvent = mobileAnalytics.getSignUpMissingRatePlansActionableErrorDialogOpened(),
                dismissedMobileEvent = mobileAnalytics.getSignUpMissingRatePlansActionableErrorDialogDismissed(),
                primaryInteractionMobileEvent = mobileAnalytics.getSignUpMissingRatePlansActionableErrorPrimaryInteraction()
            )
        )
    }
}
