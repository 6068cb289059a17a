/*
 * Checks when AdsConsentRemoteRepository offers the ads consent dialog and the settings entry.
 * Both privacy consent flags are always available, and only the shown-before flag, the opt-out
 * hiding flag and open browse vary.
 */
package com.beltera.tvapp.data.adsconsent.repository

import com.beltera.fake
import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import org.junit.Assert.assertEquals
import org.junit.Test

class AdsConsentRemoteRepositoryTest {

    /**
     * Partial, frozen or paused open browse is always reported false, so only isActive matters
     * here.
     */
    private fun repository(dialogShown: Boolean = false, hideOptOut: Boolean = false, openBrowse: Boolean = false) = AdsConsentRemoteRepository(
        fake<LocalPreferencesApi>("getAdsConsentDialogShown" to { dialogShown }),
        fake<PrivacyConsentAvailabilityApi>(
            "getPrivacyConsentAvailability" to { Availability.Available },
            "getPrivacyConsentDialogAvailability" to { Availability.Available },
            "getHidePersonalisedAdsOptOutAvailability" to { if (hideOptOut) Availability.Available else Availability.NotAvailable() },
        ),
        fake<OpenBrowseApi>("isActive" to { openBrowse }, "isOpenBrowseStatusPartialOrFrozenOrPaused" to { false }),
    )

    @Test
    fun `the dialog shows once, and neither it nor the entry shows while open browse is active`() {
        assertEquals(listOf(true, true), repository().run { listOf(shouldShowAdsConsentDialog(), shouldShowInSettings()) })
        // Once the dialog has been shown, it is not offered again.
        assertEquals(false, repository(dialogShown = true).shouldShowAdsConsentDialog())
        assertEquals(listOf(false, false), repository(openBrowse = true).run { listOf(shouldShowAdsConsentDialog(), shouldShowInSettings()) })
        // Hiding the personalised ads opt-out removes only the settings entry; the dialog still
        // shows.
        assertEquals(listOf(true, false), repository(hideOptOut = true).run { listOf(shouldShowAdsConsentDialog(), shouldShowInSettings()) })
    }
}
