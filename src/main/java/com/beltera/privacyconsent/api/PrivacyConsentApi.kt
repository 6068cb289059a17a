/*
 * Entry points for fetching, showing, clearing and reading privacy consent data.
 */
package com.beltera.privacyconsent.api

import androidx.appcompat.app.AppCompatActivity
import com.beltera.privacyconsent.api.model.AdsConsent
import io.reactivex.rxjava3.core.Completable

interface PrivacyConsentApi {
    fun updateConsentReviewedStatus(reviewedConsent: Boolean)
    /**
     * Returns a Completable, and the cache flag is off unless the caller passes true.
     */
    fun forceGetPrivacyConsentDataIgnoringError(useCacheIfLanguageNotChanged: Boolean = false): Completable
    fun showBannerUI(activity: AppCompatActivity)
    fun clearConsentData()
    /**
     * Nullable, so callers must handle a missing ads consent.
     */
    fun getAdsConsent(): AdsConsent?
    fun getTCConsentString(): String
}
