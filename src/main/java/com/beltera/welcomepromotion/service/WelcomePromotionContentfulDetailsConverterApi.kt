/*
 * Contract for turning a Contentful offer popup and a user message into welcome promotion details,
 * with a nullable result.
 */
package com.beltera.welcomepromotion.service

import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup
import com.beltera.usermessages.model.UserMessage
import com.beltera.welcomepromotion.model.WelcomePromotionContentfulDetails

interface WelcomePromotionContentfulDetailsConverterApi {
    fun convert(contentful: ContentfulCommonOfferPopup?, userMessage: UserMessage): WelcomePromotionContentfulDetails?
}
