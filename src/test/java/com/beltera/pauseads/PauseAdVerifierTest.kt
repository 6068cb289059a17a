/*
 * Tests PauseAdVerifier built from three checks (content type, rights and fixture id) and the
 * pause-ads feature availability. The checks read comma-separated allowed values from one
 * parameters provider and share one PauseAdParametersMatcher. The stream's tile type, competition
 * id and fixture id are matched against those lists. The expected results show that a single
 * failing check, or an unavailable feature, stops the ad.
 */
package com.beltera.pauseads

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.pauseads.verification.PauseAdContentTypeVerifiable
import com.beltera.pauseads.verification.PauseAdFixtureIdVerifiable
import com.beltera.pauseads.verification.PauseAdParametersMatcher
import com.beltera.pauseads.verification.PauseAdRightsVerifiable
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import org.junit.Assert.assertEquals
import org.junit.Test

class PauseAdVerifierTest {

    /**
     * Rights and events default to a star, so each case varies only the list it names.
     * contentTypes has no default, and null stands for no configured list.
     */
    private fun verifier(contentTypes: String?, rights: String? = "*", events: String? = "*", available: Boolean = true): PauseAdVerifier {
        val parameters = answering<PauseAdsParametersProviderApi>("getContentTypes" to contentTypes, "getRights" to rights, "getEvents" to events)
        val matcher = PauseAdParametersMatcher()
        return PauseAdVerifier(
            setOf(PauseAdContentTypeVerifiable(parameters, matcher), PauseAdRightsVerifiable(parameters, matcher), PauseAdFixtureIdVerifiable(parameters, matcher)),
            answering<FeatureAvailabilityApi>("getPauseAdsAvailability" to if (available) Availability.Available else Availability.NotAvailable())
        )
    }

    // A stream carrying only the fields the checks read.
    private val stream = instanceWith<StreamSpecification>(
        "rawTileType" to "CatchUp", "ads" to instanceWith<AdsData>("competitionId" to "comp-1", "fixtureID" to "Fix-1")
    )

    @Test
    fun `content types match ignoring case, competitions and fixtures exactly, a star matches all`() {
        // In order: live,catchup matches CatchUp ignoring case; a star matches; the space after
        // the comma keeps catchup from matching; comp-1 matches as the second rights entry; COMP-1
        // and fix-1 differ in case from the stream and fail; a null content type list fails.
        assertEquals(
            listOf(true, true, false, true, false, false, false),
            listOf(
                verifier("live,catchup"), verifier("*"), verifier("live, catchup"), verifier("catchup", rights = "comp-2,comp-1"),
                verifier("catchup", rights = "COMP-1"), verifier("catchup", events = "fix-1"), verifier(null)
            ).map { it.shouldShowPauseAd(stream) }
        )
    }

    @Test
    fun `without the feature no pause ad shows`() {
        assertEquals(false, verifier("*", available = false).shouldShowPauseAd(stream))
    }
}
