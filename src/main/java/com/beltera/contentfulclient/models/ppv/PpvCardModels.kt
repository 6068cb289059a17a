/*
 * Wraps the list of pay-per-view cards held in a single container entry.
 */
package com.beltera.contentfulclient.models.ppv

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("LivingRoomPpvCards")
class PpvCardModels {
    @ContentfulField("cards")
    var cards: ArrayList<PpvCardModel>? = null
}
