/*
 * Assembles the settings screen model in one pass. Translated titles come from the string resource
 * API. Visibility flags come from feature availability, ads consent, open-browse status and the
 * portability service. Country names come from the session token and are rendered in the user's
 * language. getSettingsDto runs every helper on each call and caches nothing between calls. Guest
 * detection differs by field: sign-in, sign-up, sign-out and PIN use an empty stored login token,
 * while the location section uses the open-browse status.
 */
package com.beltera.tvapp.data.settings.repository

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.DrawerMenuFeaturesAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.DeleteAccountScreenTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.LocationTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService
import com.beltera.variables.AppReportFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import java.util.Locale
import javax.inject.Inject

class SettingsRemoteRepository @Inject constructor(
    private val translatedStringResourceApi: TranslatedStringsResourceApi,
    private val drawerMenuFeaturesAvailabilityApi: DrawerMenuFeaturesAvailabilityApi,
    private val adsConsentRepository: AdsConsentRepository,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val localeApi: LocaleApi,
    private val tokenExtractorApi: TokenExtractorApi,
    private val openBrowseApi: OpenBrowseApi,
    private val daznPortabilityAvailabilityService: DaznPortabilityAvailabilityService,
    private val commonVariableApi: CommonVariableApi
) : SettingsRepository {

    /**
     * Reads login, token and feature state at call time, so each result reflects the current
     * session and flags.
     */
    override suspend fun getSettingsDto(): SettingsDto {
        // Guest means the stored login token is empty; this synchronous read finishes before any
        // flag below is derived from it.
        val isGuest = localPreferencesApi.getLoginDataSynchronously().token.isEmpty()
        // The variable lookup returns a nullable String; a null URL reaches the DTO as an empty
        // link.
        val appReportUrl = getAppReportUrlFromFeaturevisor()

        // showSignIn and showSignOut are exact opposites, so exactly one shows. Sign-up also needs
        // its logic flag, and the PIN needs a signed-in user. For example, an empty token gives
        // showSignIn true, showSignOut false and isPinEnabled false.
        return SettingsDto(
            settingsTitle = translate(TranslatedStringsKeys.settings_tv_title),
            aboutDaznTitle = translate(TranslatedStringsKeys.settings_aboutDazn),
            aboutDaznBody = translate(TranslatedStringsKeys.settings_tv_impressum),
            showAboutUs = featureAvailabilityApi.aboutUsAvailability.isFeatureVisible(),
            signUpTitle = translate(TranslatedStringsKeys.tv_dazn_settings_signup),
            signInTitle = translate(TranslatedStringsKeys.tv_open_browse_settings_signin),
            signOutTitle = translate(TranslatedStringsKeys.settings_signout),
            showSignUp = isGuest && featureAvailabilityApi.getDaznSignUpAvailability().isLogicEnabled(),
            showSignIn = isGuest,
            showSignOut = !isGuest,
            showAppReport = drawerMenuFeaturesAvailabilityApi.getAppReportAvailability().isLogicEnabled(),
            appReportLink = appReportUrl ?: "",
            appReportDescription = translate(TranslatedStringsKeys.tv_appreport_settingdescription),
            appReportTitle = translate(TranslatedStringsKeys.tv_appreport_settingtitle),
            appReportQrDescription = translate(TranslatedStringsKeys.tv_qr_description),
            showAdsConsent = adsConsentRepository.shouldShowInSettings(),
            adsConsentTitle = translate(TranslatedStringsKeys.mobile_privacy_consent_settings_item_title),
            isPinEnabled = !isGuest && featureAvailabilityApi.youthProtectionV2Availability.isLogicEnabled(),
            pinProtectionTitle = translate(TranslatedStringsKeys.tv_pin_protection_title),
            signUpRoute = GoogleBillingPaymentProcessMode.SIGN_UP.name,
            accountSettingsTitle = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_settings_button),
            deleteAccountButtonText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_settings_button),
            accountSettingsBackButtonText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_validation_cta_back),
            showAccountSettings = deleteAccountIsAvailable(),
            locationTitle = translate(LocationTranslatedStringsKeys.tv_dazn_portability_settings_location),
            homeCountryTitle = translate(LocationTranslatedStringsKeys.tv_dazn_portability_settings_location_homecountry),
            currentLocationTitle = translate(LocationTranslatedStringsKeys.tv_dazn_portability_settings_location_currentlocation),
            homeCountry = getUserHomeCountry(),
            currentLocation = getUserCurrentCountry(),
            showLocation = getShowLocation(),
            isDaznPortability = daznPortabilityAvailabilityService.isAvailable()
        )
    }

    /**
     * Unlike the other checks, the availability API returns a plain Boolean here.
     */
    private fun deleteAccountIsAvailable(): Boolean {
        return featureAvailabilityApi.getDeleteAccountAvailability()
    }

    /**
     * Looks up the URL variable of the app-report Featurevisor toggle.
     */
    private fun getAppReportUrlFromFeaturevisor(): String? =
        commonVariableApi.getString(FeaturevisorToggle.APP_REPORT, AppReportFeatureVariables.URL)

    /**
     * Single point for resolving any translated string key through the resource API.
     */
    private fun translate(key: TranslatedStringKey) =
        translatedStringResourceApi.getString(key)

    /**
     * Pairs a language-only locale built from the user's locale with a country-only locale built
     * from the code, so the name comes out in the user's language. For example, language de and
     * code IT give Italien.
     */
    private fun getCountryName(countryCode: String): String {
        return Locale(localeApi.getUserLocale().language, "").let { target ->
            Locale("", countryCode).getDisplayCountry(target)
        }
    }

    /**
     * Home country comes from the token; a missing token or country becomes an empty code before
     * the name lookup.
     */
    private fun getUserHomeCountry(): String {
        return (tokenExtractorApi.extractToken()?.homeCountry ?: "").let(::getCountryName)
    }

    private fun getUserCurrentCountry(): String {
        val token = tokenExtractorApi.extractToken()
        // VIP users report their content country and everyone else the token country; a null token
        // fails the VIP check and also yields null here.
        val contentCountry = if (token?.isDaznVip == true) token.contentCountry else token?.country
        return (contentCountry ?: "").let(::getCountryName)
    }

    private fun getShowLocation(): Boolean {
        // Only the GUEST status counts as guest; every other open-browse status is treated as a
        // signed-in user.
        val isGuestUser = when (openBrowseApi.getStatus()) {
            OpenBrowseStatus.GUEST -> true
            else -> false
        }
        // Location shows only for non-guests, and only when the country indicator feature is
        // visible.
        return !isGuestUser && featureAvailabilityApi.getCountryIndicatorAvailability().isFeatureVisible()
    }
}
