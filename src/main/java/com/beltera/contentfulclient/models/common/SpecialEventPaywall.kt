/*
 * Maps a MobileSpecialEventPaywall entry to a logo and a background, both of which are nested
 * entry models.
 */
package com.beltera.contentfulclient.models.common

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel(value = "MobileSpecialEventPaywall")
class SpecialEventPaywall {

    /**
     * Bound to the field id logo and typed as MobileNativeIcon. Both properties start as empty
     * instances, so they are non-null before mapping.
     */
    @ContentfulField(value = "logo")
    var logoImage: MobileNativeIcon = MobileNativeIcon()

    @ContentfulField(value = "backgroundImage")
    var backgroundImage: AdaptiveImage = AdaptiveImage()
}
