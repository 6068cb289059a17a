/*
 * Builds the marketing opt-in settings for sign-up. getMarketingConfig first asks the availability
 * API. When opt-in is not available, or the show or check feature variable is missing, it returns
 * the default, with checkbox and message hidden. Otherwise it reads the message key, flags and
 * invert setting from the feature toggle and resolves the message through translated strings.
 */
package com.beltera.signup.implementation.payments.presentation.signup.marketing

import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.variables.MarketingOptInFeatureVariable
import com.beltera.variables.api.CommonVariableApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class MarketingOptInService @Inject constructor(
    private val resourceStringsResourceApi: TranslatedStringsResourceApi,
    private val availabilityApi: SignUpAvailabilityApi,
    private val commonVariableApi: CommonVariableApi,
) : MarketingOptInApi {
    override fun getMarketingConfig(): Single<MarketingOptIn> {
        // fromCallable defers the checks and reads until subscription, and any exception thrown
        // there reaches the subscriber as an error.
        return Single.fromCallable {
            if (availabilityApi.getMarketingOptInAvailability() is Availability.NotAvailable) {
                getDefault()
            } else {
                getMarketingOptInConfig()
            }
        }
    }

    /**
     * The message is resolved even though showMessage is false, so callers still get the default
     * text.
     */
    override fun getDefault(): MarketingOptIn =
        MarketingOptIn(
            showCheckBox = false,
            isChecked = false,
            message = getMessage("daznui_signup_allowMarketingEmails"),
            showMessage = false,
            invertCheck = false,
        )

    private fun getMarketingOptInConfig(): MarketingOptIn {
        val toggle = FeaturevisorToggle.MARKETING_OPT_IN
        val message = commonVariableApi.getString(toggle, MarketingOptInFeatureVariable.Message)
        // The local show holds the Check variable and check holds Show. So below, showCheckBox
        // gets the Show value and isChecked the Check value.
        val show = commonVariableApi.getBoolean(toggle, MarketingOptInFeatureVariable.Check)
        val check = commonVariableApi.getBoolean(toggle, MarketingOptInFeatureVariable.Show)
        val inverting = commonVariableApi.getBoolean(toggle, MarketingOptInFeatureVariable.InvertCheckStatus)
        // If either flag is missing, the whole config falls back to the default, even when a
        // message is set.
        if (show == null || check == null) return getDefault()
        // A missing, empty or literal "null" message key means no message is shown
        val checkedMessage = if (message != "null" && !message.isNullOrEmpty()) message else null

        return MarketingOptIn(
            showCheckBox = check,
            isChecked = show,
            message = checkedMessage?.let { getMessage(it) }.orEmpty(),
            showMessage = checkedMessage != null,
            invertCheck = inverting ?: false,
        )
    }

    /**
     * Strips the leading prefix before lookup, e.g. "daznui_signup_allowMarketingEmails" becomes
     * "signup_allowMarketingEmails". Keys without the prefix are used unchanged.
     */
    private fun getMessage(
        key: String,
    ): String = resourceStringsResourceApi.getString(key.removePrefix(KEY))

    companion object {
        private const val KEY = "daznui_"
    }
}
