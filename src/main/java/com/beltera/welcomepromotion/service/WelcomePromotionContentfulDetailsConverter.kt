/*
 * Turns the offer popup content fetched from Contentful, together with the user message that
 * triggered it, into the welcome promotion details the UI shows. The public convert method fills
 * every missing text field with an empty string. The getUrl method picks an image for the device,
 * and the toUrl extension turns that image into an HTTPS WebP URL.
 */
package com.beltera.welcomepromotion.service

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption.Format
import com.contentful.java.cda.image.ImageOption.formatOf
import com.contentful.java.cda.image.ImageOption.https
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup
import com.beltera.environment.api.EnvironmentApi
import com.beltera.usermessages.model.UserMessage
import com.beltera.welcomepromotion.model.WelcomePromotionButton
import com.beltera.welcomepromotion.model.WelcomePromotionContentfulDetails
import javax.inject.Inject

class WelcomePromotionContentfulDetailsConverter @Inject constructor(
    private val environmentApi: EnvironmentApi,
) : WelcomePromotionContentfulDetailsConverterApi {
    override fun convert(contentful: ContentfulCommonOfferPopup?, userMessage: UserMessage): WelcomePromotionContentfulDetails? {
        // A missing popup yields no details, and the resolver treats that as nothing to show.
        if (contentful == null) return null

        return WelcomePromotionContentfulDetails(
            backgroundImgUrl = getUrl(contentful.backgroundImage).orEmpty(),
            comingUpText = contentful.priceText ?: "",
            title = contentful.title ?: "",
            subtitle = contentful.description ?: "",
            messageId = userMessage.messageId,
            templateId = userMessage.templateId,
            platform = contentful.platform?.firstOrNull() ?: "",
            buttons = contentful.buttons?.map {
                WelcomePromotionButton(
                    text = it.text ?: "",
                    type = it.type ?: ""
                )
            } ?: emptyList(),
            logoImageUrl = contentful.logoImage?.toUrl() ?: ""
        )

    }

    private fun getUrl(adaptiveImage: AdaptiveImage?): String? {
        if (adaptiveImage == null) return null
        return when {
            // TV uses only the living-room image with no fallback to default, so a missing one
            // ends as an empty background URL. Tablet and phone fall back to the default image.
            environmentApi.isTv() -> adaptiveImage.livingRoom
            environmentApi.isTablet() -> adaptiveImage.tablet ?: adaptiveImage.default
            else -> adaptiveImage.mobile ?: adaptiveImage.default
        }?.toUrl()
    }

    private fun CDAAsset.toUrl(): String = urlForImageWith(https(), formatOf(Format.webp))
}
