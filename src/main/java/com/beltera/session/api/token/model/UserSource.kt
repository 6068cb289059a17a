package com.beltera.session.api.token.model

/**
 * internalUser is null when the token has no user source.
 */
data class UserSource(
    val internalUser: Boolean?
)
