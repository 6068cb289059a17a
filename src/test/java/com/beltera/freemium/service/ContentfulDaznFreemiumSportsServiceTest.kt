/*
 * Checks the welcome model of ContentfulDaznFreemiumSportsService when the paywall client's flow
 * holds an empty list and the fallback locale is "en-GB".
 */
package com.beltera.freemium.service

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.DaznFreemiumSportsClientApi
import com.beltera.contentfulclient.models.freemiumSports.MobileDaznFreemiumPaywall
import com.beltera.testing.answering
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test

class ContentfulDaznFreemiumSportsServiceTest {

    @Test
    fun `with no welcome entry for the locale nor in the fallback there is no welcome model, not an error`() {
        val service = ContentfulDaznFreemiumSportsService(
            answering<DaznFreemiumSportsClientApi>("getFreemiumPaywallDataForLocale" to flowOf(emptyList<MobileDaznFreemiumPaywall>())),
            answering<ContentfulFallbackLocaleApi>("getContentfulLocale" to "en-GB"),
            answering(),
        )

        // runBlocking waits for the suspend call. An exception from it would fail the test, so the
        // test only passes on a plain null.
        assertNull(runBlocking { service.getDaznFreemiumWelcomeModel() })
    }
}
