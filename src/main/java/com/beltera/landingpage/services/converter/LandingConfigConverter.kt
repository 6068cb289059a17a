/*
 * Turns the backend's optional config model into landing page data, filling each missing header
 * text with a translated fallback and reporting the gap to analytics. Images and section titles
 * fall back to empty strings without any report, and the sport and device lists blank or drop
 * incomplete entries. A null model yields the full default config, which is used when neither the
 * backend nor the cache works.
 */
package com.beltera.landingpage.services.converter

import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.landingpage.api.model.ConfigPojo
import com.beltera.landingpage.api.model.LandingConfigData
import com.beltera.landingpage.api.model.SupportedDevice
import com.beltera.landingpage.services.LandingConfigAnalyticsSenderApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.demoapp_informationpanel_title
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.landing_signIn
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.landing_signUp
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_landing_page_experiment_signup_fallback
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.openbrowse_mobileLP_exploreButton_fallback

import javax.inject.Inject

class LandingConfigConverter @Inject constructor(
    private val offersApi: OffersApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val landingConfigAnalyticsSenderApi: LandingConfigAnalyticsSenderApi,
    private val signUpAvailabilityApi: SignUpAvailabilityApi,
) {

    /**
     * Arguments are evaluated in order, so the sign-in report is sent before any other. One call
     * can send up to five reports.
     */
    fun convertConfig(configPojo: ConfigPojo?) =
        LandingConfigData(signInButtonText = configPojo.signInButtonText(),
            logoUrl = configPojo?.header?.logo ?: "",
            backgroundImage = configPojo?.header?.backgroundImage ?: "",
            signUpButtonText = getSignUpButtonText(configPojo),
            exploreButtonText = configPojo?.header?.exploreButton?.text ?: getExploreButtonTextFallback(),
            title = configPojo?.header?.title ?: getHeaderTitleFallback(),
            subtitle = configPojo?.header?.subtitle ?: getHeaderSubtitleFallback(),
            sportsTitle = configPojo?.sport?.title ?: "",
            sportsIcons = mapSports(configPojo),
            supportedTitle = configPojo?.devices?.title ?: "",
            supportedDevices = convertSupportedDevices(configPojo))

    /**
     * Example: with no model, reports go out for sign-in, explore, title and subtitle. A start
     * report is also sent unless the hard-offer branch supplies the sign-up text.
     */
    fun getDefaultConfig() = convertConfig(null)

    private fun getSignUpButtonText(configPojo: ConfigPojo?): String {
        // A user who is not eligible for a free trial gets the experiment text whenever the
        // hard-offer fallback is Available, even if the config has a sign-up text. In that case no
        // start report is sent.
        if (!offersApi.isEligibleForFreeTrial() && isHardOfferButtonTextFallbackEnabled())
            return translate(mobile_landing_page_experiment_signup_fallback)
        return configPojo?.header?.signUpButton?.text ?: getStartButtonTextFallback()
    }

    /**
     * A logo missing any of text, url or description is dropped, so three logos with one null
     * description give two devices.
     */
    private fun convertSupportedDevices(configPojo: ConfigPojo?) =
        configPojo?.devices?.logos?.filter { it.text != null && it.url != null && it.description != null }
            ?.map { SupportedDevice(it.text!!, it.url!!, it.description!!) } ?: listOf()

    /**
     * Unlike devices, a null url becomes an empty string, so there is one entry per logo: urls x
     * and null give x and an empty string.
     */
    private fun mapSports(configPojo: ConfigPojo?): List<String> = configPojo?.sport?.logos?.map { logo -> logo.url ?: "" }
        ?: emptyList()

    private fun ConfigPojo?.signInButtonText() = this?.header?.signInButton?.text ?: run {
        landingConfigAnalyticsSenderApi.sendSignInButtonTextMissing()
        translate(landing_signIn)
    }

    private fun getStartButtonTextFallback() = run {
        landingConfigAnalyticsSenderApi.sendStartButtonTextMissing()
        translate(landing_signUp)
    }

    private fun getExploreButtonTextFallback() = run {
        landingConfigAnalyticsSenderApi.sendExploreButtonTextMissing()
        translate(openbrowse_mobileLP_exploreButton_fallback)
    }

    private fun getHeaderTitleFallback() = run {
        landingConfigAnalyticsSenderApi.sendHeaderTitleMissing()
        translate(demoapp_informationpanel_title)
    }

    /**
     * The subtitle has no translated fallback. The gap is reported and the subtitle is left empty.
     */
    private fun getHeaderSubtitleFallback() = run {
        landingConfigAnalyticsSenderApi.sendHeaderSubtitleMissing()
        ""
    }

    private fun isHardOfferButtonTextFallbackEnabled() =
        signUpAvailabilityApi.getHardOfferSignUpButtonTextFallbackAvailability() == Availability.Available

    private fun translate(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)
}
