/*
 * Holds optional user details for the analytics user context; every field defaults to null.
 */
package com.beltera.fe_analytics.models

import com.beltera.fe_native.generated.UserLoginStatus
import com.beltera.fe_native.generated.UserStatus
import com.beltera.fe_native.generated.UserType

/**
 * Calling it with no arguments yields a model whose seven fields are all null.
 */
data class UserContextModel(
    val clientId: String? = null,
    val tierId: String? = null,
    val userAgent: String? = null,
    val userLoginStatus: UserLoginStatus? = null,
    val userStatus: UserStatus? = null,
    val userType: UserType? = null,
    val viewerId: String? = null
)
