/*
 * Decides whether safe mode is on by fetching a status map from the backend and reading the entry
 * for a key: the device's country, or "TEST" during a fire drill, with the "ROW" key as fallback.
 * The resources provider picks between the version-4 parser, which also filters by platform, and
 * the older parser. Before the feature SDK is initialized, the older parser runs without a fire
 * drill. Any status other than "GREEN" counts as enabled, and any error in the chain yields a
 * disabled state.
 */
package com.beltera.safemode.service

import com.beltera.featureavailability.api.features.SafeModeAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.safemode.api.SafeModeState
import com.beltera.safemode.feed.SafeModeBackendApi
import com.beltera.safemode.feed.model.SafeModeStatusPojo
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SafeModeService @Inject constructor(
    private val safeModeBackendApi: SafeModeBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val safeModeAvailabilityApi: SafeModeAvailabilityApi,
    private val safeModeResourcesProviderApi: SafeModeResourcesProviderApi,
    private val featurevisorApi: FeaturevisorApi,
) : SafeModeApi {
    /**
     * Decision order: SDK not ready uses the older endpoint; GCP toggle hidden means off with no
     * request; otherwise the fire drill applies only when its toggle is visible and enabled.
     */
    override fun getSafeModeState(): Single<SafeModeState> =
        (
            if (featurevisorApi.isSDKInitialized()) {
                if (safeModeAvailabilityApi.safeModeGcpAvailability.isFeatureVisible()) {
                    if (safeModeAvailabilityApi.safeModeFireDrillAvailability.isFeatureVisible()) {
                        getSafeModeStatusBasedOnVersion(
                            safeModeFireDrillAvailability = safeModeAvailabilityApi.safeModeFireDrillAvailability.isLogicEnabled(),
                        )
                    } else {
                        getSafeModeStatusBasedOnVersion(
                            safeModeFireDrillAvailability = false,
                        )
                    }
                } else {
                    Single.just(SafeModeState(false))
                }
            } else {
                // With the SDK not initialized, no toggles are read, so the fire drill is forced
                // off.
                getSafeModeFallbackStatus(false)
            }
        ).onErrorReturnItem(SafeModeState(false))

    /**
     * The older response maps a key directly to a status string, with no platform data.
     */
    private fun getSafeModeFallbackStatus(safeModeFireDrillAvailability: Boolean): Single<SafeModeState> =
        safeModeBackendApi
            .getSafeModeFallbackStatus(
                endpoint = endpointProviderApi.get(Endpoints.SAFE_MODE_STATUS),
            ).map {
                // A non-success HTTP code means off rather than an error, so onErrorReturnItem is
                // not involved.
                if (!it.isSuccessful) {
                    return@map SafeModeState(false)
                } else {
                    val safeModeStatusPojoMap = it.body() ?: emptyMap()
                    val country = it.headers()["dazn-country"]

                    // Example: country "DE" with no "DE" key falls back to the "ROW" entry. A
                    // missing country header gives a null key, which also falls back to "ROW".
                    val safeModeStatusPojo =
                        safeModeStatusPojoMap[if (safeModeFireDrillAvailability) "TEST" else country]
                            ?: safeModeStatusPojoMap["ROW"]

                    // With neither the key nor "ROW" present, the result is GREEN, which means
                    // off.
                    val status = safeModeStatusPojo ?: "GREEN"

                    return@map SafeModeState(
                        isSafeModeEnabled(status),
                    )
                }
            }

    /**
     * The newer response maps keys to entries that carry both a status and the platforms it
     * applies to.
     */
    private fun getSafeModeStatus(safeModeFireDrillAvailability: Boolean): Single<SafeModeState> =
        safeModeBackendApi
            .getSafeModeStatus(
                endpoint = endpointProviderApi.get(Endpoints.SAFE_MODE_STATUS),
            ).map {
                if (!it.isSuccessful) {
                    return@map SafeModeState(false)
                } else {
                    val safeModeStatusPojoMap = it.body()
                    val country = it.headers()["dazn-country"]

                    // Uses the same key and "ROW" fallback as the older path; when nothing
                    // matches, a GREEN entry with no platforms stands in.
                    val safeModeStatusPojo =
                        safeModeStatusPojoMap?.get(
                            if (safeModeFireDrillAvailability) "TEST" else country,
                        ) ?: safeModeStatusPojoMap?.get("ROW") ?: SafeModeStatusPojo("GREEN", null)
                    val safeModePlatforms = safeModeResourcesProviderApi.getSafeModePlatforms()

                    // Example: an entry tagged ["androidtv"] on a mobile device with
                    // {"all","android"} has no overlap, so it is treated as GREEN. Null platforms
                    // become empty, so such an entry never applies.
                    val isSafeModePlatformsIntersecting =
                        safeModeStatusPojo.platforms
                            .orEmpty()
                            .intersect(safeModePlatforms.toSet())
                            .isNotEmpty()

                    val status =
                        if (isSafeModePlatformsIntersecting) {
                            safeModeStatusPojo.status
                        } else {
                            "GREEN"
                        }

                    return@map SafeModeState(
                        isSafeModeEnabled(status),
                    )
                }
            }

    /**
     * A null status counts as enabled, because only the exact string "GREEN" turns safe mode off.
     */
    private fun isSafeModeEnabled(status: String?) = status != "GREEN"

    /**
     * The version check runs on each call, so a toggle change takes effect on the next state
     * request.
     */
    private fun getSafeModeStatusBasedOnVersion(safeModeFireDrillAvailability: Boolean): Single<SafeModeState> =
        if (safeModeResourcesProviderApi.isSafeModeV4OrAboveActive()) {
            getSafeModeStatus(safeModeFireDrillAvailability)
        } else {
            getSafeModeFallbackStatus(safeModeFireDrillAvailability)
        }

    companion object
}
