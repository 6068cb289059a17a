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

    override suspend fun getSettingsDto(): SettingsDto {
        // An empty login token counts as guest; sign-in shows only for guests, sign-out and PIN
        // protection only for signed-in users.
        val isGuest = localPreferencesApi.loginDataSynchronously.token.isEmpty()
        val appReportUrl = getAppReportUrlFromFeaturevisor()

        return SettingsDto(
            settingsTitle = translate(TranslatedStringsKeys.settings_tv_title),
            aboutDaznTitle = translate(TranslatedStringsKeys.settings_aboutDazn),
            impressumTitle = translate(TranslatedStringsKeys.settings_tv_impressum),
            isAboutScreenVisible = featureAvailabilityApi.aboutUsAvailability.isFeatureVisible,
            signUpTitle = translate(TranslatedStringsKeys.tv_dazn_settings_signup),
            signInTitle = translate(TranslatedStringsKeys.tv_open_browse_settings_signin),
            logoutTitle = translate(TranslatedStringsKeys.settings_signout),
            isSignUpVisible = isGuest && featureAvailabilityApi.daznSignUpAvailability.isLogicEnabled,
            isSignInVisible = isGuest,
            isSignOutVisible = !isGuest,
            isAppReportVisible = drawerMenuFeaturesAvailabilityApi.appReportAvailability.isLogicEnabled,
            reportUrl = appReportUrl ?: "",
            reportDialogSubtitle = translate(TranslatedStringsKeys.tv_appreport_settingdescription),
            reportDialogTitle = translate(TranslatedStringsKeys.tv_appreport_settingtitle),
            appReportMessageQrCode = translate(TranslatedStringsKeys.tv_qr_description),
            isConsentVisible = adsConsentRepository.shouldShowInSettings(),
            adConsentName = translate(TranslatedStringsKeys.mobile_privacy_consent_settings_item_title),
            isPinProtectionVisible = !isGuest && featureAvailabilityApi.youthProtectionV2Availability.isLogicEnabled,
            pinProtectionTitle = translate(TranslatedStringsKeys.tv_pin_protection_title),
            parentalControlsType = GoogleBillingPaymentProcessMode.SIGN_UP.name,
            deleteAccountTitle = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_settings_button),
            deleteAccountButtonTitle = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_settings_button),
            deleteAccountBackTitle = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_validation_cta_back),
            deleteAccountVisible = deleteAccountIsAvailable(),
            dazNPortabilityTitle = translate(LocationTranslatedStringsKeys.tv_dazn_portability_settings_location),
            dazNPortabilityHomeCountry = translate(LocationTranslatedStringsKeys.tv_dazn_portability_settings_location_homecountry),
            dazNPortabilityCurrentCountry = translate(LocationTranslatedStringsKeys.tv_dazn_portability_settings_location_currentlocation),
            userHomeCountry = getUserHomeCountry(),
            userCurrentCountry = getUserCurrentCountry(),
            showUserLocation = getShowLocation(),
            dazNPortabilityAvailable = daznPortabilityAvailabilityService.isAvailable()
        )
    }

    private fun deleteAccountIsAvailable(): Boolean {
        return featureAvailabilityApi.deleteAccountAvailability
    }

    private fun getAppReportUrlFromFeaturevisor(): String? =
        commonVariableApi.getString(FeaturevisorToggle.APP_REPORT, AppReportFeatureVariables.URL)

    private fun translate(key: TranslatedStringKey) =
        translatedStringResourceApi.getString(key)

    /**
     * Renders an ISO country code as a country name in the user's language, for example "DE" shows
     * as "Germany" under an English locale. Only the language is used, and the user's region is
     * dropped.
     */
    private fun getCountryName(countryCode: String): String {
        return Locale(localeApi.userLocale.language, "").let { target ->
            Locale("", countryCode).getDisplayCountry(target)
        }
    }

    private fun getUserHomeCountry(): String {
        // With no token or home country the code is empty, and the country name comes from
        // Locale("", "") in that case.
        return (tokenExtractorApi.extractToken()?.homeCountry ?: "").let(::getCountryName)
    }

    private fun getUserCurrentCountry(): String {
        val token = tokenExtractorApi.extractToken()
        // VIP tokens report their content country, while all other tokens report their regular
        // country. A null token yields an empty code.
        val contentCountry = if (token?.isDaznVip == true) token.contentCountry else token?.country
        return (contentCountry ?: "").let(::getCountryName)
    }

    /**
     * The location row hides for open-browse guests, which is a separate check from the
     * empty-token guest test in getSettingsDto.
     */
    private fun getShowLocation(): Boolean {
        val isGuestUser = when (openBrowseApi.getStatus()) {
            OpenBrowseStatus.GUEST -> true
            else -> false
        }
        return !isGuestUser && featureAvailabilityApi.countryIndicatorAvailability.isFeatureVisible
    }
}
