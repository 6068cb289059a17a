/*
 * Maps one pay-per-view card entry with its event texts, entitlement set id and background asset;
 * PpvCardModels lists these cards.
 */
package com.beltera.contentfulclient.models.ppv

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("LivingRoomPpvCard")
class PpvCardModel {

    /**
     * Kept as the raw String from the entry; no date parsing happens here.
     */
    @ContentfulField("eventDate")
    var eventDate: String? = null

    @ContentfulField("eventDesc")
    var eventDesc: String? = null

    @ContentfulField("eventInfo")
    var eventInfo: String? = null

    @ContentfulField("displayName")
    var displayName: String? = null

    @ContentfulField("eventTitle")
    var eventTitle: String? = null

    @ContentfulField("entitlementSetId")
    var entitlementSetId: String? = null

    @ContentfulField("backgroundImage")
    var backgroundImage: CDAAsset? = null
}
