/*
 * Turns a OneTrust `OTTData` payload into the app's `PrivacyConsentData`, the texts for the cookie
 * banner and preference centre plus one `Consent` per eligible group. `map` is the single entry
 * point, and every other member is a private helper it reaches. Missing `culture` or `domainData`
 * yields empty strings and an empty consent list rather than an error. Each group's accepted state
 * is not read from the payload but from the `groupStatus` callback, which the caller supplies per
 * group id.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.privacyconsent.api.model.Consent
import com.beltera.privacyconsent.api.model.ConsentStatus
import com.beltera.privacyconsent.api.model.ConsentToggleStatus
import com.beltera.privacyconsent.api.model.Cookie
import com.beltera.privacyconsent.api.model.PrivacyConsentData
import com.beltera.privacyconsent.implementation.onetrust.model.DomainData
import com.beltera.privacyconsent.implementation.onetrust.model.FirstPartyCookie
import com.beltera.privacyconsent.implementation.onetrust.model.Group
import com.beltera.privacyconsent.implementation.onetrust.model.OTTData
import java.util.Locale

internal class PrivacyConsentDataMapper {
    /**
     * `groupStatus` is called once per kept group with its id, and its integer answer decides that
     * consent's status.
     */
    fun map(ottData: OTTData, groupStatus: (String) -> Int): PrivacyConsentData {
        val domainData = ottData.culture?.domainData
        return PrivacyConsentData(
            cookieDialogTitle = domainData?.bannerTitle.orEmpty(),
            cookieDialogDescription = domainData?.let { buildCookieDialogDescription(it) }.orEmpty(),
            cookieDialogAcceptAll = domainData?.alertAllowCookiesText.orEmpty(),
            cookieDialogMoreOptions = domainData?.alertMoreInfoText.orEmpty(),
            preferencesConsentsTitle = domainData?.mainText.orEmpty(),
            preferencesAcceptAll = domainData?.confirmText.orEmpty(),
            preferencesSave = domainData?.preferenceCenterConfirmText.orEmpty(),
            preferencesAlwaysActiveDescription = domainData?.alwaysActiveText.orEmpty(),
            consents = mapGroups(domainData?.groups.orEmpty(), groupStatus),
        )
    }

    private fun buildCookieDialogDescription(domain: DomainData): String {
        val text = domain.alertNoticeText.orEmpty()
        val link = domain.bannerLink.orEmpty()
        val linkText = domain.bannerLinkText.orEmpty()

        // The link is only built when notice text, URL and link text are all non-blank; if any one
        // is blank the plain notice text is returned and the link is dropped.
        val shouldReplacePlaceholders = listOf(text, link, linkText).all { it.isNotBlank() }

        return if (shouldReplacePlaceholders) {
            PREFERENCE_LINK_FORMAT.replace("{body}", text)
                .replace("{link}", link)
                .replace("{link_text}", linkText)
        } else text
    }

    /**
     * Groups with a null or blank id, or with no first-party cookies, are dropped, so a group
     * without cookies never appears as a consent.
     */
    private fun mapGroups(groups: List<Group>, groupStatus: (String) -> Int) =
        groups.filter { it.customGroupId.isNullOrBlank().not() }
            .filter { it.firstPartyCookies.isNotEmpty() }
            .map { group -> group.map(groupStatus) }

    private fun Group.map(groupStatus: (String) -> Int): Consent {
        val consentStatus = mapConsentStatus(groupStatus(this.customGroupId.orEmpty()))
        // The `!!` on `customGroupId` below relies on `mapGroups` having already filtered out null
        // ids.
        return Consent(
            id = this.customGroupId!!,
            title = this.groupName.orEmpty(),
            description = this.groupDescription.orEmpty(),
            status = consentStatus,
            toggleStatus = mapConsentToggleStatus(this.status.orEmpty()),
            accepted = consentStatus == ConsentStatus.ACCEPTED,
            cookies = mapFirstPartyCookies(this.firstPartyCookies)
        )
    }

    private fun mapFirstPartyCookies(firstPartyCookies: List<FirstPartyCookie>): List<Cookie> {
        return firstPartyCookies.map { it.map() }
    }

    /**
     * Only the SDK id and name are carried over; all other cookie fields are left null.
     */
    private fun FirstPartyCookie.map(): Cookie = Cookie(
        id = this.sdkId.orEmpty(),
        title = this.name.orEmpty(),
        host = null,
        description = null,
        type = null,
        name = null,
        duration = null,
        category = null
    )

    /**
     * Input is lowercased and all spaces are removed before matching, so "Always Active", " always
     * active" and "ALWAYSACTIVE" all map to `ALWAYS_ACTIVE`; anything else, including an empty
     * string, becomes `UNKNOWN`.
     */
    private fun mapConsentToggleStatus(status: String): ConsentToggleStatus = when (status.lowercase(Locale.ROOT).trim().replace(" ","")) {
        "alwaysactive" -> ConsentToggleStatus.ALWAYS_ACTIVE
        "active" -> ConsentToggleStatus.ACTIVE
        "inactive" -> ConsentToggleStatus.INACTIVE
        else -> ConsentToggleStatus.UNKNOWN
    }

    /**
     * Only 1 counts as accepted; 0, negatives and any other value are treated as rejected.
     */
    private fun mapConsentStatus(status: Int): ConsentStatus = when (status) {
        1 -> ConsentStatus.ACCEPTED
        else -> ConsentStatus.REJECTED
    }

    companion object {
        /**
         * The `{body}`, `{link}` and `{link_text}` tokens are replaced literally by
         * `buildCookieDialogDescription`.
         */
        private const val PREFERENCE_LINK_FORMAT = "{body} <a href=\"{link}\">{link_text}</a>"
    }
}
