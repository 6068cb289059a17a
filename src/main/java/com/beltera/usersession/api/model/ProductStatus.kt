/*
 * Groups one AuthTokenUserStatus for each of seven products; every field is required and non-null,
 * with no defaults.
 */
package com.beltera.usersession.api.model

import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

data class ProductStatus(
        val nfl: AuthTokenUserStatus,
        val dazn: AuthTokenUserStatus,
        val ligaSegunda: AuthTokenUserStatus,
        val fiba: AuthTokenUserStatus,
        val pga: AuthTokenUserStatus,
        val rallyTv: AuthTokenUserStatus,
        val tennisTv: AuthTokenUserStatus
)
