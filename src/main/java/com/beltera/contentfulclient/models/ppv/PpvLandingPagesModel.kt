/*
 * Maps a pay-per-view landing page entry with its logo, texts, buttons and adaptive background.
 */
package com.beltera.contentfulclient.models.ppv

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.AdaptiveImage

@ContentfulEntryModel("LivingRoomPpvPages")
class PpvLandingPagesModel {

    /**
     * The Contentful field is partnerLogo, but the property is named icon.
     */
    @ContentfulField("partnerLogo")
    var icon: CDAAsset? = null

    @ContentfulField("title")
    var title: String? = null

    @ContentfulField("date")
    var date: String? = null

    @ContentfulField("description")
    var description: String? = null

    @ContentfulField("acquisitionText")
    var acquisitionText: String? = null

    /**
     * Buttons stay raw CDAEntry objects, so their fields are read by id wherever they are used.
     */
    @ContentfulField("buttons")
    var buttons: ArrayList<CDAEntry>? = null

    /**
     * Starts as an empty AdaptiveImage rather than null, although the type allows null.
     */
    @ContentfulField("backgroundImage")
    var backgroundImage: AdaptiveImage? = AdaptiveImage()
}
