/*
 * Checks how SafeModeService decides the start-up safe mode state from the backend's per-country
 * status. With the flag SDK ready, the status map is read for the country named in the response
 * header. It falls back to the rest-of-world entry and counts only for this platform or "all".
 * Before the SDK is ready, a plain country-to-colour map is read instead. Each case builds a new
 * service with its own stubs.
 */
package com.beltera.safemode.service

import com.beltera.featureavailability.api.features.SafeModeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.safemode.api.SafeModeState
import com.beltera.safemode.feed.SafeModeBackendApi
import com.beltera.safemode.feed.model.SafeModeStatusPojo
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.testing.answering
import io.reactivex.rxjava3.core.Single
import okhttp3.Headers.Companion.headersOf
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import retrofit2.Response

/** Whether the start goes to the safe mode screen. */
class SafeModeServiceTest {

    /**
     * Each request stub answers only when its response is passed and fails otherwise. A test that
     * passes one response therefore also shows which request produced the state. By default the
     * flags are ready, the toggle is available and the fire drill is off.
     */
    private fun service(
        status: Response<Map<String, SafeModeStatusPojo>>? = null,
        fallback: Response<Map<String, String>>? = null,
        sdkReady: Boolean = true,
        gcp: Availability = Availability.Available,
        fireDrill: Availability = Availability.NotAvailable()
    ) = SafeModeService(
        answering<SafeModeBackendApi>(
            "getSafeModeStatus" to { _: Array<Any?> -> status?.let { Single.just(it) } ?: Single.error(IllegalStateException("not asked")) },
            "getSafeModeFallbackStatus" to { _: Array<Any?> -> fallback?.let { Single.just(it) } ?: Single.error(IllegalStateException("not asked")) }
        ),
        answering<EndpointProviderApi>("get" to EndpointProviderApi.INVALID_ENDPOINT),
        answering<SafeModeAvailabilityApi>("getSafeModeGcpAvailability" to gcp, "getSafeModeFireDrillAvailability" to fireDrill),
        answering<SafeModeResourcesProviderApi>("isSafeModeV4OrAboveActive" to true, "getSafeModePlatforms" to setOf("all", "androidtv")),
        answering<FeaturevisorApi>("isSDKInitialized" to sdkReady)
    )

    /**
     * Wraps a body in a successful response carrying the country header that the service reads;
     * every case here is for "DE".
     */
    private fun <T : Any> inCountry(body: T) = Response.success(body, headersOf("dazn-country", "DE"))

    /**
     * Expects the state stream to give exactly one value, SafeModeState(enabled).
     */
    private fun SafeModeService.assertState(enabled: Boolean) = getSafeModeState().test().assertValue(SafeModeState(enabled))

    @Test
    fun `the country's status for this platform decides, the rest of the world's where the country has none`() {
        // RED turns safe mode on only when its platform list matches; the same colour for "ios"
        // leaves it off.
        service(inCountry(mapOf("DE" to SafeModeStatusPojo("RED", listOf("androidtv"))))).assertState(true)
        service(inCountry(mapOf("DE" to SafeModeStatusPojo("RED", listOf("ios"))))).assertState(false)
        // With no entry for the country, the "ROW" entry counts, and AMBER turns safe mode on just
        // as RED does, while GREEN does not.
        service(inCountry(mapOf("ROW" to SafeModeStatusPojo("AMBER", listOf("all"))))).assertState(true)
        service(inCountry(mapOf("DE" to SafeModeStatusPojo("GREEN", listOf("all"))))).assertState(false)
    }

    @Test
    fun `a fire drill reads the test group, and before the flags load the plain status list is read`() {
        val drill = inCountry(mapOf("TEST" to SafeModeStatusPojo("RED", listOf("all")), "DE" to SafeModeStatusPojo("GREEN", listOf("all"))))
        // With the fire drill available, the RED "TEST" entry decides; without it, the country's
        // GREEN entry does.
        service(drill, fireDrill = Availability.Available).assertState(true)
        service(drill).assertState(false)

        // Before the SDK is ready only the fallback map is asked, and RED for the header's country
        // turns safe mode on, while an entry only for another country leaves it off.
        service(fallback = inCountry(mapOf("DE" to "RED")), sdkReady = false).assertState(true)
        service(fallback = inCountry(mapOf("FR" to "RED")), sdkReady = false).assertState(false)
    }

    @Test
    fun `a hidden toggle, a failed request or an error answer leave safe mode off`() {
        // An unavailable toggle wins over a matching RED status.
        service(inCountry(mapOf("DE" to SafeModeStatusPojo("RED", listOf("all")))), gcp = Availability.NotAvailable()).assertState(false)
        // With no response given, both requests fail, and the state is still a plain off value
        // rather than an error.
        service().assertState(false)
        service(Response.error(503, "".toResponseBody())).assertState(false)
    }
}
