/*
 * Starts and queries a headless consent SDK. getOTTData may first clear stored consent data. If a
 * login token is stored, it then fetches a partner token and finally calls otProfileSync, which
 * starts the SDK with profile sync, UX settings from a bundled JSON asset, and the consent event
 * listener. The other overrides pass queries, data clearing and banner display straight to the
 * same injected sdk instance. Banner fonts are resolved from app font resources on each
 * showBannerUI call. Results reach callers only through the success and error callbacks.
 */
package com.beltera.privacyconsent.implementation.onetrust

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface

import androidx.appcompat.app.AppCompatActivity

import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.font.api.ui.font.TypefaceProvider
import com.beltera.preferences.LocalPreferences
import com.beltera.privacyconsent.api.PartnerTokenApi
import com.beltera.privacyconsent.implementation.R
import com.beltera.privacyconsent.implementation.onetrust.model.OTProfileSync
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.model.Claim
import com.beltera.session.api.token.parser.TokenParserApi
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.json.JSONObject

class OneTrustSdk @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val sdk:OTPublishersHeadlessSDK,
    private val oneTrustAvailabilityApi: OneTrustAvailabilityApi,
    private val consentUpdateListener: ConsentEventListener,
    private val localPreferences: LocalPreferences,
    private val tokenParserApi: TokenParserApi,
    private val partnerTokenApi: PartnerTokenApi,
    private val scheduler: ApplicationScheduler,
) : OneTrustClient
{

    override fun getOTTData(
        storageLocation: String,
        domainIdentifier: String,
        languageCode: String,
        countryCode: String,
        onSuccessCallback: (String?) -> Unit,
        onErrorCallback: (String?) -> Unit
    )
    {
        // Stored data is cleared only when the feature is reported NotAvailable and a TC string is
        // stored. Even after clearing, the method goes on to start the SDK as usual.
        if (oneTrustAvailabilityApi.oneTrustAvailability is Availability.NotAvailable && getTCConsentString().isNotEmpty())
        {
            clearOTTData()
        }
        // "N/A" stays the partner token unless a fetched response carries a non-null JWTtoken.
        val oTProfileSync = OTProfileSync(storageLocation, domainIdentifier, languageCode, countryCode, "N/A")
        // The partner token is fetched only when a login token is stored. The SDK is started from
        // both the success and the error handler, so a failed fetch still syncs, with "N/A" as the
        // token.
        if (localPreferences.getLoginDataSynchronously().token.isNotEmpty())
        {
            scheduler.schedule (partnerTokenApi.getToken().observeOn(scheduler.subscribeOnScheduler()),{ response ->
                oTProfileSync.partnerToken = response.JWTtoken ?: "N/A"
                otProfileSync(oTProfileSync, onSuccessCallback, onErrorCallback)
            },{
                otProfileSync(oTProfileSync, onSuccessCallback, onErrorCallback)
            }, this)
        }
        else
        {
            otProfileSync(oTProfileSync, onSuccessCallback, onErrorCallback)
        }
    }

    private fun otProfileSync(
        oTProfileSync: OTProfileSync,
        onSuccessCallback: (String) -> Unit,
        onErrorCallback: (String) -> Unit
    )
    {
        // readAsset is parsed as a JSONObject here, so a missing asset or malformed JSON throws
        // before startSDK is reached.
        val otUxParams = OTUXParams.OTUXParamsBuilder.newInstance()
            .setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR")
            .setUXParams(JSONObject(readAsset()))
            .build()

        // The identifier is the viewer id claim from the stored login token, or an empty string
        // when the claim is absent.
        val otSyncParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
            .setSyncProfile("true")
            .setSyncProfileAuth(oTProfileSync.partnerToken)
            .setIdentifier(getIdentifierForProfile())
            .build()
        sdk.startSDK(
            oTProfileSync.storageLocation,
            oTProfileSync.domainIdentifier,
            oTProfileSync.languageCode,
            OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTCountryCode(oTProfileSync.countryCode)
                .setProfileSyncParams(otSyncParams)
                .setOTUXParams(otUxParams)
                .shouldCreateProfile("true")
                .build(),
            false,
            object : OTCallback
            {
                override fun onSuccess(otResponse: OTResponse) {
                    // A null responseData is turned into an empty string, so the success callback
                    // never receives null from this path.
                    onSuccessCallback.invoke(otResponse.responseData ?: "")
                }

                override fun onFailure(otResponse: OTResponse) {
                    onErrorCallback.invoke(otResponse.getResponseMessage())
                }
            }
        )
        // The listener is added right after startSDK is called, without waiting for its callback,
        // and it is added again on every profile sync.
        sdk.addEventListener(consentUpdateListener)
    }

    override fun shouldShowBanner(): Boolean = sdk.shouldShowBanner()

    // Preference data counts as loaded as soon as the SDK returns any non-null preference center
    // data.
    override fun preferenceDataLoaded(): Boolean = sdk.getPreferenceCenterData() != null

    override fun getConsentStatusForGroupId(groupId: String): Int = sdk.getConsentStatusForGroupId(groupId)

    override fun clearOTTData()
    {
        sdk.clearOTSDKData()
    }

    override fun showBannerUI(activity: AppCompatActivity)
    {
        sdk.showBannerUI(activity, getOTConfiguration())
    }

    // The key is read from the injected SharedPreferences with "" as the default. An empty result
    // means no string is stored, and getOTTData uses that to decide whether to clear data.
    override fun getTCConsentString(): String
        = sharedPreferences.getString(TC_CONSENT_STRING, "").toString()

    // use closes the asset stream after the whole file is read as one string.
    private fun readAsset(): String
        = context.assets.open(ASSET_NAME).bufferedReader().use { it.readText() }

    private fun getOTConfiguration(): OTConfiguration
    {
        val fontsCollection = listOf(
            Fonts(TypefaceProvider.font(context, R.font.trim_bold),OT_TRIM_BOLD),
            Fonts(TypefaceProvider.font(context, R.font.trim_semi_bold),OT_TRIM_SEMI),
            Fonts(TypefaceProvider.font(context, R.font.trim_regular),OT_TRIM_REGULAR),
            Fonts(TypefaceProvider.font(context, R.font.oscine_bold),OT_OSCINE_BOLD),
            Fonts(TypefaceProvider.font(context, R.font.oscine_regular),OT_OSCINE_REGULAR)
        )

        // The builder is reassigned from each addOTTypeFace result. A font resource that resolves
        // to null is registered under its name with Typeface.DEFAULT instead.
        var builder = OTConfiguration.OTConfigurationBuilder.newInstance()
        fontsCollection.forEach {
            builder = builder.addOTTypeFace(it.fontName,it.fontType ?: Typeface.DEFAULT)
        }
        return builder.build()
    }

    private fun getIdentifierForProfile(): String {
        return tokenParserApi.getTokenAttributeByKey(localPreferences.getLoginDataSynchronously().token, Claim.VIEWER_ID) ?: ""
    }

    // Pairs a possibly null typeface with the name under which it is registered in the SDK
    // configuration.
    private data class Fonts(
        val fontType: Typeface?,
        val fontName: String
    )

    companion object
    {
        // Key under which the IAB TCF consent string is read from shared preferences.
        private const val TC_CONSENT_STRING = "IABTCF_TCString"
        private const val ASSET_NAME = "ot_ui_params.json"
        private const val OT_TRIM_BOLD = "ot-trim-bold"
        private const val OT_TRIM_SEMI = "ot-trim-semi"
        private const val OT_TRIM_REGULAR = "ot-trim-regular"
        private const val OT_OSCINE_BOLD = "ot-oscine-bold"
        private const val OT_OSCINE_REGULAR = "ot-oscine-regular"
    }
}
