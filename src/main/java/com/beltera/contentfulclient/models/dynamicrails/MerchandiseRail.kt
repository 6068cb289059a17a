/*
 * Maps a CatalogueMerchandiseRail entry, a DynamicRail subtype, to a title, its tiles and the
 * entry's system id.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("CatalogueMerchandiseRail")
class MerchandiseRail: DynamicRail(){

    @TransformQuery.ContentfulField("railTitle")
    var railTitle: String? = null


    @TransformQuery.ContentfulField("tiles")
    var tiles: ArrayList<MerchandiseRailTile>? = null

    /**
     * Taken from the entry's sys id, not from a content field.
     */
    @TransformQuery.ContentfulSystemField("id")
    var id = ""

}
