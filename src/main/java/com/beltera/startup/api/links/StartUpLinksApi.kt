/*
 * Declares a contract to look up a link string by an enum Key and to supply links as a list of
 * LinkData key/value pairs; each Key carries a fixed string value.
 */
package com.beltera.startup.api.links

import com.beltera.startup.api.model.LinkData

interface StartUpLinksApi {
    fun getLink(key: Key): String

    fun setLinks(links: List<LinkData>)

    enum class Key(val value: String) {
        URL_ABOUT("About"),
        URL_ABOUT_DE("Impressum"),
        URL_PRIVACY("Privacy"),
        URL_TERMS("Terms"),
        URL_HELP("Help"),
        URL_MY_ACCOUNT("MyAccount"),
        GOOGLE_STORE("GoogleStore"),
        AMAZON_STORE("AmazonStore"),
        APP_GALLERY("AppGallery"),
        SPECIFIED_COMMERCIAL_TRANSACTIONS("SpecifiedCommercialTransactions")
    }
}
