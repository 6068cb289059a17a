/*
 * Maps a CatalogueReBreatherV2 entry, a DynamicRail subtype, to a rail title, a display title and
 * one ReBreatherV2Tile. Unlike ReBreather, it declares no system id field.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("CatalogueReBreatherV2")
class ReBreatherV2 : DynamicRail() {

    @TransformQuery.ContentfulField("railTitle")
    var railTitle: String? = null

    /**
     * A content field of the entry; empty string when
     * absent.
     */
    @TransformQuery.ContentfulField("displayTitle")
    var displayTitle: String = ""

    @TransformQuery.ContentfulField("tile")
    var tile : ReBreatherV2Tile = ReBreatherV2Tile()

}
