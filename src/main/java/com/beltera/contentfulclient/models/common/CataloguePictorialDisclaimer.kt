/*
 * Holds a disclaimer made of a display name, a background color string and a list of logo assets.
 */
package com.beltera.contentfulclient.models.common

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel(value = "CataloguePictorialDisclaimer")
class CataloguePictorialDisclaimer {

    /**
     * The field id is all lower case, unlike the property, and is matched as written.
     */
    @ContentfulField(value = "backgroundcolor")
    var backgroundColor: String? = null

    @ContentfulField(value = "displayName")
    var displayName: String? = null

    @ContentfulField(value = "logos")
    var logos: List<CDAAsset>? = null
}
