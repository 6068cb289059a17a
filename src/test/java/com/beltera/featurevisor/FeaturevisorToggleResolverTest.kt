/*
 * Checks how FeaturevisorToggleResolver turns FeaturevisorApi flags into a FeatureToggleStatus, or
 * into null when it leaves the decision elsewhere. Three boolean variables of the FEATUREVISOR
 * feature steer it: the master switch, the fallback switch and tracking of the fallback. resolve
 * builds a fresh resolver over fakes on every call. present and enabled list which features exist
 * and are on. Fallback events logged through the analytics fake collect in fallbacks.
 */
package com.beltera.featurevisor

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.FeaturevisorToggle.AIRSHIP_MESSAGES_CENTER
import com.beltera.featureviosr.api.FeaturevisorToggle.DRAWER_MESSAGES_CENTER
import com.beltera.featureviosr.api.FeaturevisorToggle.PAUSE_ADS
import com.beltera.featureviosr.api.FeaturevisorToggle.STARTUP_SIGNUP
import com.beltera.testing.answering
import org.junit.Assert.assertEquals
import org.junit.Test

class FeaturevisorToggleResolverTest {

    /**
     * Collects the second argument of every logEvent call, the event's attribute map.
     */
    private val fallbacks = mutableListOf<Any?>()
    private val master = "FEATUREVISOR.enableFeaturevisor"
    private val fallback = "FEATUREVISOR.enableOptimizelyFallback"
    private val tracking = "FEATUREVISOR.trackOptimizelyFallback"

    private fun resolve(toggle: FeaturevisorToggle, variables: Set<String>, present: Set<FeaturevisorToggle> = emptySet(), enabled: Set<FeaturevisorToggle> = emptySet()) =
        FeaturevisorToggleResolver(
            answering<FeaturevisorApi>(
                "getFeatureVariableBoolean" to { args: Array<Any?> -> "${(args[0] as FeaturevisorToggle).name}.${args[1]}" in variables },
                "isFeaturePresent" to { args: Array<Any?> -> args[0] in present },
                "isFeatureEnabled" to { args: Array<Any?> -> args[0] in enabled }
            ),
            answering<NewRelicApi>("logEvent" to { args: Array<Any?> -> fallbacks += args[1] }),
            answering<EnvironmentApi>("getOperatingSystem" to "android")
        ).resolve(toggle)

    @Test
    fun `a present feature is its own state, nothing while the master switch is off`() {
        // With the master on, a present feature is ENABLED or DISABLED according to
        // isFeatureEnabled.
        assertEquals(FeatureToggleStatus.ENABLED, resolve(PAUSE_ADS, setOf(master), setOf(PAUSE_ADS), setOf(PAUSE_ADS)))
        assertEquals(FeatureToggleStatus.DISABLED, resolve(PAUSE_ADS, setOf(master), setOf(PAUSE_ADS)))
        // STARTUP_SIGNUP gives null even though it is present; with the master off, PAUSE_ADS
        // gives null as well.
        assertEquals(null, resolve(STARTUP_SIGNUP, setOf(master), setOf(STARTUP_SIGNUP)))
        assertEquals(null, resolve(PAUSE_ADS, emptySet(), setOf(PAUSE_ADS), setOf(PAUSE_ADS)))
    }

    @Test
    fun `an absent feature is left to Optimizely while the fallback is on, logged when tracked, else disabled`() {
        // An absent feature with the fallback on gives null. With tracking also on, it logs its
        // feature key f_pause_ads and the platform android.
        assertEquals(null, resolve(PAUSE_ADS, setOf(master, fallback, tracking)))
        assertEquals(listOf<Any?>(mapOf("featureKey" to "f_pause_ads", "platform" to "android")), fallbacks)
        // Without the fallback, an absent feature is DISABLED.
        assertEquals(FeatureToggleStatus.DISABLED, resolve(PAUSE_ADS, setOf(master)))
    }

    @Test
    fun `a variable flag is its parent's boolean variable, disabled when the parent is absent without fallback`() {
        // DRAWER_MESSAGES_CENTER is read from this boolean variable of AIRSHIP_MESSAGES_CENTER
        // rather than from a feature of its own.
        val variable = "AIRSHIP_MESSAGES_CENTER.airship_message_center_more_menu"

        // With the parent present, the variable decides. With the parent absent it is DISABLED
        // without the fallback, even when the variable is set, and null with the fallback.
        assertEquals(FeatureToggleStatus.ENABLED, resolve(DRAWER_MESSAGES_CENTER, setOf(master, variable), setOf(AIRSHIP_MESSAGES_CENTER)))
        assertEquals(FeatureToggleStatus.DISABLED, resolve(DRAWER_MESSAGES_CENTER, setOf(master), setOf(AIRSHIP_MESSAGES_CENTER)))
        assertEquals(FeatureToggleStatus.DISABLED, resolve(DRAWER_MESSAGES_CENTER, setOf(master, variable)))
        assertEquals(null, resolve(DRAWER_MESSAGES_CENTER, setOf(master, fallback, variable)))
    }
}
