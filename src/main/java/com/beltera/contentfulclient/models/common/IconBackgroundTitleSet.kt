/*
 * Maps the content type MobileIconBackgroundTitleSet, whose id differs from the class name, to a
 * background image, a logo image and a free-form type string.
 */
package com.beltera.contentfulclient.models.common

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel(value = "MobileIconBackgroundTitleSet")
class IconBackgroundTitleSet {

    @ContentfulField(value = "backgroundImage")
    var backgroundImage: CDAAsset? = null

    @ContentfulField(value = "logoImage")
    var logoImage: CDAAsset? = null

    @ContentfulField(value = "type")
    var type: String? = null
}
