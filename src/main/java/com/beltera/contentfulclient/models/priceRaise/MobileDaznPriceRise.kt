/*
 * Maps a price increase notice entry with its icon, title, button text, adaptive background and
 * separate descriptions for annual and installment plans.
 */
package com.beltera.contentfulclient.models.priceRaise

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.AdaptiveImage

@ContentfulEntryModel("CommonPriceIncrease")
class MobileDaznPriceRise {
    @ContentfulField("icon")
    var icon: CDAAsset? = null

    @ContentfulField("title")
    var title: String? = null

    /**
     * Holds the text for annual plans; installmentDescription holds the text for installment
     * plans.
     */
    @ContentfulField("annualDescription")
    var annualDescription: String? = null

    @ContentfulField("installmentDescription")
    var installmentDescription: String? = null

    @ContentfulField("buttonText")
    var buttonText: String? = null

    /**
     * Starts as an empty AdaptiveImage rather than null, although the type allows null.
     */
    @ContentfulField("backgroundImage")
    var backgroundImage: AdaptiveImage? = AdaptiveImage()
}
