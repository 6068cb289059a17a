/*
 * Starts or stops periodic access-token refresh, or triggers a single refresh.
 */
package com.beltera.session.api.token

interface AutoRefreshAccessTokenRepository {

    fun startAutomaticTokenRefresh()

    fun stopAutomaticTokenRefresh()

    fun startOneTimeTokenRefresh()
}
