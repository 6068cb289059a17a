/*
 * Maps an offer popup entry with its images, texts, id lists, feature items, buttons and target
 * platforms.
 */
package com.beltera.contentfulclient.models.offerpopup

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.AdaptiveImage

@ContentfulEntryModel("CommonOfferPopup")
class ContentfulCommonOfferPopup(
    @ContentfulField(value = "backgroundImage") val backgroundImage: AdaptiveImage = AdaptiveImage(),
    @ContentfulField(value = "redTag") val redTag: String? = null,
    @ContentfulField(value = "logoImage") val logoImage: CDAAsset? = null,
    @ContentfulField(value = "title") val title: String? = null,
    @ContentfulField(value = "description") val description: String? = null,
    @ContentfulField(value = "priceText") val priceText: String? = null,
    @ContentfulField(value = "messageId") val messageId: ArrayList<String>? = null,
    @ContentfulField(value = "templateId") val templateId: ArrayList<String>? = null,
    @ContentfulField(value = "featuresItem") val featuresItem: ArrayList<Any>? = null,
    @ContentfulField(value = "buttons") val buttons: ArrayList<ContentfulCommonOfferButton>? = null,
    @ContentfulField(value = "platform") val platform: ArrayList<String>? = null
)
