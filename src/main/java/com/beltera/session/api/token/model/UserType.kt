/*
 * Three-way account classification; OTHER covers every account that is neither of the two named
 * kinds.
 */
package com.beltera.session.api.token.model

/**
 * Kind of account, resolved from the token's user type code and content country.
 */
enum class UserType {
    DAZN,
    DOCOMO,
    OTHER
}
