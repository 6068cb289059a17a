/*
 * Checks how TranslatedStringsResourceService picks a string: bundled error texts before any
 * strings are set, then TV and partner variants, placeholder filling, and what developer builds
 * show for missing keys.
 */
package com.beltera.translatedstrings.implementation

import com.beltera.developer.api.DeveloperApi
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.testing.answering
import com.beltera.translatedstrings.api.model.NamedStringKey
import com.beltera.translatedstrings.api.model.ResourceStrings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TranslatedStringsResourceServiceTest {

    /**
     * isTv is always true, so every lookup is on TV, and strings are set only when a map is given.
     */
    private fun service(strings: Map<String, String>? = null, developerBuild: Boolean = false, debugStrings: Boolean = false) =
        TranslatedStringsResourceService(
            RuntimeEnvironment.getApplication(),
            answering<BuildTypeResolverApi>("isDeveloperBuildType" to developerBuild),
            answering<DeveloperApi>("isDebugStringsEnabled" to debugStrings),
            answering<EnvironmentApi>("isTv" to true)
        ).apply { strings?.let { setResourceStrings(ResourceStrings(emptyList(), it)) } }

    /**
     * The _tv and _partner keys are variants of welcome, goals holds a placeholder, and blank is a
     * single space.
     */
    private val strings = mapOf(
        "welcome" to "Welcome", "welcome_tv" to "Welcome on TV", "welcome_partner" to "Welcome, partner",
        "goals" to "%{Count} goals", "blank" to " ", "browseui_railHeaderLive" to "Live now"
    )

    @Test
    fun `before the strings load, the bundled error texts stand in`() {
        val service = service()

        // While nothing is loaded, a key's second name picks the bundled header or button text,
        // and a key without one gets the general error message.
        assertEquals("Something went wrong", service.getString(NamedStringKey("x", "error_header")))
        assertEquals("OK", service.getString(NamedStringKey("x", "retryButton")))
        assertEquals("The app ran into a problem. Please try again later.", service.getString(NamedStringKey("x")))
        // A plain string key has no bundled fallback and comes back empty.
        assertEquals("", service.getString("x"))
    }

    @Test
    fun `on TV the TV variant wins, a partner falls back to the partner variant`() {
        val service = service(strings)

        assertEquals("Welcome on TV", service.getString(NamedStringKey("welcome")))
        // With isPartner set, the partner variant beats the TV one.
        assertEquals("Welcome, partner", service.getString(NamedStringKey("welcome"), isPartner = true))
        // The argument named count fills %{Count}.
        assertEquals("3 goals", service.getString(NamedStringKey("goals"), false, "count" to 3))
        // A plain string key is looked up under the browseui_railHeader prefix.
        assertEquals("Live now", service.getString("Live"))
    }

    @Test
    fun `a missing key is empty, in a developer build its tag in brackets, and the other key stands in`() {
        assertEquals("", service(strings).getString(NamedStringKey("missing")))
        // A developer build shows a missing key's tag in brackets, and with debug strings on it
        // shows even a present key's tag that way.
        assertEquals("[missing]", service(strings, developerBuild = true).getString(NamedStringKey("missing")))
        assertEquals("[welcome]", service(strings, developerBuild = true, debugStrings = true).getString(NamedStringKey("welcome")))

        // A blank value counts as missing, and so does a developer build's bracketed tag, so the
        // default key's text is used.
        assertEquals("Welcome on TV", service(strings).getStringOrDefault(NamedStringKey("blank"), NamedStringKey("welcome")))
        assertEquals("Welcome on TV", service(strings, developerBuild = true).getStringOrDefault(NamedStringKey("missing"), NamedStringKey("welcome")))
    }
}
