package com.beltera.usersession.api.model

/**
 * Download content result
 *
 * @param[loginData] Login data
 * @param[hasGoogleSubscription] Has bought subscription by google play
 *
 */
data class DownloadContentResult(
    val hasGoogleSubscription: Boolean,
    val loginData: LoginData
)
