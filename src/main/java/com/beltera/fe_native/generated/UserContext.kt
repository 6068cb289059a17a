/*
 * Holds the user fields that setUserContext passes on; each is nullable and defaults to null, so
 * callers set only the ones they know.
 */
package com.beltera.fe_native.generated

data class UserContext(
    @JvmField val clientId: String? = null,
    @JvmField val tierId: String? = null,
    @JvmField val userAgent: String? = null,
    @JvmField val userLoginStatus: UserLoginStatus? = null,
    @JvmField val userStatus: UserStatus? = null,
    @JvmField val userType: UserType? = null,
    @JvmField val viewerId: String? = null
)
