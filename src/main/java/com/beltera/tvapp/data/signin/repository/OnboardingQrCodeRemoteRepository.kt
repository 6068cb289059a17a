/*
 * Builds QR code data for the onboarding sign-in and paywall screens by calling the QR data source
 * with an endpoint from the endpoint provider and a request body built from device, environment
 * and locale values. getOnboardingQrCode returns null unless the sign-in QR availability logic is
 * enabled; otherwise it combines the returned image and second-screen id with attempts and delay
 * values read from feature variables, plus translated UI strings. getPaywallQrCode uses the same
 * endpoint and body shape, with signIn set to false and entitlement fields added, and returns only
 * the image. getJsonWebToken queries a separate subscribed endpoint using the second-screen id.
 */
package com.beltera.tvapp.data.signin.repository

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.data.source.model.common.OemTrackingDetails
import com.beltera.tvapp.data.source.signin.qrcode.OnboardingQrBody
import com.beltera.tvapp.data.source.signin.qrcode.OnboardingQrDataSource
import com.beltera.tvapp.data.source.signin.qrcode.QrOptions
import com.beltera.variables.SignInQrCodeFeaturesVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

internal class OnboardingQrCodeRemoteRepository @Inject constructor(
    private val endpointDataSource: EndpointProviderApi,
    private val onboardingQrDataSource: OnboardingQrDataSource,
    private val environmentApi: EnvironmentApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val localeApi: LocaleApi,
    private val translatedStringResourceService: TranslatedStringsResourceApi,
    private val commonVariableApi: CommonVariableApi
) :
    OnboardingQrCodeRepository {

    override suspend fun getOnboardingQrCode(isSignIn: Boolean, qrOptions: QrOptions?): OnboardingQrCodeDto? {
        // When the availability logic is off, no request is made and the caller gets null instead
        // of a QR code.
        return if (featureAvailabilityApi.signInQrCodeAvailability.isLogicEnabled()) {
            // The endpoint and body are built on each call, so device, locale and endpoint values
            // are read at request time.
            val dto = onboardingQrDataSource.getOnboardingQrCode(getQrEndpoint(), onboardingQrBody(isSignIn, qrOptions))
            // The attempts and delay fields fall back to 50 and 10 when their variables are unset,
            // and each string is looked up again on every call.
            OnboardingQrCodeDto(
                imageBase64 = dto.imageBase64,
                secondScreenId = dto.secondScreenId,
                attempts = getAttempts(),
                delay = getDelay(),
                signInQrTitle = translatedStringResourceService.getString(TranslatedStringsKeys.qr_code_tv_SSSI_line1),
                signInGenerateQrBody = translatedStringResourceService.getString(TranslatedStringsKeys.qr_code_expired_inline_message),
                signInQrBody = translatedStringResourceService.getString(TranslatedStringsKeys.qr_code_tv_SSSI_line2),
                signInGenerateQrButtonText = translatedStringResourceService.getString(TranslatedStringsKeys.tv_addon_refresh_button),
                autologinErrorHeader = translatedStringResourceService.getString(TranslatedStringsKeys.qr_code_tv_autologin_error_header),
                autologinErrorBody = translatedStringResourceService.getString(TranslatedStringsKeys.qr_code_tv_autologin_error_body),
                autologinErrorButton = translatedStringResourceService.getString(TranslatedStringsKeys.qr_code_tv_autologin_error_button)
            )
        } else {
            null
        }
    }

    /**
     * Unlike getOnboardingQrCode, this path skips the availability check. It always sends signIn
     * as false and forwards the entitlement, content and billing period values into the tracking
     * details.
     */
    override suspend fun getPaywallQrCode(entitlementSetId: String?, content: String?, billingPeriod: String?, qrOptions: QrOptions?): String {
        val dto = onboardingQrDataSource.getOnboardingQrCode(getQrEndpoint(), onboardingQrBody(false, qrOptions, entitlementSetId, content, billingPeriod))
        return dto.imageBase64
    }

    /**
     * The result is null when the data source returns null, because of the safe call on token.
     */
    override suspend fun getJsonWebToken(secondScreenId: String): String? {
        return onboardingQrDataSource.getJsonWebToken(getQrSubscribedEndpoint(), secondScreenId)?.token
    }

    /**
     * The entitlement, content and billing period parameters default to null, so sign-in requests
     * leave them unset. The manufacturer is lowercased and the country uppercased, so a country of
     * "gb" is sent as "GB". A null qrOptions is replaced with a default QrOptions().
     */
    private fun onboardingQrBody(
        isSignIn: Boolean,
        qrOptions: QrOptions?,
        entitlementSetId: String? = null,
        content: String? = null,
        billingPeriod: String? = null
    ) = OnboardingQrBody(
        deviceId = environmentApi.deviceUuid,
        oemTrackingDetails = OemTrackingDetails(
            platform = environmentApi.platform,
            manufacturer = environmentApi.manufacturer.lowercase(),
            entitlementSetId = entitlementSetId,
            content = content,
            billingPeriod = billingPeriod,
            store = environmentApi.origin.name
        ),
        qrOptions = qrOptions ?: QrOptions(),
        country = localeApi.getUserLocale().country.uppercase(),
        signIn = isSignIn
    )

    /**
     * Returns the DELAY variable of the SIGN_IN_QR_CODE toggle, or DEFAULT_DELAY_VALUE when the
     * lookup yields null.
     */
    private fun getDelay() = commonVariableApi.getInteger(FeaturevisorToggle.SIGN_IN_QR_CODE, SignInQrCodeFeaturesVariables.DELAY) ?: DEFAULT_DELAY_VALUE

    private fun getAttempts() = commonVariableApi.getInteger(FeaturevisorToggle.SIGN_IN_QR_CODE, SignInQrCodeFeaturesVariables.ATTEMPTS) ?: DEFAULT_ATTEMPTS_VALUE

    /**
     * These defaults apply only when the corresponding feature variable lookup returns null.
     */
    companion object {
        private const val DEFAULT_ATTEMPTS_VALUE = 50
        private const val DEFAULT_DELAY_VALUE = 10
    }

    /**
     * Uses the endpoint provider's indexing operator, so the endpoint is resolved each time a
     * request is built.
     */
    private fun getQrEndpoint() = endpointDataSource[Endpoints.SIGN_IN_QR_CODE]

    /**
     * This is a different endpoint from the one used to generate the QR code, and only token
     * lookups use it.
     */
    private fun getQrSubscribedEndpoint() = endpointDataSource[Endpoints.SIGN_IN_QR_CODE_SUBSCRIBED]
}
