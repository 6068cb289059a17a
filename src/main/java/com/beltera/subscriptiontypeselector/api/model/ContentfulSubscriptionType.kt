/*
 * Holds one subscription's optional image URLs and its mapped subscription type.
 */
package com.beltera.subscriptiontypeselector.api.model

data class ContentfulSubscriptionType(
    val logoUrl: String?,
    val backgroundUrl: String?,
    val type: SubscriptionType,
)
