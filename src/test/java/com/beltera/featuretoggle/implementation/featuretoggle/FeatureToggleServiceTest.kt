/*
 * Checks how FeatureToggleService resolves a toggle built with the providedBy, overriddenBy, and,
 * or, withDefault and whenOffline infix builders. It also checks getStatus through the platform
 * configuration. The resolver fake answers resolveToggleOverrides with one fixed status, and
 * resolveToggle from a map keyed by FeaturevisorToggle, giving null for absent keys. The
 * connection fake sets online, and the environment always reports GOOGLE_TV.
 */
package com.beltera.featuretoggle.implementation.featuretoggle

import com.beltera.connection.api.ConnectionApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.FeatureToggleStatus.DISABLED
import com.beltera.featuretoggle.api.FeatureToggleStatus.ENABLED
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolverApi
import com.beltera.featuretoggle.implementation.configuration.MobileAmazonFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.MobileGoogleFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.MobileHuaweiFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.TvAmazonFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.TvGoogleFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.FeatureToggleDataValidator
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.and
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.overriddenBy
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.providedBy
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.whenOffline
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.withDefault
import com.beltera.featureviosr.api.FeaturevisorToggle.CLOSED_CAPTIONS
import com.beltera.featureviosr.api.FeaturevisorToggle.PAUSE_ADS
import com.beltera.featureviosr.api.FeaturevisorToggle.SCHEDULE
import com.beltera.testing.answering
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureToggleServiceTest {

    private fun service(statuses: Map<Any, FeatureToggleStatus>, override: FeatureToggleStatus? = null, online: Boolean = true) = FeatureToggleService(
        answering<ConnectionApi>("hasInternetConnection" to online),
        answering<FeatureToggleResolverApi>("resolveToggleOverrides" to override, "resolveToggle" to { args: Array<Any?> -> statuses[args[0]] }),
        FeatureToggleDataValidator(),
        MobileGoogleFeatureToggleConfiguration(), MobileAmazonFeatureToggleConfiguration(), MobileHuaweiFeatureToggleConfiguration(),
        TvGoogleFeatureToggleConfiguration(), TvAmazonFeatureToggleConfiguration(),
        answering<EnvironmentApi>("getOrigin" to Origin.GOOGLE_TV)
    )

    /**
     * SCHEDULE is provided by PAUSE_ADS and overridden by SCHEDULE and CLOSED_CAPTIONS together.
     * It is ENABLED by default and decided by CLOSED_CAPTIONS when offline.
     */
    private val data = FeatureToggle.SCHEDULE providedBy PAUSE_ADS overriddenBy (SCHEDULE and CLOSED_CAPTIONS) withDefault ENABLED whenOffline CLOSED_CAPTIONS

    @Test
    fun `an override wins, offline the offline key, then overriddenBy, providedBy and the default`() {
        // A non-null override wins, even with nothing in the map.
        assertEquals(DISABLED, service(emptyMap(), override = DISABLED).resolveResolvable(data))
        // Offline only CLOSED_CAPTIONS counts, so its DISABLED beats SCHEDULE's ENABLED.
        assertEquals(DISABLED, service(mapOf(CLOSED_CAPTIONS to DISABLED, SCHEDULE to ENABLED), online = false).resolveResolvable(data))
        // Online with both overriddenBy keys ENABLED, the and is ENABLED and beats PAUSE_ADS
        // DISABLED.
        assertEquals(ENABLED, service(mapOf(CLOSED_CAPTIONS to ENABLED, SCHEDULE to ENABLED, PAUSE_ADS to DISABLED)).resolveResolvable(data))
        // With CLOSED_CAPTIONS DISABLED the and resolves DISABLED. That result stands even though
        // PAUSE_ADS is ENABLED, so a resolved overriddenBy decides before providedBy.
        assertEquals(DISABLED, service(mapOf(CLOSED_CAPTIONS to DISABLED, SCHEDULE to ENABLED, PAUSE_ADS to ENABLED)).resolveResolvable(data))
        // With nothing resolved, withDefault ENABLED applies; without a default the result is
        // DISABLED.
        assertEquals(ENABLED, service(emptyMap()).resolveResolvable(FeatureToggle.SCHEDULE providedBy PAUSE_ADS withDefault ENABLED))
        assertEquals(DISABLED, service(emptyMap()).resolveResolvable(FeatureToggle.SCHEDULE providedBy PAUSE_ADS))
    }

    @Test
    fun `an and needs all its keys, an or any`() {
        // The .or call binds before the infix providedBy, so either both SCHEDULE and
        // CLOSED_CAPTIONS or PAUSE_ADS alone enables the toggle.
        val either = FeatureToggle.SCHEDULE providedBy (SCHEDULE and CLOSED_CAPTIONS).or(PAUSE_ADS)

        assertEquals(ENABLED, service(mapOf(PAUSE_ADS to ENABLED)).resolveResolvable(either))
        assertEquals(ENABLED, service(mapOf(SCHEDULE to ENABLED, CLOSED_CAPTIONS to ENABLED)).resolveResolvable(either))
        // One key of the and missing makes the and not enabled, and with PAUSE_ADS absent the
        // whole toggle is DISABLED.
        assertEquals(DISABLED, service(mapOf(SCHEDULE to ENABLED)).resolveResolvable(either))
    }

    @Test
    fun `the platform's configuration resolves its toggles`() {
        // getStatus reports the resolved status as a Boolean.
        assertEquals(true, service(mapOf(SCHEDULE to ENABLED)).getStatus(FeatureToggle.SCHEDULE))
        assertEquals(false, service(mapOf(SCHEDULE to DISABLED)).getStatus(FeatureToggle.SCHEDULE))
    }
}
