/*
 * Maps a CatalogueReBreather entry, a DynamicRail subtype, to one tile and the entry's system id.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("CatalogueReBreather")
class ReBreather : DynamicRail() {

    @TransformQuery.ContentfulField("railTitle")
    var railTitle: String? = null

    /**
     * Starts as an empty ReBreatherTile, so the property is never null.
     */
    @TransformQuery.ContentfulField("tile")
    var tile: ReBreatherTile = ReBreatherTile()

    @TransformQuery.ContentfulSystemField("id")
    var id: String = ""
}
