/*
 * Names the two platforms an offer may target: Android and web.
 */
package com.beltera.payments.implementation.model.offer

enum class OfferPlatform {
    ANDROID,

    WEB
}
