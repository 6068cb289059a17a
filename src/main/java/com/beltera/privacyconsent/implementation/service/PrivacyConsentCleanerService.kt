/*
 * Forces a one-time reset of consent data for users whose content locale country is Japan, when
 * the privacy-consent feature is available. clear wraps the work in Completable.fromCallable, so
 * nothing runs until subscription. The work clears OTT data, sets the cleaned flag and sends a
 * force-re-consent analytics event. Because the flag is then set, later calls do nothing.
 * OneTrustApi is held as Lazy, so it is created only when a clear actually happens.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.privacyconsent.implementation.analytics.PrivacyConsentAnalyticsSenderApi
import com.beltera.privacyconsent.implementation.onetrust.OneTrustApi
import com.beltera.privacyconsent.implementation.onetrust.model.OTTData
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PrivacyConsentCleanerService @Inject constructor(
    private val oneTrustApi: Lazy<OneTrustApi>,
    private val privacyConsentAvailabilityApi: PrivacyConsentAvailabilityApi,
    private val localeApi: LocaleApi,
    private val privacyConsentCleanerPreferences: PrivacyConsentCleanerPreferences,
    private val analyticsSenderApi: PrivacyConsentAnalyticsSenderApi
) : PrivacyConsentCleanerApi {

    override fun clear(ottData: OTTData?): Completable {
        return Completable.fromCallable {
            // clearConsent runs before the null check, so a null ottData still triggers its
            // lookups but leaves the flag unset, letting a later call clear.
            if (clearConsent() && ottData != null) {
                oneTrustApi.get().clearOTTData()
                // Set only after clearOTTData returns; if that throws, the Completable errors and
                // the next call retries.
                privacyConsentCleanerPreferences.setUserConsentCleaned()
                analyticsSenderApi.onForceReConsent()
            }
        }
    }

    /**
     * Short-circuits: the flag is read first, and availability and locale are queried only for
     * users not yet cleaned. The country match ignores case, so "JP" and "jp" both pass.
     */
    fun clearConsent(): Boolean = !privacyConsentCleanerPreferences.isUserConsentCleaned() && featureEnabled() && getLocaleData().country.equals("jp", true)

    /**
     * True only for Availability.Available; any other availability value disables clearing.
     */
    fun featureEnabled() = privacyConsentAvailabilityApi.privacyConsentAvailability is Availability.Available

    fun getLocaleData(): DaznLocale = localeApi.getContentLocale().normalize()

    companion object
}
