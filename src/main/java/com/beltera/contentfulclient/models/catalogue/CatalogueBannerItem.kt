/*
 * Plain holder for one catalogue banner entry, filled by the Contentful transform query. Each
 * @ContentfulField string must match the field id in the content model, while the property name
 * can be anything. Nested buttons arrive as CatalogueButton objects in the action lists, and
 * images arrive as a CDAAsset or an AdaptiveImage. Every field is mutable, and all but the
 * background image start as null, so readers must handle absent values.
 */
package com.beltera.contentfulclient.models.catalogue

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.AdaptiveImage

import java.util.ArrayList

@ContentfulEntryModel("CatalogueBannerItem")
class CatalogueBannerItem {
    @ContentfulField("tier")
    var tier: String? = null

    @ContentfulField("bannerType")
    var bannerType: String? = null

    /**
     * Held as a nullable ArrayList of plain strings, so null and an empty list are distinct
     * states.
     */
    @ContentfulField("entitlements")
    var entitlements: ArrayList<String>? = null

    @ContentfulField("title")
    var title: String? = null

    @ContentfulField("subTitle")
    var subTitle: String? = null

    @ContentfulField("description")
    var description: String? = null

    @ContentfulField("price")
    var price: String? = null

    @ContentfulField("priceText")
    var priceText: String? = null

    @ContentfulField("disclaimer")
    var disclaimer: String? = null

    /**
     * Kept as raw text; nothing here parses or validates the date format.
     */
    @ContentfulField("eventStartDate")
    var eventStartDate: String? = null

    /**
     * Nullable Boolean, so an unset field stays null rather than false.
     */
    @ContentfulField("showPrice")
    var showPrice: Boolean? = null

    @ContentfulField("subscriptionLabel")
    var subscriptionLabel: String? = null

    @ContentfulField("authenticatedLabel")
    var authenticatedLabel: String? = null

    @ContentfulField("authorizedLabel")
    var authorizedLabel: String? = null

    @ContentfulField("anonymousLabel")
    var anonymousLabel: String? = null

    @ContentfulField("purchaseLabel")
    var purchaseLabel: String? = null

    @ContentfulField("offerLabel")
    var offerLabel: String? = null

    /**
     * Four separate button lists; nothing in this class chooses between the generic list and the
     * state-specific ones.
     */
    @ContentfulField("actions")
    var actions: ArrayList<CatalogueButton>? = null

    @ContentfulField("authenticatedActions")
    var authenticatedActions: ArrayList<CatalogueButton>? = null

    @ContentfulField("authorizedActions")
    var authorizedActions: ArrayList<CatalogueButton>? = null

    @ContentfulField("anonymousActions")
    var anonymousActions: ArrayList<CatalogueButton>? = null

    @ContentfulField("logo")
    var logo: CDAAsset? = null

    /**
     * Starts as an empty AdaptiveImage rather than null, unlike every other field in this class.
     */
    @ContentfulField("backgroundImage")
    var backgroundImage: AdaptiveImage = AdaptiveImage()

}
