/*
 * Wraps oneTrustClient behind OneTrustApi, reporting client exceptions through
 * newRelicApi.recordHandledException and turning them into fallback results. getOTTData turns the
 * client's success and error callbacks into an RxJava Single, parsing the success JSON into
 * OTTData with one shared Gson instance. The other methods call the client directly and return
 * false, -1 or nothing when it throws. getTCConsentString has no catch, so its exceptions reach
 * the caller.
 */
package com.beltera.privacyconsent.implementation.onetrust

import androidx.appcompat.app.AppCompatActivity
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.privacyconsent.implementation.onetrust.model.OTTData
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class OneTrustService @Inject constructor(
        val oneTrustClient: OneTrustClient,
        val oneTrustEnvironment: OneTrustEnvironment,
        val newRelicApi: NewRelicApi
) : OneTrustApi {
    private val gson = Gson()

    override fun getOTTData(languageCode: String, countryCode: String): Single<OTTData> {
        // The emitter `it` is captured by both callbacks, which may run after the Single is
        // disposed; the isDisposed checks stop late results from being emitted.
        return Single.create {
            try {
                oneTrustClient.getOTTData(
                        storageLocation = oneTrustEnvironment.storageLocation(),
                        domainIdentifier = oneTrustEnvironment.domainIdentifier(),
                        languageCode = languageCode,
                        countryCode = countryCode,
                        onSuccessCallback = { responseJson ->
                            if (!it.isDisposed) {
                                // A malformed response makes fromJson throw; the catch below only
                                // sees that if the client runs this callback before getOTTData
                                // returns.
                                val ottData = gson.fromJson(responseJson, OTTData::class.java)
                                it.onSuccess(ottData)
                            }
                        },
                        onErrorCallback = { errorMessage ->
                            if (!it.isDisposed) {
                                it.onError(OneTrustClientException(errorMessage))
                            }
                        })
            } catch (e: Exception) {
                newRelicApi.recordHandledException(e)
                it.onError(e)
            }
        }
    }

    /**
     * A failure counts as "no banner needed", so the dialog stays hidden.
     */
    override fun shouldShowDialog(): Boolean {
        return try {
            oneTrustClient.shouldShowBanner()
        } catch (e: Exception) {
            newRelicApi.recordHandledException(e)
            false
        }
    }

    override fun preferenceDataLoaded(): Boolean {
        return try {
            oneTrustClient.preferenceDataLoaded()
        } catch (e: Exception) {
            newRelicApi.recordHandledException(e)
            false
        }
    }

    override fun showBannerUI(activity: AppCompatActivity) {
        try {
            oneTrustClient.showBannerUI(activity)
        } catch (e: Exception) {
            newRelicApi.recordHandledException(e)
        }
    }

    /**
     * Unlike its siblings, this call is not wrapped, so a client exception propagates.
     */
    override fun getTCConsentString(): String {
        return oneTrustClient.getTCConsentString()
    }

    /**
     * Returns -1 when the client throws.
     */
    override fun getConsentStatusForGroupId(groupId: String): Int {
        return try {
            oneTrustClient.getConsentStatusForGroupId(groupId)
        } catch (e: Exception) {
            newRelicApi.recordHandledException(e)
            -1
        }
    }

    override fun clearOTTData() {
        try {
            oneTrustClient.clearOTTData()
        } catch (e: Exception) {
            newRelicApi.recordHandledException(e)
        }
    }
}
