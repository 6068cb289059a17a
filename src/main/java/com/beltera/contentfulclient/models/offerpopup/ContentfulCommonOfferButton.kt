/*
 * Maps a button's text and type; the Contentful field ids buttonText and buttonType differ from
 * the property names text and type.
 */
package com.beltera.contentfulclient.models.offerpopup

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("CommonOfferButton")
class ContentfulCommonOfferButton(
    @ContentfulField("buttonText") val text: String? = null,
    @ContentfulField("buttonType") val type: String? = null
)
