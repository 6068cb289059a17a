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
    fun getLoginData(): Single<LoginData>
    /**
     * Blocking counterpart of loginData for callers that cannot subscribe to a Single.
     */
    fun getLoginDataSynchronously(): LoginData
    val profile: Profile?
    val userEmail: String?
    val debugStrings: Boolean
    val adsConsentDialogShown: Boolean
    var userStatusBeforeRegisteringSubscription: AuthTokenUserStatus
    fun getUserProfile(): UserProfile?
    val tierChangeTimestamp: Long
    val rateUsStatus: RateUsStatus
    fun getDeviceGuid(): String?
    val partnerEmail: String?
    var signedUpTimestamp: Long
    val promotionPromptDismissed: Boolean
    val selectedOffer: SelectedOffer?
    val isMobileDataCappingActivated: Boolean
    val isWifiDataCappingActivated: Boolean
    val activeGracePromptAlreadyShown: Boolean
    val userSeenAlertsOnboardingStatus: Boolean
    val userSeenFollowOnboardingStatus: Boolean
    /**
     * Keyed by string; an empty map means no endpoint overrides are stored.
     */
    val endpointOverrides: Map<String, String>
    val contentfulPreviewEnabled: Boolean
    val contentfulStagingEnabled: Boolean
    val developerFeatureToggles: Map<String, Boolean>
    fun isDeviceRegisteredInAirship(): Boolean
    fun isMarcoPoloEnabled(): Boolean
    val googleAdServerConsent: Boolean
    val tailoredAdsConsent: Boolean
    fun isUserSignedOutManually(): Boolean
    var pinProtectionDontAskAgain: Boolean
    var wasShownPinProtection: Boolean
    var downloadsOn: Boolean
    var womenFreemiumEnabledStatus: Boolean
    /**
     * Nullable, so null stands apart from false; the setter takes null as well.
     */
    fun getIsGiftCodeRedeemed(): Boolean?
    fun setIsGiftCodeRedeemed(isCodeRedeemed: Boolean?)
    var lastFastStartFeatureVisorStatus: Boolean
    val retentionOfferMessageHeader: String?
    var anyPreRollAlreadySeenByUserBefore: Boolean
    /**
     * Millisecond timestamp of the last pre-roll frequency cap reset, kept apart from the general
     * frequencyCapLastResetTimeMs below.
     */
    var preRollFrequencyCapLastResetTimeMs: Long
    var frequencyCapLastResetTimeMs: Long
    var currentPausedStreamsCounterValue: Long
    var currentFrequencyCappingCounterValue: Int
    val startupBaseUrl: String?
    val appSetId: String?
    fun setAppSetId(appSetId: String)
    var appSetScope: Int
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
    fun setPromotionPromptDismissed()
    fun saveGoogleAdServerConsent(value: Boolean)
    fun saveTailoredAdsConsent(value: Boolean)
    fun setDeviceRegisteredInAirship()
    /**
     * Clears stored user data, but the saved UserProfile stays.
     */
    fun clearAllLocalUserDataExceptForUserProfile()
    fun clearSelectedOffer()
    fun setAnyoneEverSignedIn()

    /**
     * Both arguments default to null, so callers may pass either one alone.
     */
    fun setOnboardingProfilePreferences(
        profileId: String? = null,
        value: OnboardingPreferences? = null,
    )

    fun setMarcoPoloEnabled(shouldBeActive: Boolean)
    fun forceLogsEnabled(): Boolean
    fun saveUserEmail(email: String)
}
