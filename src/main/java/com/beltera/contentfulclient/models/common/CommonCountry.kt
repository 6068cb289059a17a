/*
 * Maps a CommonCountry entry to a country code and a flag asset. The property names are shorter
 * than the field ids they are bound to, countryCode and countryFlag.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@Keep
@ContentfulEntryModel(value = "CommonCountry")
class CommonCountry {
    @ContentfulField(value = "countryCode")
    var code: String? = null

    @ContentfulField(value = "countryFlag")
    var flag: CDAAsset? = null
}
