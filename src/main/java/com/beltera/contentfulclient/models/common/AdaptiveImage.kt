/*
 * Maps the Contentful content type AdaptiveImage onto a mutable bean with one nullable asset per
 * display target, plus a key and tags. @Keep stops code shrinking from removing or renaming the
 * members that the mapping fills by name.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import java.util.ArrayList

@Keep
@ContentfulEntryModel(value = "AdaptiveImage")
class AdaptiveImage {
    /**
     * Any field the entry leaves unset stays null, so readers must choose their own fallback
     * target.
     */
    @ContentfulField(value = "default")
    var default: CDAAsset? = null

    @ContentfulField(value = "key")
    var key: String? = null

    @ContentfulField(value = "livingRoom")
    var livingRoom: CDAAsset? = null

    @ContentfulField(value = "mobile")
    var mobile: CDAAsset? = null

    @ContentfulField(value = "tablet")
    var tablet: CDAAsset? = null

    @ContentfulField(value = "tags")
    var tags: ArrayList<String>? = null

    @ContentfulField(value = "web")
    var web: CDAAsset? = null
}
