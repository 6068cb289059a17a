/*
 * Wraps a single mobile icon asset from a MobileNativeIcon entry, and the asset is null when the
 * entry has none.
 */
package com.beltera.contentfulclient.models.common

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel(value = "MobileNativeIcon")
class MobileNativeIcon {

    @ContentfulField(value = "mobileIcon")
    var mobileIcon: CDAAsset? = null
}
