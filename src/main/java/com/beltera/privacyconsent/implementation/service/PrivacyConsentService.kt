/*
 * Exposes privacy and ads consent to the app by wrapping a lazily created OneTrust client behind a
 * feature-availability check. `forceGetPrivacyConsentDataIgnoringError` clears the old data,
 * fetches a fresh `OTTData` for the current content locale and stores it with that locale. Each
 * stored payload's consent states are then pushed to `ConsentEventListener`. The ads and storage
 * consent getters later read from this cache. Until a fetch succeeds, the cache is empty and every
 * group reads as rejected. The cache and `dialogOpened` are shared mutable state on a singleton,
 * with no synchronisation shown.
 */
package com.beltera.privacyconsent.implementation.service

import androidx.appcompat.app.AppCompatActivity
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.privacyconsent.api.AdsConsentApi
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.privacyconsent.api.model.AdsConsent
import com.beltera.privacyconsent.api.model.ConsentResult
import com.beltera.privacyconsent.api.model.ConsentStatus
import com.beltera.privacyconsent.implementation.analytics.PrivacyConsentAnalyticsSenderApi
import com.beltera.privacyconsent.implementation.onetrust.ConsentEventListener
import com.beltera.privacyconsent.implementation.onetrust.OneTrustApi
import com.beltera.privacyconsent.implementation.onetrust.model.OTTData
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PrivacyConsentService @Inject constructor(
    private val privacyConsentAvailabilityApi: PrivacyConsentAvailabilityApi,
    private val oneTrustApi: Lazy<OneTrustApi>,
    private val newRelicApi: NewRelicApi,
    private val analyticsSenderApi: PrivacyConsentAnalyticsSenderApi,
    private val openBrowseApi: OpenBrowseApi,
    private val localeApi: LocaleApi,
    private val privacyConsentCleanerApi: PrivacyConsentCleanerApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val consentUpdateListener: ConsentEventListener
) : PrivacyConsentApi, AdsConsentApi {

    private val privacyConsentDataMapper = PrivacyConsentDataMapper()
    /**
     * Starts as false and emits whatever `updateConsentReviewedStatus` last pushed.
     */
    private val consentReviewedStatusSubject = BehaviorSubject.createDefault(false)

    /**
     * Null until the first successful fetch; it is compared with the current locale to decide
     * whether a refetch can be skipped.
     */
    var cachedLocaleDate: DaznLocale? = null
    var cachedOTTData: OTTData? = null
    /**
     * While true, `shouldShowCookieDialog` returns false.
     */
    private var dialogOpened = false

    /**
     * Every condition must hold. When Open Browse is active, the dialog is still allowed if its
     * status is partial, frozen or paused.
     */
    override fun shouldShowCookieDialog(): Boolean =
            featureEnabled() &&
            oneTrustApi.get().shouldShowDialog() &&
            oneTrustApi.get().preferenceDataLoaded() &&
            (openBrowseApi.isActive().not() || openBrowseApi.isOpenBrowseStatusPartialOrFrozenOrPaused()) &&
            dialogOpened.not()

    override fun updateConsentReviewedStatus(reviewedConsent: Boolean) {
        consentReviewedStatusSubject.onNext(reviewedConsent)
    }

    /**
     * Always completes and never errors: it completes at once when the feature is off, or when
     * caching is allowed and the locale matches the cached one. Fetch failures are reported and
     * then swallowed by `onErrorComplete`.
     */
    override fun forceGetPrivacyConsentDataIgnoringError(useCacheIfLanguageNotChanged: Boolean): Completable =
            when {
                !featureEnabled() -> Completable.complete()
                useCacheIfLanguageNotChanged && cachedLocaleDate == getLocaleData() -> Completable.complete()
                else -> privacyConsentCleanerApi.clear(cachedOTTData).andThen(getOTTData())
                        .doOnError { throwable ->
                            (analyticsSenderApi::onHandledError)(throwable)
                            // Non-`Exception` throwables, such as `Error`s, go only to the
                            // analytics sender and not to New Relic.
                            if (throwable is Exception) newRelicApi.recordHandledException(throwable)
                        }
                        .ignoreElement()
                        .onErrorComplete()
            }

    /**
     * Both getters look up fixed OneTrust group ids in the cached payload.
     */
    override fun getPersonalisedAdsConsent(): ConsentResult = getConsentStatusForGroup("C0008")

    override fun getInformationStorageConsent(): ConsentResult = getConsentStatusForGroup("C0007")

    override fun clearConsentData() {
        // Only the OneTrust data clearing depends on the feature flag. The listener reject-all and
        // the four local preference resets run even when the feature is off.
        if (featureEnabled()) oneTrustApi.get().clearOTTData()
        consentUpdateListener.onPreferenceCenterRejectAll()
        localPreferencesApi.saveGoogleAdServerConsent(false)
        localPreferencesApi.saveTailoredAdsConsent(false)
        localPreferencesApi.saveAdsConsentDialogShown(false)
        localPreferencesApi.setPinProtectionDontAskAgain(false)
    }

    /**
     * Returns null when the feature is unavailable, so callers can tell "off" apart from
     * "rejected".
     */
    override fun getAdsConsent(): AdsConsent? = if (featureEnabled()) {
        AdsConsent(
            storageAndGoogleAdServerEnabled = getInformationStorageConsent() == ConsentResult.ACCEPTED,
            personalisedAds = getPersonalisedAdsConsent() == ConsentResult.ACCEPTED
        )
    } else null

    override fun showBannerUI(activity: AppCompatActivity) {
        oneTrustApi.get().showBannerUI(activity)
    }

    override fun getTCConsentString(): String = oneTrustApi.get().getTCConsentString()

    override fun isDialogOpened() = dialogOpened

    private fun featureEnabled(): Boolean = privacyConsentAvailabilityApi.privacyConsentAvailability is Availability.Available

    /**
     * `Single.just` reads the locale when this method is called, not on subscription, so the
     * locale is fixed when the chain is built.
     */
    private fun getOTTData() = Single.just(getLocaleData())
            .flatMap { localeData ->
                oneTrustApi.get().getOTTData(localeData.language, localeData.country)
                        .doOnSuccess { otData ->
                            updateCachedValues(otData, localeData)
                        }
            }

    /**
     * Both the payload and its locale are stored before the listener is notified, and each consent
     * status is sent as 1 or 0.
     */
    private fun updateCachedValues(ottData: OTTData, localeData: DaznLocale) {
        cachedOTTData = ottData
        cachedLocaleDate = localeData
        val privacyConsentData = mapPrivacyConsentData(ottData)
        privacyConsentData.consents.forEach { consent ->
            consentUpdateListener.onCacheConsentChanged(consent.id, consent.status.toInt())
        }
    }

    /**
     * The whole cached payload is remapped on every call. With no cache, an unknown id, or a group
     * filtered out for having no cookies, the result is `REJECTED`.
     */
    private fun getConsentStatusForGroup(groupId: String): ConsentResult = cachedOTTData
            ?.let { mapPrivacyConsentData(it) }
            ?.consents
            ?.firstOrNull { it.id == groupId }
            ?.accepted
            ?.let { if (it) ConsentResult.ACCEPTED else ConsentResult.REJECTED }
            ?: ConsentResult.REJECTED

    private fun mapPrivacyConsentData(ottData: OTTData) =
            privacyConsentDataMapper.map(ottData) { oneTrustApi.get().getConsentStatusForGroupId(it) }

    /**
     * Normalised so that comparing it with `cachedLocaleDate` reflects the same locale form that
     * was stored.
     */
    private fun getLocaleData(): DaznLocale = localeApi.getContentLocale().normalize()

    /**
     * Reverses the mapper's rule, where 1 means accepted, so the listener receives the same 1/0
     * encoding.
     */
    private fun ConsentStatus.toInt(): Int = when (this) {
        ConsentStatus.ACCEPTED -> 1
        ConsentStatus.REJECTED -> 0
    }
}
