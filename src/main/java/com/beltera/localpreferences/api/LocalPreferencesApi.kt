/*
 * Declares the contract for locally stored app and user settings: login data, profiles, consent
 * and onboarding flags, ad frequency-capping counters and reset times, developer overrides and
 * device identifiers. Many values come as get/set or get/save pairs, and reads return plain values
 * except login data, which is also offered as an RxJava Single.
 */
package com.beltera.localpreferences.api

import com.beltera.localpreferences.api.model.RateUsStatus
import com.beltera.localpreferences.api.model.profile.OnboardingPreferences
import com.beltera.localpreferences.api.model.profile.Profile
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import io.reactivex.rxjava3.core.Single

interface LocalPreferencesApi {
    /**
     * Emits the stored login data through a Single; getLoginDataSynchronously returns the same
     * type directly.
     */
    fun getLoginData(): Single<LoginData>
    fun getLoginDataSynchronously(): LoginData
    /**
     * Nullable, so callers must handle an absent profile.
     */
    fun getProfile(): Profile?
    fun getUserEmail(): String?
    fun getDebugStrings(): Boolean
    fun getAdsConsentDialogShown(): Boolean
    fun getUserStatusBeforeRegisteringSubscription(): AuthTokenUserStatus
    fun setUserStatusBeforeRegisteringSubscription(userStatusBeforeRegisteringSubscription: AuthTokenUserStatus)
    fun getUserProfile(): UserProfile?
    fun getTierChangeTimestamp(): Long
    /**
     * Non-null, unlike the profile getters, so an implementation has to return a value even before
     * anything was stored.
     */
    fun getRateUsStatus(): RateUsStatus
    fun getDeviceGuid(): String?
    fun getPartnerEmail(): String?
    fun getSignedUpTimestamp(): Long
    fun setSignedUpTimestamp(signedUpTimestamp: Long)
    fun getPromotionPromptDismissed(): Boolean
    fun getSelectedOffer(): SelectedOffer?
    fun isMobileDataCappingActivated(): Boolean
    fun isWifiDataCappingActivated(): Boolean
    fun getActiveGracePromptAlreadyShown(): Boolean
    fun getUserSeenAlertsOnboardingStatus(): Boolean
    fun getUserSeenFollowOnboardingStatus(): Boolean
    fun getEndpointOverrides(): Map<String, String>
    fun getContentfulPreviewEnabled(): Boolean
    fun getContentfulStagingEnabled(): Boolean
    fun getDeveloperFeatureToggles(): Map<String, Boolean>
    fun isDeviceRegisteredInAirship(): Boolean
    fun isMarcoPoloEnabled(): Boolean
    fun getGoogleAdServerConsent(): Boolean
    fun getTailoredAdsConsent(): Boolean
    fun isUserSignedOutManually(): Boolean
    fun getPinProtectionDontAskAgain(): Boolean
    fun setPinProtectionDontAskAgain(pinProtectionDontAskAgain: Boolean)
    fun getWasShownPinProtection(): Boolean
    fun setWasShownPinProtection(wasShownPinProtection: Boolean)
    fun getDownloadsOn(): Boolean
    fun setDownloadsOn(downloadsOn: Boolean)
    fun getWomenFreemiumEnabledStatus(): Boolean
    fun setWomenFreemiumEnabledStatus(womenFreemiumEnabledStatus: Boolean)
    /**
     * Boolean? gives three states, so null stays distinct from false here and in the setter below,
     * which also accepts null.
     */
    fun getIsGiftCodeRedeemed(): Boolean?
    fun setIsGiftCodeRedeemed(isCodeRedeemed: Boolean?)
    fun getLastFastStartFeatureVisorStatus(): Boolean
    fun setLastFastStartFeatureVisorStatus(lastFastStartFeatureVisorStatus: Boolean)
    fun getRetentionOfferMessageHeader(): String?
    fun getAnyPreRollAlreadySeenByUserBefore(): Boolean
    fun setAnyPreRollAlreadySeenByUserBefore(anyPreRollAlreadySeenByUserBefore: Boolean)
    fun getPreRollFrequencyCapLastResetTimeMs(): Long
    fun setPreRollFrequencyCapLastResetTimeMs(preRollFrequencyCapLastResetTimeMs: Long)
    fun getFrequencyCapLastResetTimeMs(): Long
    fun setFrequencyCapLastResetTimeMs(frequencyCapLastResetTimeMs: Long)
    /**
     * The paused-streams counter is a Long while the frequency-capping counter is an Int, so
     * moving a value between them needs a conversion.
     */
    fun getCurrentPausedStreamsCounterValue(): Long
    fun setCurrentPausedStreamsCounterValue(currentPausedStreamsCounterValue: Long)
    fun getCurrentFrequencyCappingCounterValue(): Int
    fun setCurrentFrequencyCappingCounterValue(currentFrequencyCappingCounterValue: Int)
    fun getStartupBaseUrl(): String?
    fun getAppSetId(): String?
    fun setAppSetId(appSetId: String)
    fun getAppSetScope(): Int
    fun setAppSetScope(appSetScope: Int)
    fun isAnyoneEverSignedIn(): Boolean

    fun saveLoginData(loginData: LoginData)
    fun saveProfile(profile: Profile)
    fun saveAdsConsentDialogShown(value: Boolean)
    fun saveDebugStrings(status: Boolean)
    fun saveUserSignedOutManually(status: Boolean)
    fun saveUserProfile(userProfile: UserProfile)
    fun saveTierChangeTimestamp(timestamp: Long)
    fun saveDeviceGuid(guid: String)
    fun savePartnerEmail(email: String)
    fun saveSelectedOffer(offer: SelectedOffer)
    fun saveActiveGracePromptShown(value: Boolean)
    /**
     * This setter, setDeviceRegisteredInAirship and setAnyoneEverSignedIn take no argument and
     * only move a flag one way; no setter in this interface takes a value to turn them back.
     */
    fun setPromotionPromptDismissed()
    fun saveGoogleAdServerConsent(value: Boolean)
    fun saveTailoredAdsConsent(value: Boolean)
    fun setDeviceRegisteredInAirship()
    fun clearAllLocalUserDataExceptForUserProfile()
    fun clearSelectedOffer()
    fun setAnyoneEverSignedIn()

    /**
     * Both parameters default to null; Kotlin lets overriding implementations inherit these
     * defaults but not declare their own, so they can only be changed here.
     */
    fun setOnboardingProfilePreferences(
        profileId: String? = null,
        value: OnboardingPreferences? = null,
    )

    fun setMarcoPoloEnabled(shouldBeActive: Boolean)
    fun forceLogsEnabled(): Boolean
    fun saveUserEmail(email: String)
}
