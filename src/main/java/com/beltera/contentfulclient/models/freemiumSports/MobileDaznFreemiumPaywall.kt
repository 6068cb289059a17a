/*
 * Holds the title and per-device background images (tablet, mobile, TV) of a paywall entry, read
 * from Contentful by content type id.
 */
package com.beltera.contentfulclient.models.freemiumSports

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

/**
 * The query matches this content type id, which differs from the class name.
 */
@ContentfulEntryModel("MobileFreemiumPaywall")
class MobileDaznFreemiumPaywall {

    @ContentfulField("title")
    var title: String? = null

    @ContentfulField("tabletBackgroundImage")
    var tabletBackgroundImage: CDAAsset? = null

    @ContentfulField("mobileBackgroundImage")
    var mobileBackgroundImage: CDAAsset? = null

    @ContentfulField("tvBackgroundImage")
    var tvBackgroundImage: CDAAsset? = null
}
