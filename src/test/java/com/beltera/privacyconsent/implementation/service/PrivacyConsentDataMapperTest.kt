/*
 * Tests PrivacyConsentDataMapper, which turns consent SDK data parsed from JSON into cookie dialog
 * text and a list of consents. The mapper is given a function from group id to consent status.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.privacyconsent.implementation.onetrust.model.OTTData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The consent SDK's data as the cookie dialog and the ads consent preferences show it. */
class PrivacyConsentDataMapperTest {

    /**
     * The groups cover each rule: one active with cookies, one inactive whose status has a
     * trailing space, one with no cookies and one with an empty id. Only the banner link varies,
     * and trimMargin strips the leading bars.
     */
    private fun ottData(link: String) = Gson().fromJson(
        """{"culture":{"DomainData":{"BannerTitle":"Cookies","AlertNoticeText":"We use cookies.","BannerLink":"$link","BannerLinkText":"Policy","Groups":[
          |{"CustomGroupId":"C0004","GroupName":"Marketing","Status":"Always Active","FirstPartyCookies":[{"SdkId":"s1","Name":"AppsFlyer"}]},
          |{"CustomGroupId":"C0008","GroupName":"Ads","Status":"inactive ","FirstPartyCookies":[{"SdkId":"s2","Name":"GAM"}]},
          |{"CustomGroupId":"C0009","GroupName":"No cookies","Status":"active","FirstPartyCookies":[]},
          |{"CustomGroupId":"","GroupName":"No id","Status":"active","FirstPartyCookies":[{"SdkId":"s3","Name":"X"}]}]}}}""".trimMargin(),
        OTTData::class.java
    )

    @Test
    fun `groups with an id and cookies become consents, accepted only on status 1`() {
        // The status function gives 1 for the first group and 2 for all others, so only that group
        // is accepted.
        val data = PrivacyConsentDataMapper().map(ottData("https://example.com/privacy")) { id -> if (id == "C0004") 1 else 2 }

        // Groups without cookies or without an id are dropped. Status texts differing in case,
        // spacing and trailing space still map onto the toggle status names.
        assertEquals(listOf("C0004", "C0008"), data.consents.map { it.id })
        assertEquals(listOf(true, false), data.consents.map { it.accepted })
        assertEquals(listOf("ALWAYS_ACTIVE", "INACTIVE"), data.consents.map { it.toggleStatus.name })
        assertEquals(listOf("AppsFlyer"), data.consents.first().cookies.map { it.title })
    }

    @Test
    fun `the notice links its policy only when body, link and link text are all there`() {
        // With body, link and link text present, the notice ends with an anchor to the link. A
        // blank link leaves the body alone. Empty data gives an empty title rather than null.
        assertEquals(
            "We use cookies. <a href=\"https://example.com/privacy\">Policy</a>",
            PrivacyConsentDataMapper().map(ottData("https://example.com/privacy")) { 0 }.cookieDialogDescription
        )
        assertEquals("We use cookies.", PrivacyConsentDataMapper().map(ottData(" ")) { 0 }.cookieDialogDescription)
        assertEquals("", PrivacyConsentDataMapper().map(OTTData()) { 0 }.cookieDialogTitle)
    }
}
