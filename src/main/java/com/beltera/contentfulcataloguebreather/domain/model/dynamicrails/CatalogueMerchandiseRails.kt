/*
 * Rail item that holds a titled list of tiles together with a tag string.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

data class CatalogueMerchandiseRails(
    override val title: String,
    val tiles: List<DynamicRailTileModel>,
    val tag: String
) : CatalogueDynamicRailModel()
