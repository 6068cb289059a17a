/*
 * Decides whether DAZN portability features apply by combining a venue feature flag, fields of the
 * extracted session token and the user type. Each check reads the flag first and returns false
 * without extracting a token when the flag is off. A missing token makes every check false,
 * because a null result compared with false is not true.
 */
package com.beltera.tvapp.truedomain.daznportability

import com.beltera.featureavailability.api.features.DaznPortabilityAvailabilityApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.session.api.token.model.UserType
import javax.inject.Inject

class DaznPortabilityAvailabilityService @Inject constructor(
    private val tokenExtractorApi: TokenExtractorApi,
    private val daznPortabilityAvailabilityApi: DaznPortabilityAvailabilityApi,
    private val getUserTypeUseCase: GetUserTypeUseCase
) {

    fun isAvailable(): Boolean {
        val venueHasDaznPortability = daznPortabilityAvailabilityApi.daznPortabilityAvailability.isFeatureVisible()
        return if (venueHasDaznPortability) {
            val token = tokenExtractorApi.extractToken()
            // True only when the token says the user is outside the home country and the user type
            // is not DOCOMO.
            token?.isInHomeCountry == false && getUserTypeUseCase.execute() != UserType.DOCOMO
        } else {
            false
        }
    }

    fun isAvailableForPortabilityBanner(): Boolean {
        return if (isAvailable()) {
            val token = tokenExtractorApi.extractToken()
            token?.isDaznVip == false
        } else {
            false
        }
    }

    fun isAvailableForPurchaseCondition(): Boolean {
        val venueHasDaznPortability = daznPortabilityAvailabilityApi.daznPortabilityAvailability.isFeatureVisible()
        return if (venueHasDaznPortability) {
            val token = tokenExtractorApi.extractToken()
            // Unlike isAvailable, this ignores home country and instead requires a non-VIP token.
            token?.isDaznVip == false && getUserTypeUseCase.execute() != UserType.DOCOMO
        } else {
            false
        }
    }
}
