/*
 * Holder for one button entry mapped by the Contentful transform query; it is the element type of
 * the action lists in CatalogueBannerItem.
 */
package com.beltera.contentfulclient.models.catalogue

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("CatalogueButton")
class CatalogueButton {
    @ContentfulField("buttonId")
    var buttonId: String? = null

    @ContentfulField("label")
    var label: String? = null

    @ContentfulField("eventId")
    var eventId: String? = null

    @ContentfulField("startIcon")
    var startIcon: CDAAsset? = null

    @ContentfulField("endIcon")
    var endIcon: CDAAsset? = null

    /**
     * Navigation type, target and link are independent nullable strings, and this class enforces
     * no combination of them.
     */
    @ContentfulField("navigationType")
    var navigationType: String? = null

    @ContentfulField("navigationTarget")
    var navigationTarget: String? = null

    @ContentfulField("navigationLink")
    var navigationLink: String? = null
}
