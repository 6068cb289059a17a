/*
 * Works out the betting opt-in checkbox settings from feature availability and remote feature
 * variables. If the feature is unavailable, or if a required variable is missing, the result is an
 * all-off default. Otherwise the settings are built from the variables, and the message key is
 * translated.
 */
package com.beltera.signup.implementation.payments.presentation.signup.betting

import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.variables.BettingOptInFeatureVariable
import com.beltera.variables.api.CommonVariableApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class BettingOptInService @Inject constructor(
    private val resourceStringsResourceApi: TranslatedStringsResourceApi,
    private val availabilityApi: SignUpAvailabilityApi,
    private val commonVariableApi: CommonVariableApi,
) : BettingOptInApi {

    /**
     * This getter caches nothing, so every read queries availability and the variables again, and
     * two reads can differ if the variables change in between.
     */
    override val bettingConfig: BettingOptIn
        get() = if (availabilityApi.bettingOptInAvailability is Availability.NotAvailable) {
            DEFAULT
        } else {
            getBettingOptInConfig()
        }

    override fun sendBettingConsent(authorizationHeader: String, bettingConsent: Boolean): Completable =
        Completable.error(UnsupportedOperationException("No betting consent endpoint"))

    private fun getBettingOptInConfig(): BettingOptIn {
        val toggle = FeaturevisorToggle.BETTING_OPT_IN
        val message = commonVariableApi.getString(toggle, BettingOptInFeatureVariable.Message)
        val show = commonVariableApi.getBoolean(toggle, BettingOptInFeatureVariable.Show)
        val check = commonVariableApi.getBoolean(toggle, BettingOptInFeatureVariable.Check)
        // Both booleans are required. For example, show = true with check = null still yields
        // DEFAULT, which hides the checkbox.
        if (show == null || check == null) return DEFAULT
        // The literal text "null" counts as no message, just as null and "" do, so in all three
        // cases showMessage is false.
        val checkedMessage = if (message != "null" && !message.isNullOrEmpty()) message else null

        // The lookup key is the variable value with the KEY prefix stripped; a value without that
        // prefix is looked up unchanged. showMessage stays true even if the translation comes back
        // empty.
        return BettingOptIn(
            showCheckBox = show,
            isChecked = check,
            message = checkedMessage?.let { resourceStringsResourceApi.getString(it.removePrefix(KEY)) }.orEmpty(),
            showMessage = checkedMessage != null,
        )
    }

    companion object {
        private const val KEY = "daznui_"
        /**
         * All flags are off and the message is empty; this is returned when the feature is
         * unavailable or a boolean variable is missing.
         */
        private val DEFAULT = BettingOptIn(showCheckBox = false, isChecked = false, message = "", showMessage = false)
    }
}
