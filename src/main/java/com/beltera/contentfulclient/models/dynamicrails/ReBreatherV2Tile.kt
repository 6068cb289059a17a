/*
 * Maps a CatalogueReBreatherV2Tile entry to layout strings, analytics ids, text, logo and QR code
 * assets, and nested image, button and disclaimer models. The nested-model fields start as fresh
 * default instances and the nav bar flag starts as false. Every string and asset field starts
 * null.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.CatalogueBetButton
import com.beltera.contentfulclient.models.common.CataloguePictorialDisclaimer

@TransformQuery.ContentfulEntryModel("CatalogueReBreatherV2Tile")
class ReBreatherV2Tile {
    /**
     * The key and the property both use the spelling backgroundHorizantalalign. The annotation
     * string must match the Contentful field id exactly.
     */
    @TransformQuery.ContentfulField("backgroundHorizantalalign")
    var backgroundHorizantalalign : String? = null
    @TransformQuery.ContentfulField("backgroundVerticalalign")
    var backgroundVerticalalign : String? = null
    /**
     * Analytics ids are read as plain strings, with no format check here.
     */
    @TransformQuery.ContentfulField("buttonAnalyticsId")
    var buttonAnalyticsId : String? = null
    @TransformQuery.ContentfulField("campaignAnalyticsId")
    var campaignAnalyticsId : String? = null
    @TransformQuery.ContentfulField("colorTheme")
    var colorTheme : String? = null
    @TransformQuery.ContentfulField("description")
    var description : String? = null
    @TransformQuery.ContentfulField("displayTitle")
    var displayTitle : String? = null
    @TransformQuery.ContentfulField("headLine")
    var headLine : String? = null
    @TransformQuery.ContentfulField("logo")
    var logo : CDAAsset? = null
    @TransformQuery.ContentfulField("logoPosition")
    var logoPosition : String? = null
    @TransformQuery.ContentfulField("mobileLogoPosition")
    var mobileLogoPosition : String? = null
    /**
     * The Contentful key starts with a capital N while the property is lowercase. The annotation,
     * not the property name, decides the mapping.
     */
    @TransformQuery.ContentfulField("Navigation")
    var navigation : String? = null
    @TransformQuery.ContentfulField("qrCode")
    var qrCode : CDAAsset? = null
    @TransformQuery.ContentfulField("subCampaignAnalyticsId")
    var subCampaignAnalyticsId : String? = null
    @TransformQuery.ContentfulField("template")
    var template : String? = null
    @TransformQuery.ContentfulField("textDisclaimer")
    var textDisclaimer : String? = null
    /**
     * Starts as an empty AdaptiveImage rather than null. adaptiveLogo, buttonCta and
     * pictorialDisclaimer follow the same pattern.
     */
    @TransformQuery.ContentfulField("backgroundImage")
    var backgroundImage : AdaptiveImage? = AdaptiveImage()
    @TransformQuery.ContentfulField("adaptiveLogo")
    var adaptiveLogo: AdaptiveImage? = AdaptiveImage()
    @TransformQuery.ContentfulField("buttonCta")
    var buttonCta: CatalogueBetButton? = CatalogueBetButton()
    @TransformQuery.ContentfulField("pictorialDisclaimer")
    var pictorialDisclaimer : CataloguePictorialDisclaimer? = CataloguePictorialDisclaimer()
    @TransformQuery.ContentfulField("showNavBar")
    var showNavBar: Boolean? = false
}
