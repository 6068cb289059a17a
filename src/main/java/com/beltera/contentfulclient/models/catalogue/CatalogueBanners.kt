/*
 * Holder for a banner carousel entry mapped by the Contentful transform query, with separate lists
 * of CatalogueBannerItem for logged-in and logged-out users.
 */
package com.beltera.contentfulclient.models.catalogue

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

import java.util.ArrayList

@ContentfulEntryModel("CatalogueBanners")
class CatalogueBanners {
    @ContentfulField("countries")
    var countries: ArrayList<String>? = null

    /**
     * Stored as a nullable Double with no unit stated here; it stays null if nothing sets it.
     */
    @ContentfulField("slideIntervalDuration")
    var slideIntervalDuration: Double? = null

    @ContentfulField("pageIds")
    var pageIds: ArrayList<String>? = null

    @ContentfulField("loggedInBannerItems")
    var loggedInBannerItems: ArrayList<CatalogueBannerItem>? = null

    @ContentfulField("loggedOutBannerItems")
    var loggedOutBannerItems: ArrayList<CatalogueBannerItem>? = null
}
