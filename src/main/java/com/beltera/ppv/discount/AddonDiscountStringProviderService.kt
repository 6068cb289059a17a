/*
 * Builds the add-on discount message from the user status that was saved before subscription
 * registration, but only when the ineligibility reason is NONE. The stored status is passed
 * through the injected mapper to get an analytics UserStatus. Each of five statuses then picks its
 * own translated string key. Any other status, or any reason other than NONE, yields null.
 */
package com.beltera.ppv.discount

import com.beltera.analytics.api.events.UserStatus
import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

class AddonDiscountStringProviderService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val userStatusMapper: StatusMapper<AuthTokenUserStatus>
) : AddonDiscountStringProviderApi {

    /**
     * For every reason other than NONE this returns null without reading preferences or calling
     * the mapper, so the stored status is only read in the NONE case.
     */
    override fun getEligibilityMessage(ineligibilityReason: AddonDiscountIneligibilityReason) =
        if (ineligibilityReason == AddonDiscountIneligibilityReason.NONE) {
            userStatusMapper.map(localPreferencesApi.getUserStatusBeforeRegisteringSubscription())
                .let { userStatus ->
                    when (userStatus) {
                        UserStatus.PARTIAL -> translatedStringsResourceApi.getString(
                            TranslatedStringsKeys.n3_bundleDiscount_Partial
                        )

                        UserStatus.FROZEN -> translatedStringsResourceApi.getString(
                            TranslatedStringsKeys.n3_bundleDiscount_Frozen
                        )

                        UserStatus.EXPIRED -> translatedStringsResourceApi.getString(
                            TranslatedStringsKeys.n3_bundleDiscount_Expired
                        )

                        UserStatus.EXPIREDMARKETING -> translatedStringsResourceApi.getString(
                            TranslatedStringsKeys.n3_bundleDiscount_ExpiredMarketing
                        )

                        // PROSPECT uses the unauthenticated key, the one case where the key is not
                        // named after the status.
                        UserStatus.PROSPECT -> translatedStringsResourceApi.getString(
                            TranslatedStringsKeys.n3_bundleDiscount_unauthenticated
                        )

                        else -> null
                    }
                }
        } else {
            null
        }
}
