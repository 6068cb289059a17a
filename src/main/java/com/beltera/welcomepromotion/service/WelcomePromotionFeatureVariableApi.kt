/*
 * Popup version and ids the resolver uses to look up Contentful content.
 */
package com.beltera.welcomepromotion.service

interface WelcomePromotionFeatureVariableApi {
    val version: Int
    val templateId: String
    val messageId: String
}
