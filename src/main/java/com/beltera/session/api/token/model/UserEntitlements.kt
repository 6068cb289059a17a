package com.beltera.session.api.token.model

/**
 * The entitlements claim: the entitlement sets the user holds and the features of the plan (null
 * when the token has none).
 */
data class UserEntitlements(
    val contentEntitlements: List<ContentEntitlement>,
    val features: Features?
)
