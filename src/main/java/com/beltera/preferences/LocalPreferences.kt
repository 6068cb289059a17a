/*
 * Keeps per-device and per-user settings in one injected SharedPreferences as flat key/value
 * pairs, each stored under a private string constant from the companion object. Flags, counters
 * and timestamps are written directly. Structured values (login data, profiles, the onboarding
 * map, the selected offer, the rate-us status) are turned into JSON with Gson, some through
 * converters between domain and pojo forms. Writes use either commit, which persists synchronously
 * on the calling thread, or apply, which updates memory at once and writes to disk later. Readers
 * pass a default for absent keys, and clearAllLocalUserDataExceptForUserProfile resets the
 * session-related keys while the profile keys stay.
 */
package com.beltera.preferences

import android.content.Context
import android.content.SharedPreferences
import com.beltera.base.LoginDataConverter
import com.beltera.base.RateUsStatusConverter
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.RateUsStatus
import com.beltera.localpreferences.api.model.profile.OnboardingPreferences
import com.beltera.localpreferences.api.model.profile.OnboardingProfilePreferences
import com.beltera.localpreferences.api.model.profile.Profile
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Implements LocalPreferencesApi, with a few extra public helpers used by the reset routine. Apart
 * from that reset and the onboarding update, each method reads or writes one key.
 */
class LocalPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val loginDataConverter: LoginDataConverter,
    private val rateUsStatusConverter: RateUsStatusConverter
) : LocalPreferencesApi {

    override fun savePartnerEmail(email: String) {
        // commit blocks until the value is on disk, and its boolean result is ignored. The email
        // is therefore durable as soon as this returns.
        sharedPreferences.edit().putString(PARTNER_EMAIL_KEY, email).commit()
    }

    override fun getPartnerEmail(): String? {
        // Returns null until savePartnerEmail has been called once.
        return sharedPreferences.getString(PARTNER_EMAIL_KEY, null)
    }

    fun setUserSeenAlertsOnboardingStatus(status: Boolean) {
        // apply writes in the background. A read right after this call still sees the new value
        // through the in-memory copy.
        sharedPreferences.edit().putBoolean(ALERTS_ONBOARDING_DISPLAYED_KEY, status).apply()
    }

    override fun setWomenFreemiumEnabledStatus(toShow: Boolean) {
        sharedPreferences.edit().putBoolean(WOMEN_FREEMIUM_ENABLED_STATUS_KEY, toShow).commit()
    }

    override fun getWomenFreemiumEnabledStatus(): Boolean {
        // Goes through the private helper, so an absent key reads as false.
        return getBoolean(WOMEN_FREEMIUM_ENABLED_STATUS_KEY)
    }

    override fun setWasShownPinProtection(state: Boolean) {
        sharedPreferences.edit().putBoolean(FIRST_TIME_PIN_PROTECTION_KEY, state).commit()
    }

    override fun getWasShownPinProtection(): Boolean {
        // Defaults to false, so the first read on a fresh install reports that the PIN protection
        // screen has not been shown.
        return sharedPreferences.getBoolean(FIRST_TIME_PIN_PROTECTION_KEY, false)
    }

    /**
     * Resets login, offer, prompt, onboarding and sign-up keys. The profile, onboarding-profile
     * and user-profile entries are left as they are. Some of these steps use apply and some use
     * commit, so not all of them are on disk when this returns.
     */
    override fun clearAllLocalUserDataExceptForUserProfile() {
        clearToken()
        clearSelectedOffer()
        clearPromotionPromptDismissed()
        saveActiveGracePromptShown(false)

        setUserSeenFollowOnboardingStatus(false)
        setUserSeenAlertsOnboardingStatus(false)
        // Writes NO_VALUE (-1), which is also the default in getSignedUpTimestamp. After a reset
        // the getter returns -1, the same as on a never-set install.
        setSignedUpTimestamp(NO_VALUE.toLong())
        setUserSeenAlertsOnboardingStatus(false)
    }

    fun clearToken() {
        // Under the SharedPreferences contract, putString with null removes the key. A later
        // getLoginDataSynchronously then reads the empty default and returns its fallback
        // LoginData.
        sharedPreferences.edit().putString(LOGIN_DATA_KEY, null).apply()
    }

    override fun saveActiveGracePromptShown(value: Boolean) {
        sharedPreferences.edit().putBoolean(ACTIVE_GRACE_PROMPT_SHOWN, value).apply()
    }

    /**
     * Defaults to false when saveActiveGracePromptShown has never run.
     */
    override fun getActiveGracePromptAlreadyShown() =
        getBoolean(ACTIVE_GRACE_PROMPT_SHOWN)

    override fun getRateUsStatus(): RateUsStatus {
        // The empty default lets a missing entry take the blank branch below.
        val rateUsStatusString = sharedPreferences.getString(RATE_STATUS_KEY, "")

        val rateUsStatus =
            if (rateUsStatusString.isNullOrBlank()) {
                RateUsStatus()
            } else {
                val rateUsPojo = gson.fromJson(rateUsStatusString, RateUsStatus.RateUsStatusPojo::class.java)
                rateUsStatusConverter.toDomain(rateUsPojo)
            }

        return rateUsStatus
    }

    override fun saveSelectedOffer(offer: SelectedOffer) {
        // The offer is converted to its pojo before serialization, and getSelectedOffer reverses
        // both steps.
        sharedPreferences.edit().putString(SELECTED_OFFER_KEY, gson.toJson(offer.toPojo())).apply()
    }

    override fun getSelectedOffer(): SelectedOffer? {
        val selectedOfferPojoString = sharedPreferences.getString(SELECTED_OFFER_KEY, "")

        return try {
            gson.fromJson(selectedOfferPojoString, SelectedOffer.SelectedOfferPojo::class.java).toDomain()
        } catch (e: Exception) {
            clearSelectedOffer()
            null
        }
    }

    override fun clearSelectedOffer() {
        // Removes the key outright, unlike clearToken, which clears by writing null.
        sharedPreferences.edit().remove(SELECTED_OFFER_KEY).apply()
    }

    override fun isUserSignedOutManually(): Boolean {
        // Defaults to false when no manual sign-out has been recorded.
        return sharedPreferences.getBoolean(USER_SIGNED_OUT_MANUALLY, false)
    }

    override fun saveUserSignedOutManually(status: Boolean) {
        sharedPreferences.edit().putBoolean(USER_SIGNED_OUT_MANUALLY, status).apply()
    }

    /**
     * An absent key falls back to WIFI_DATA_CAPPING_DEFAULT_VALUE (false); the mobile check below
     * works the same way.
     */
    override fun isWifiDataCappingActivated() =
        getBoolean(WIFI_DATA_CAPPING, WIFI_DATA_CAPPING_DEFAULT_VALUE)

    override fun isMobileDataCappingActivated() =
        getBoolean(MOBILE_DATA_CAPPING, MOBILE_DATA_CAPPING_DEFAULT_VALUE)

    override fun isDeviceRegisteredInAirship(): Boolean {
        return sharedPreferences.getBoolean(DEVICE_REGISTERED_IN_AIRSHIP, false)
    }

    override fun setDeviceRegisteredInAirship() {
        // This class only ever writes true for this key. Nothing here clears it back to false.
        sharedPreferences.edit().putBoolean(DEVICE_REGISTERED_IN_AIRSHIP, true).apply()
    }

    override fun getDownloadsOn(): Boolean {
        return sharedPreferences.getBoolean(DOWNLOADS_FEATURE_TOGGLE_ON, false)
    }

    override fun setDownloadsOn(downloadsOn: Boolean) {
        sharedPreferences.edit().putBoolean(DOWNLOADS_FEATURE_TOGGLE_ON, downloadsOn).apply()
    }

    override fun getDeveloperFeatureToggles(): Map<String, Boolean> {
        val json = sharedPreferences.getString(DEVELOPER_FEATURE_TOGGLES, "")
        // Missing or blank JSON returns an empty map without calling Gson.
        if (json.isNullOrBlank()) return emptyMap()
        // The Type from the closure object is passed to Gson so it builds a Map<String, Boolean>
        // rather than an untyped map.
        val type = LocalPreferencesGetDeveloperFeatureTogglesClosure().type
        return gson.fromJson(json, type)
    }

    override fun isAnyoneEverSignedIn(): Boolean {
        return sharedPreferences.getBoolean(ANYONE_EVER_SIGNED_IN, false)
    }

    override fun setAnyoneEverSignedIn() {
        // Like the Airship flag, this is only set to true here and never cleared by this class.
        sharedPreferences.edit().putBoolean(ANYONE_EVER_SIGNED_IN, true).apply()
    }

    override fun saveDeviceGuid(guid: String) {
        sharedPreferences.edit().putString(DEVICE_GUID, guid).commit()
    }

    override fun getDeviceGuid(): String? {
        // Returns null until saveDeviceGuid has stored a value.
        return sharedPreferences.getString(DEVICE_GUID, null)
    }

    override fun setMarcoPoloEnabled(shouldBeActive: Boolean) {
        sharedPreferences.edit().putBoolean(MARCO_POLO_ON, shouldBeActive).commit()
    }

    override fun isMarcoPoloEnabled(): Boolean {
        // An absent key reads as IS_MARCO_POLO_ENABLED_DEFAULT_VALUE (false).
        return sharedPreferences.getBoolean(MARCO_POLO_ON, IS_MARCO_POLO_ENABLED_DEFAULT_VALUE)
    }

    override fun getStartupBaseUrl(): String? {
        // Only read in this class. Returns null when nothing is stored under STARTUP_BASE_URL.
        return sharedPreferences.getString(STARTUP_BASE_URL, null)
    }

    override fun setUserStatusBeforeRegisteringSubscription(userStatusBeforeRegisteringSubscription: AuthTokenUserStatus) {
        // Stores the status by its value string. The getter maps that string back through
        // AuthTokenUserStatus.getForValue.
        sharedPreferences.edit()
            .putString(
                USER_STATUS_BEFORE_REGISTERING_SUBSCRIPTION,
                userStatusBeforeRegisteringSubscription.value
            )
            .apply()
    }

    /**
     * Passes null to getForValue when nothing was stored; the outcome for null is decided by
     * AuthTokenUserStatus.
     */
    override fun getUserStatusBeforeRegisteringSubscription(): AuthTokenUserStatus =
        AuthTokenUserStatus.getForValue(
            sharedPreferences.getString(USER_STATUS_BEFORE_REGISTERING_SUBSCRIPTION, null)
        )

    override fun saveDebugStrings(status: Boolean) {
        sharedPreferences.edit().putBoolean(DEBUG_STRINGS, status).commit()
    }

    override fun getDebugStrings(): Boolean {
        // The debug-strings flag defaults to false when never saved.
        return sharedPreferences.getBoolean(DEBUG_STRINGS, DEFAULT_DEBUG_STRINGS_VALUE)
    }

    override fun forceLogsEnabled(): Boolean {
        return sharedPreferences.getBoolean(FORCE_LOGS_KEY, FORCE_LOGS_DEFAULT_VALUE)
    }

    override fun getPinProtectionDontAskAgain(): Boolean {
        return sharedPreferences.getBoolean(PIN_PROTECTION, PIN_PROTECTION_DEFAULT_VALUE)
    }

    override fun setPinProtectionDontAskAgain(state: Boolean) {
        sharedPreferences.edit().putBoolean(PIN_PROTECTION, state).commit()
    }

    /**
     * Three states: true, false, or absent. Passing null removes the key instead of storing a
     * boolean.
     */
    override fun setIsGiftCodeRedeemed(isCodeRedeemed: Boolean?) {
        val editor = sharedPreferences.edit()
        when {
            isCodeRedeemed != null ->
                editor.putBoolean(IS_GIFT_CODE_REDEEMED, isCodeRedeemed)
            else -> editor.remove(IS_GIFT_CODE_REDEEMED)
        }
        // commit makes the change durable before returning, for both the put and the remove
        // branch.
        editor.commit()
    }

    override fun getIsGiftCodeRedeemed(): Boolean? {
        return when {
            // contains tells an absent key apart from a stored false. For example, after
            // setIsGiftCodeRedeemed(null) this returns null, and after
            // setIsGiftCodeRedeemed(false) it returns false. The default on the next line is only
            // used once the key is known to exist.
            sharedPreferences.contains(IS_GIFT_CODE_REDEEMED) ->
                sharedPreferences.getBoolean(IS_GIFT_CODE_REDEEMED, IS_GIFT_CODE_REDEEMED_DEFAULT)
            else -> null
        }
    }

    override fun getEndpointOverrides(): Map<String, String> {
        val json = sharedPreferences.getString(DEVELOPER_ENDPOINT_OVERRIDES, "")
        // Same blank check as the feature toggles. The closure type below makes Gson build a
        // Map<String, String>.
        if (json.isNullOrBlank()) return emptyMap()
        val type = LocalPreferencesGetEndpointOverridesClosure().type
        return gson.fromJson(json, type)
    }

    override fun getSignedUpTimestamp(): Long {
        // Returns NO_VALUE (-1) when no timestamp was stored or after the reset routine wrote -1.
        return sharedPreferences.getLong(SIGNED_UP_TIMESTAMP, NO_VALUE.toLong())
    }

    override fun getUserSeenFollowOnboardingStatus(): Boolean {
        return sharedPreferences.getBoolean(FOLLOW_ONBOARDING_DISPLAYED_KEY, false)
    }

    override fun getAnyPreRollAlreadySeenByUserBefore(): Boolean {
        return sharedPreferences.getBoolean(ANY_PRE_ROLL_SEEN, false)
    }

    override fun getCurrentFrequencyCappingCounterValue(): Int {
        // The counter starts at 0 when absent and is written back by
        // setCurrentFrequencyCappingCounterValue.
        return sharedPreferences.getInt(FREQUENCY_CAPPING_COUNTER_VALUE, 0)
    }

    override fun getFrequencyCapLastResetTimeMs(): Long {
        // A reset time of 0 means no reset has been recorded yet.
        return sharedPreferences.getLong(FREQUENCY_CAPPING_COUNTER_LAST_RESET_TIME_VALUE, 0L)
    }

    override fun getPromotionPromptDismissed(): Boolean {
        return sharedPreferences.getBoolean(PROMOTION_PROMPT_DISMISSED, false)
    }

    /**
     * Only writes true. clearPromotionPromptDismissed removes the key, so the getter falls back to
     * false.
     */
    override fun setPromotionPromptDismissed() {
        sharedPreferences.edit().putBoolean(PROMOTION_PROMPT_DISMISSED, true).apply()
    }

    fun clearPromotionPromptDismissed() {
        sharedPreferences.edit().remove(PROMOTION_PROMPT_DISMISSED).apply()
    }

    override fun getCurrentPausedStreamsCounterValue(): Long {
        // The paused-streams counter is a Long here, unlike the Int frequency counter.
        return sharedPreferences.getLong(PAUSED_STREAM_COUNTER_VALUE, 0)
    }

    override fun getTierChangeTimestamp(): Long {
        // Reads SUBSCRIPTION_UPGRADE_TIMESTAMP, the same key saveTierChangeTimestamp writes. 0
        // means never saved.
        return sharedPreferences.getLong(SUBSCRIPTION_UPGRADE_TIMESTAMP, 0)
    }

    override fun getUserSeenAlertsOnboardingStatus(): Boolean {
        return sharedPreferences.getBoolean(ALERTS_ONBOARDING_DISPLAYED_KEY, false)
    }

    override fun saveUserEmail(email: String) {
        sharedPreferences.edit().putString(USER_EMAIL_KEY, email).apply()
    }

    override fun getUserEmail(): String? {
        return sharedPreferences.getString(USER_EMAIL_KEY, null)
    }

    override fun setLastFastStartFeatureVisorStatus(status: Boolean) {
        sharedPreferences.edit().putBoolean(LAST_FAST_START_FEATURE_VISOR_STATUS, status).commit()
    }

    /**
     * Defaults to false through the private helper.
     */
    override fun getLastFastStartFeatureVisorStatus() =
        getBoolean(LAST_FAST_START_FEATURE_VISOR_STATUS)

    fun setUserSeenFollowOnboardingStatus(status: Boolean) {
        // Uses commit, while the matching alerts onboarding setter uses apply.
        sharedPreferences.edit().putBoolean(FOLLOW_ONBOARDING_DISPLAYED_KEY, status).commit()
    }

    /**
     * All three ad-consent values default to false, so an install with no stored choice reads as
     * no consent and no dialog shown.
     */
    override fun getAdsConsentDialogShown() =
        getBoolean(ADS_CONSENT_DIALOG_SHOWN, ADS_CONSENT_DIALOG_SHOWN_DEFAULT)

    override fun saveAdsConsentDialogShown(value: Boolean) {
        setBoolean(ADS_CONSENT_DIALOG_SHOWN, value)
    }

    override fun getGoogleAdServerConsent() =
        getBoolean(GOOGLE_AD_SERVER_CONSENT, GOOGLE_AD_SERVER_CONSENT_DEFAULT)

    override fun saveGoogleAdServerConsent(value: Boolean) {
        setBoolean(GOOGLE_AD_SERVER_CONSENT, value)
    }

    override fun getTailoredAdsConsent() =
        getBoolean(TAILORED_ADS_CONSENT, TAILORED_ADS_CONSENT_DEFAULT)

    override fun saveTailoredAdsConsent(value: Boolean) {
        setBoolean(TAILORED_ADS_CONSENT, value)
    }

    override fun getPreRollFrequencyCapLastResetTimeMs(): Long {
        return sharedPreferences.getLong(PRE_ROLL_FREQUENCY_CAPPING_LAST_RESET_TIME_VALUE, 0L)
    }

    override fun getContentfulStagingEnabled() =
        getBoolean(CONTENTFUL_STAGING_TOGGLE, CONTENTFUL_STAGING_DEFAULT)

    override fun getContentfulPreviewEnabled() =
        getBoolean(CONTENTFUL_PREVIEW_TOGGLE, CONTENTFUL_PREVIEW_DEFAULT)

    override fun getRetentionOfferMessageHeader(): String? {
        // Returns null when no retention header is stored.
        return sharedPreferences.getString(RETENTION_OFFER_HEADER, null)
    }

    override fun saveTierChangeTimestamp(timestamp: Long) {
        // apply, so the timestamp may not be on disk yet when this returns.
        sharedPreferences.edit().putLong(SUBSCRIPTION_UPGRADE_TIMESTAMP, timestamp).apply()
    }

    override fun setAnyPreRollAlreadySeenByUserBefore(value: Boolean) {
        // Uses the apply-based helper, so the write is asynchronous.
        setBoolean(ANY_PRE_ROLL_SEEN, value)
    }

    override fun setAppSetId(appSetId: String) {
        sharedPreferences.edit().putString(APP_SET_ID, appSetId).commit()
    }

    override fun setAppSetScope(scope: Int) {
        sharedPreferences.edit().putInt(APP_SET_SCOPE, scope).commit()
    }

    override fun getAppSetId() = sharedPreferences.getString(APP_SET_ID, null)

    /**
     * APP_SET_SCOPE_DEFAULT (-1) is returned until setAppSetScope has stored a scope.
     */
    override fun getAppSetScope() = sharedPreferences.getInt(APP_SET_SCOPE, APP_SET_SCOPE_DEFAULT)

    override fun setCurrentFrequencyCappingCounterValue(value: Int) {
        // The counter and reset-time setters below all use apply. Their values are readable at
        // once, but the disk write is deferred.
        sharedPreferences.edit().putInt(FREQUENCY_CAPPING_COUNTER_VALUE, value).apply()
    }

    override fun setFrequencyCapLastResetTimeMs(value: Long) {
        sharedPreferences.edit()
            .putLong(FREQUENCY_CAPPING_COUNTER_LAST_RESET_TIME_VALUE, value).apply()
    }

    override fun setCurrentPausedStreamsCounterValue(value: Long) {
        sharedPreferences.edit().putLong(PAUSED_STREAM_COUNTER_VALUE, value).apply()
    }

    override fun setPreRollFrequencyCapLastResetTimeMs(value: Long) {
        sharedPreferences.edit()
            .putLong(PRE_ROLL_FREQUENCY_CAPPING_LAST_RESET_TIME_VALUE, value).apply()
    }

    override fun setSignedUpTimestamp(timestamp: Long) {
        // The reset routine also uses this method to write NO_VALUE.
        sharedPreferences.edit().putLong(SIGNED_UP_TIMESTAMP, timestamp).commit()
    }

    override fun saveProfile(profile: Profile) {
        // The whole Profile is serialized with Gson directly, with no converter step.
        sharedPreferences.edit().putString(PROFILE_KEY, gson.toJson(profile)).commit()
    }

    override fun getProfile(): Profile? {
        val profileString = sharedPreferences.getString(PROFILE_KEY, "")
        // With the empty default, Gson returns null when nothing is stored, so the result is null,
        // not an empty Profile.
        return gson.fromJson(profileString, Profile::class.java)
    }

    override fun setOnboardingProfilePreferences(
        profileId: String?,
        value: OnboardingPreferences?
    ) {
        // Picks the map key in order: the given profileId, then the stored profile's id, then an
        // empty string.
        val key = profileId ?: getProfile()?.profileId ?: ""
        // Reads and reuses the stored map, or starts a new mutable map when nothing is stored yet.
        val currentOnboardingMap = getOnboardingProfilePreferences()
            ?.onboardingMap ?: mutableMapOf()

        // A null value adds a default OnboardingPreferences only if the key has no entry yet; a
        // non-null value replaces it. For example, with stored {"a": P1}, calling ("a", null)
        // leaves P1, and calling ("b", P2) gives {"a": P1, "b": P2}.
        when (value) {
            null -> currentOnboardingMap.putIfAbsent(key, OnboardingPreferences())
            else -> currentOnboardingMap[key] = value
        }

        val currentOnboardingProfilePreferences = OnboardingProfilePreferences(currentOnboardingMap)
        // The whole map is re-serialized and committed each time, so every profile's entry is
        // rewritten together.
        sharedPreferences.edit()
            .putString(
                ONBOARDING_PROFILE_PREFERENCES_KEY,
                gson.toJson(currentOnboardingProfilePreferences)
            )
            .commit()
    }

    /**
     * Returns null when the key is absent, because Gson yields null for the empty default.
     */
    fun getOnboardingProfilePreferences(): OnboardingProfilePreferences? {
        val profileString = sharedPreferences.getString(ONBOARDING_PROFILE_PREFERENCES_KEY, "")
        return gson.fromJson(profileString, OnboardingProfilePreferences::class.java)
    }

    override fun saveLoginData(loginData: LoginData) {
        // The domain LoginData is converted to its pojo before JSON. getLoginDataSynchronously
        // reverses both steps.
        sharedPreferences.edit()
            .putString(LOGIN_DATA_KEY, gson.toJson(loginDataConverter.toPojo(loginData)))
            .apply()
    }

    /**
     * fromCallable defers the read until subscription. It runs on whatever scheduler the
     * subscriber uses, and an exception from the read becomes an error signal.
     */
    override fun getLoginData(): Single<LoginData> =
        Single.fromCallable { getLoginDataSynchronously() }

    /**
     * A parsed pojo is copied with validLoginDataReadFromDisk set to true before conversion. The
     * fallback path never sets that flag.
     */
    override fun getLoginDataSynchronously(): LoginData {
        val loginDataStringPojo = sharedPreferences.getString(LOGIN_DATA_KEY, "")
        // Nothing stored yet falls back to an unknown auth result
        return gson.fromJson(loginDataStringPojo, LoginData.LoginDataPojo::class.java)
            ?.copy(validLoginDataReadFromDisk = true)
            ?.let { loginDataConverter.toDomain(it) }
                ?: LoginData("", AuthResult.Unknown(AuthOrigin.PREFERENCES))
    }

    override fun saveUserProfile(userProfile: UserProfile) {
        // apply, so the profile is visible in memory at once but written to disk later.
        sharedPreferences.edit().putString(USER_PROFILE, gson.toJson(userProfile)).apply()
    }

    /**
     * Returns null when no user profile is stored.
     */
    override fun getUserProfile(): UserProfile? =
        gson.fromJson(sharedPreferences.getString(USER_PROFILE, ""), UserProfile::class.java)

    private fun setBoolean(key: String, value: Boolean) {
        // Shared by the consent and pre-roll setters. Always writes with apply.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Defaults to false unless the caller passes its own default constant.
     */
    private fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    /**
     * These strings are the names stored on disk. Renaming one leaves existing values under the
     * old name, and they then read as defaults. Keys are case-sensitive, so the capitalized
     * freemium key must stay exactly as written.
     */
    companion object {
        private const val PARTNER_EMAIL_KEY = "partner_email"
        private const val USER_EMAIL_KEY = "user_email"
        private const val LOGIN_DATA_KEY = "login_data"
        private const val PROFILE_KEY = "profile"
        private const val ONBOARDING_PROFILE_PREFERENCES_KEY = "onboarding_profile_preferences"
        private const val RATE_STATUS_KEY = "rate_status"
        private const val WIFI_DATA_CAPPING = "wifi_data_capping"
        private const val MOBILE_DATA_CAPPING = "mobile_data_capping"
        private const val DEVELOPER_FEATURE_TOGGLES = "developer_feature_toggles"
        private const val DEVELOPER_ENDPOINT_OVERRIDES = "developer_endpoint_overrides"
        private const val DEVICE_REGISTERED_IN_AIRSHIP = "device_registered_in_airship"
        private const val DEVICE_GUID = "device_guid"
        private const val USER_STATUS_BEFORE_REGISTERING_SUBSCRIPTION =
            "USER_STATUS_BEFORE_REGISTERING_SUBSCRIPTION"
        private const val USER_PROFILE = "user_profile"
        private const val DEBUG_STRINGS = "debug_strings"
        private const val ANYONE_EVER_SIGNED_IN = "anyone_ever_signed_in"
        private const val FORCE_LOGS_KEY = "force_logs"
        private const val DOWNLOADS_FEATURE_TOGGLE_ON = "downloads_feature_toggle_on"
        private const val MARCO_POLO_ON = "marco_polo_on"
        private const val SIGNED_UP_TIMESTAMP = "signed_up_timestamp"
        private const val FIRST_TIME_PIN_PROTECTION_KEY = "first_time_pin_protection"
        private const val PIN_PROTECTION = "pin_protection"
        private const val RETENTION_OFFER_HEADER = "retention_offer_header"
        private const val IS_GIFT_CODE_REDEEMED = "is_gift_code_redeemed"
        private const val SELECTED_OFFER_KEY = "selected_offer"
        private const val WOMEN_FREEMIUM_ENABLED_STATUS_KEY =
            "Women_freemium_enabled_status"
        private const val ANY_PRE_ROLL_SEEN = "any_pre_roll_seen"
        private const val FREQUENCY_CAPPING_COUNTER_LAST_RESET_TIME_VALUE =
            "frequency_capping_counter_value_last_reset_time"
        private const val FREQUENCY_CAPPING_COUNTER_VALUE = "frequency_capping_counter_value"
        private const val PRE_ROLL_FREQUENCY_CAPPING_LAST_RESET_TIME_VALUE =
            "pre_roll_frequency_capping_interval_reset_time"
        private const val PAUSED_STREAM_COUNTER_VALUE = "paused_stream_counter_value"
        private const val STARTUP_BASE_URL = "startup_base_url"
        private const val SUBSCRIPTION_UPGRADE_TIMESTAMP = "subscription_upgrade_timestamp"
        private const val PROMOTION_PROMPT_DISMISSED = "promotion_prompt_dismissed"
        private const val FOLLOW_ONBOARDING_DISPLAYED_KEY = "follow_onboarding_displayed"
        private const val ALERTS_ONBOARDING_DISPLAYED_KEY = "alerts_onboarding_displayed"
        private const val CONTENTFUL_STAGING_TOGGLE = "contentful_staging"
        private const val CONTENTFUL_PREVIEW_TOGGLE = "contentful_preview"
        private const val ACTIVE_GRACE_PROMPT_SHOWN = "prompt_active_grace_shown"
        private const val LAST_FAST_START_FEATURE_VISOR_STATUS =
            "last_fast_startup_feature_visor_status"
        private const val USER_SIGNED_OUT_MANUALLY = "user_signed_out_manually"
        private const val ADS_CONSENT_DIALOG_SHOWN = "ads_consent_dialog_shown"
        private const val GOOGLE_AD_SERVER_CONSENT = "google_ad_server_consent"
        private const val TAILORED_ADS_CONSENT = "tailored_ads_consent"
        // Every boolean default below is false, so an absent key always reads as off or not shown.
        private const val ADS_CONSENT_DIALOG_SHOWN_DEFAULT = false
        private const val GOOGLE_AD_SERVER_CONSENT_DEFAULT = false
        private const val TAILORED_ADS_CONSENT_DEFAULT = false
        private const val DEFAULT_DEBUG_STRINGS_VALUE = false
        private const val FORCE_LOGS_DEFAULT_VALUE = false
        private const val PIN_PROTECTION_DEFAULT_VALUE = false
        private const val APP_SET_ID = "app_set_id"
        private const val APP_SET_SCOPE = "app_set_scope"
        // -1 is the scope returned before any scope has been stored.
        private const val APP_SET_SCOPE_DEFAULT = -1
        private const val IS_GIFT_CODE_REDEEMED_DEFAULT = false
        // Used as the Long default and as the reset value for the signed-up timestamp, which makes
        // never-set and cleared read the same.
        private const val NO_VALUE = -1
        private const val WIFI_DATA_CAPPING_DEFAULT_VALUE = false
        private const val MOBILE_DATA_CAPPING_DEFAULT_VALUE = false
        private const val CONTENTFUL_STAGING_DEFAULT = false
        private const val CONTENTFUL_PREVIEW_DEFAULT = false
        private const val IS_MARCO_POLO_ENABLED_DEFAULT_VALUE = false
    }
}
