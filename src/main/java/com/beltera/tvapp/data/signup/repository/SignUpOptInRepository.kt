/*
 * Supplies opt-in checkbox settings for sign-up in three ways: marketing comes from a remote
 * config with a default fallback, betting from a config property, and a league-specific marketing
 * opt-in from the session's region. Library config objects are copied field by field into the
 * account domain's models, so domain callers receive only domain types.
 */
package com.beltera.tvapp.data.signup.repository

import com.beltera.analytics.api.SilentLogger
import com.beltera.session.api.SessionApi
import com.beltera.signup.implementation.payments.presentation.signup.betting.BettingOptInApi
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptIn
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptInApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.BettingOptInModel
import com.beltera.tvapp.truedomain.account.model.MarketingOptInModel
import com.beltera.tvapp.truedomain.account.repository.OptInRepository
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

internal class SignUpOptInRepository @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val marketingOptInApi: MarketingOptInApi,
    private val bettingOptInApi: BettingOptInApi,
    private val sessionApi: SessionApi,
    private val silentLogger: SilentLogger
) : OptInRepository {
    /**
     * Any throwable from fetching or mapping the config is logged through SilentLogger and
     * replaced by the API's default, so a failed fetch still yields a usable model.
     */
    override suspend fun getMarketingOptIn(): MarketingOptInModel = try {
        marketingOptInApi.getMarketingConfig()
            .await()
            .mapToModel()
    } catch (throwable: Throwable) {
        silentLogger.logError(throwable)
        marketingOptInApi.getDefault()
            .mapToModel()
    }

    /**
     * This is not suspending, and bettingConfig is read synchronously on each call.
     */
    override fun getBettingOptIn(): BettingOptInModel = bettingOptInApi.bettingConfig
        .run {
            BettingOptInModel(
                showCheckBox = showCheckBox,
                isChecked = isChecked,
                message = message,
                showMessage = showMessage
            )
        }

    /**
     * The checkbox is hidden only when the region hides these opt-ins and isNfl is false. For
     * example, hideOptIns=true with isNfl=false gives false, while isNfl=true gives true. The
     * message always shows, starts unchecked and is not inverted.
     */
    override fun getNflMarketingOptIn(isNfl: Boolean): MarketingOptInModel = sessionApi.getSession().region.hideNflMarketingOptIns.let { hideOptIns ->

        MarketingOptInModel(
            message = translation(TranslatedStringsKeys.signup_NFL_specialOffers),
            isChecked = false,
            showCheckBox = !hideOptIns || isNfl,
            showMessage = true,
            invertCheck = false
        )
    }

    private fun MarketingOptIn.mapToModel(): MarketingOptInModel {
        return MarketingOptInModel(
            isChecked = isChecked,
            invertCheck = invertCheck,
            message = message,
            showCheckBox = showCheckBox,
            showMessage = showMessage
        )
    }

    private fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
}
