/*
 * Refreshes privacy consent data when a user profile diff reports a viewer, language or country
 * change; a viewer change also clears stored consent first. The returned Completable does nothing
 * until subscribed.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PrivacyConsentUserProfileChangeObserver @Inject constructor(
    private val privacyConsentApi: PrivacyConsentApi,
    private val scheduler: ApplicationScheduler
) : UserProfileDiffObserver {

    /**
     * The filter turns an all-false diff into an empty Maybe, which completes without reaching the
     * when; a diff with a viewer change takes the clearing branch even if language or country also
     * changed.
     */
    override fun onUserProfileChanged(userProfileDiff: UserProfileDiff): Completable = Single.just(
        userProfileDiff.viewerIdChanged || userProfileDiff.userLanguageLocaleKeyChanged || userProfileDiff.userCountryCodeChanged
    )
        .filter { it }
        .flatMapCompletable {
            when {
                userProfileDiff.viewerIdChanged -> clearConsentAndFetchNewData()
                userProfileDiff.userLanguageLocaleKeyChanged || userProfileDiff.userCountryCodeChanged -> fetchNewData()
                else -> Completable.complete()
            }
        }

    /**
     * fromCallable defers the clear until subscription, and andThen starts the fetch only after
     * the clear returns.
     */
    private fun clearConsentAndFetchNewData() = Completable.fromCallable { privacyConsentApi.clearConsentData() }
        .andThen(fetchNewData())

    /**
     * Completion and errors from the fetch are delivered on the scheduler's subscribeOn scheduler.
     */
    private fun fetchNewData() = privacyConsentApi.forceGetPrivacyConsentDataIgnoringError().observeOn(scheduler.subscribeOnScheduler())
}
