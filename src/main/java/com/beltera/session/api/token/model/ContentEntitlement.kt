package com.beltera.session.api.token.model

/**
 * One entitlement set of the token: its id, product type, the entitlement ids it grants, its type
 * and its partner data.
 */
data class ContentEntitlement(
    val id: String,
    val productType: ProductType,
    val entitlements: List<String>,
    val type: String,
    val contentData: ContentData
)
