/*
 * Maps a CatalogueMerchandiseRailTile entry to an image asset, a title, link and button data, and
 * two display flags that have non-null defaults.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("CatalogueMerchandiseRailTile")
class MerchandiseRailTile {



    @TransformQuery.ContentfulField("buttonAction")
    var buttonAction:String? = null

    @TransformQuery.ContentfulField("buttonMetaData")
    var buttonMetaData :Any? = null

    @TransformQuery.ContentfulField("image")
    var image: CDAAsset? = null

    @TransformQuery.ContentfulField("title")
    var title: String? = null

    @TransformQuery.ContentfulField("url")
    var url: String? = null


    @TransformQuery.ContentfulField("urlTarget")
    var urlTarget: String? = null

    /**
     * Mapped from the isFullScreen key. It defaults to true, while showNavBar defaults to false.
     */
    @TransformQuery.ContentfulField("isFullScreen")
    var showFullScreen: Boolean? = true

    @TransformQuery.ContentfulField("showNavBar")
    var showNavBar: Boolean? = false
}
