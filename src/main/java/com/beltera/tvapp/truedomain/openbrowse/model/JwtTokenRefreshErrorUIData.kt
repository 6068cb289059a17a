/*
 * Groups the title, body and back button text for a JWT token refresh error.
 */
package com.beltera.tvapp.truedomain.openbrowse.model

data class JwtTokenRefreshErrorUIData(
    val errorTitle: String,
    val errorBody: String,
    val backButtonText: String
)
