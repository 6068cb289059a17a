package com.beltera.session.api.token.model

/**
 * Partner data of an entitlement set; an empty partner name means no partner.
 */
data class ContentData(
    val partnerName: String,
    val validationRequired: Boolean
)
