/*
 * Maps a Contentful CatalogueDynamicRails entry to an object whose rails are typed DynamicRail
 * subclasses. Every field starts null.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("CatalogueDynamicRails")
data class DynamicCatalogueRails(

    @TransformQuery.ContentfulField("platform")
    var platform: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("includeIds")
    var includeIds: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("excludeIds")
    var excludeIds: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("orderIds")
    var orderIds: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("rails")
    var rails: List<DynamicRail>? = null
)
