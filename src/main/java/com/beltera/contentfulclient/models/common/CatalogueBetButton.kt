/*
 * Holds the fields of a CatalogueBetButton entry, filled by the Contentful transform mapping,
 * which matches each annotated field id to a property. Every property is nullable and stays null
 * when the entry lacks that field.
 */
package com.beltera.contentfulclient.models.common

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel(value = "CatalogueBetButton")
class CatalogueBetButton {

    @ContentfulField(value = "betButtonLabel")
    var betButtonLabel: String? = null

    /**
     * Typed Any, so it carries whatever value the field yields, and callers must check its type
     * before use.
     */
    @ContentfulField(value = "buttonMetaData")
    var buttonMetaData: Any? = null

    @ContentfulField(value = "color")
    var color: String? = null

    @ContentfulField(value = "image")
    var image: CDAAsset? = null

    @ContentfulField(value = "isSSOEnabled")
    var isSSOEnabled: Boolean? = null

    @ContentfulField(value = "link")
    var link: String? = null

    @ContentfulField(value = "openInSameScreenInMobile")
    var openInSameScreenInMobile: Boolean? = null

    @ContentfulField(value = "postLoggedInLink")
    var postLoggedInLink: String? = null

    @ContentfulField(value = "preLoggedInLink")
    var preLoggedInLink: String? = null

    @ContentfulField(value = "utmParams")
    var utmParams: String? = null
}
