/*
 * Groups a token's user, device, viewer, expiry, status and country fields into one read-only
 * value.
 */
package com.beltera.tvapp.data.source.model.token

import java.time.LocalDateTime

data class ExtractedToken(
    val userType: Int,
    val user: String,
    val authkey: Int,
    val issued: Int,
    val deviceId: String,
    val viewerId: String,
    val exp: LocalDateTime,
    val userStatus: AuthTokenUserStatus?,
    val country: String,
    val contentCountry: String)
