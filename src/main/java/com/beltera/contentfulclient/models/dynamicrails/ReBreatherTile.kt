/*
 * Maps a CatalogueReBreatherTile entry to text and button fields, logo and QR code assets, a web
 * background image and display flags. backgroundImageForWeb starts as an empty AdaptiveImage,
 * while the asset and string fields start null.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery
import com.beltera.contentfulclient.models.common.AdaptiveImage

@TransformQuery.ContentfulEntryModel("CatalogueReBreatherTile")
class ReBreatherTile {
    @TransformQuery.ContentfulField("buttonAction")
    var buttonAction: String? = null

    @TransformQuery.ContentfulField("buttonHref")
    var buttonHref: String? = null

    @TransformQuery.ContentfulField("buttonLabel")
    var buttonLabel: String? = null

    /**
     * Declared as Any, so its runtime type depends on the stored value and must be checked before
     * casting.
     */
    @TransformQuery.ContentfulField("buttonMetaData")
    var buttonMetaData: Any? = null

    @TransformQuery.ContentfulField("description")
    var description: String? = null

    @TransformQuery.ContentfulField("legalDescription")
    var legalDescription: String? = null

    @TransformQuery.ContentfulField("logo")
    var logo: CDAAsset? = null

    @TransformQuery.ContentfulField("qrCode")
    var qrCode : CDAAsset? = null

    @TransformQuery.ContentfulField("title")
    var title: String? = null

    @TransformQuery.ContentfulField("urlTarget")
    var urlTarget: String? = null

    /**
     * The Contentful key is spelled backgroundImageforWeb with a lowercase f. Keep that string if
     * the property is renamed.
     */
    @TransformQuery.ContentfulField("backgroundImageforWeb")
    var backgroundImageForWeb :  AdaptiveImage? = AdaptiveImage()

    /**
     * Read from the isFullScreen key; it is true when unset.
     */
    @TransformQuery.ContentfulField("isFullScreen")
    var showFullScreen: Boolean? = true

    @TransformQuery.ContentfulField("showNavBar")
    var showNavBar: Boolean? = false
}
