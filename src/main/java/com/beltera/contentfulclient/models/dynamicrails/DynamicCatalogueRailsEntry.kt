/*
 * Maps the same CatalogueDynamicRails content type as DynamicCatalogueRails, with the same id-list
 * fields. Each linked rail stays a raw CDAEntry instead of a typed model.
 */
package com.beltera.contentfulclient.models.dynamicrails

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("CatalogueDynamicRails")
data class DynamicCatalogueRailsEntry(

    @TransformQuery.ContentfulField("platform")
    var platform: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("includeIds")
    var includeIds: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("excludeIds")
    var excludeIds: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("orderIds")
    var orderIds: ArrayList<String>? = null,

    @TransformQuery.ContentfulField("rails")
    var rails: ArrayList<CDAEntry>? = null
)
