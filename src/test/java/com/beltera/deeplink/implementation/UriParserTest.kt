/*
 * Checks that UriParser picks among the given deep-link parsers by how many path segments follow
 * an optional language segment, and copies the query into the parsed link. Robolectric is needed
 * because android.net.Uri has no working code on the plain JVM.
 */
package com.beltera.deeplink.implementation

import android.net.Uri
import com.beltera.deeplink.implementation.model.HomeDeepLink
import com.beltera.deeplink.implementation.model.HomePlaybackDeepLink
import com.beltera.deeplink.implementation.model.SportDeepLink
import com.beltera.deeplink.implementation.model.SportPlaybackDeepLink
import com.beltera.deeplink.implementation.parser.HomeDeepLinkParser
import com.beltera.deeplink.implementation.parser.HomePlaybackDeepLinkParser
import com.beltera.deeplink.implementation.parser.SportDeepLinkParser
import com.beltera.deeplink.implementation.parser.SportPlaybackDeepLinkParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriParserTest {

    private val parsers = setOf(HomeDeepLinkParser(), HomePlaybackDeepLinkParser(), SportDeepLinkParser(), SportPlaybackDeepLinkParser())

    /**
     * Each call builds a new UriParser and hands it the same four parsers.
     */
    private fun parse(link: String) = UriParser().parseDeepLinkUri(Uri.parse(link), parsers)

    @Test
    fun `a path with or without a language prefix finds the parser of its argument count`() {
        // A path of home and one of en-GB/home/ both give HomeDeepLink, so a language segment and
        // a trailing slash are both dropped. One more segment gives HomePlaybackDeepLink, with
        // that segment as eventId.
        assertTrue(parse("https://open.dazn.com/home") is HomeDeepLink)
        assertTrue(parse("https://open.dazn.com/en-GB/home/") is HomeDeepLink)
        assertEquals("ev-1", (parse("https://open.dazn.com/en-GB/home/ev-1") as HomePlaybackDeepLink).eventId)
        assertEquals("football", (parse("https://open.dazn.com/sport/football") as SportDeepLink).id)
        // A first segment that no parser claims gives null, as does home behind two leading
        // segments instead of one.
        assertNull(parse("https://open.dazn.com/fixture/ev-1"))
        assertNull(parse("https://open.dazn.com/a/b/home"))
    }

    @Test
    fun `the query becomes the link's parameters, a key without a value an empty one`() {
        // The two path segments after sport become id and eventId.
        val link = parse("https://open.dazn.com/sport/football/ev-2?autoplay=true&origin") as SportPlaybackDeepLink

        assertEquals("football" to "ev-2", link.id to link.eventId)
        // A key with no value, origin, maps to an empty string rather than being dropped.
        assertEquals(mapOf("autoplay" to "true", "origin" to ""), link.queryParameters)
    }
}
