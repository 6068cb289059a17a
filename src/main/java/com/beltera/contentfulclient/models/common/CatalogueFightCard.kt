/*
 * Describes a two-player match card from a CatalogueFightCard entry: a name, image and country for
 * each side, plus a separator label. The countries are resolved as nested CommonCountry models.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@Keep
@ContentfulEntryModel(value = "CatalogueFightCard")
class CatalogueFightCard {
    /**
     * These are val properties with no setter, so app code can only read what the mapping wrote.
     */
    @ContentfulField(value = "matchName")
    val matchName: String? = null

    @ContentfulField(value = "playerOneCountry")
    val playerOneCountry: CommonCountry? = null

    @ContentfulField(value = "playerOneImage")
    val playerOneImage: CDAAsset? = null

    @ContentfulField(value = "playerOneName")
    val playerOneName: String? = null

    @ContentfulField(value = "playerTwoCountry")
    val playerTwoCountry: CommonCountry? = null

    @ContentfulField(value = "playerTwoImage")
    val playerTwoImage: CDAAsset? = null

    @ContentfulField(value = "playerTwoName")
    val playerTwoName: String? = null

    @ContentfulField(value = "vs")
    val vs: String? = null
}
